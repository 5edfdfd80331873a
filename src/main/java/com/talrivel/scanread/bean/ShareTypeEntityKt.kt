@file:JvmName("ShareTypeEntityKt")

package com.talrivel.scanread.bean

import com.talrivel.scanread.R

/**
 * Maps a share key to its label and icon, echoing the key back as shareType. Matching is exact and
 * case-sensitive.
 */
fun String.creatShareTypeEntity(): ShareTypeEntity {
    return when (this) {
        "word" -> {
            ShareTypeEntity(
                "导出Word",
                R.drawable.ic_export_word,
                "word",
            )
        }

        "wechat" -> {
            ShareTypeEntity(
                "微信",
                R.drawable.ic_weixin,
                "wechat",
            )
        }

        "qq" -> {
            ShareTypeEntity(
                "QQ",
                R.drawable.ic_qq,
                "qq",
            )
        }

        "wechat_circle" -> {
            ShareTypeEntity(
                "微信朋友圈",
                R.drawable.ic_share_wechat_circle,
                "wechat_circle",
            )
        }

        "more" -> {
            ShareTypeEntity(
                "更多",
                R.drawable.ic_more_action,
                "more",
            )
        }

        "excel" -> {
            ShareTypeEntity(
                "导出Excel",
                R.drawable.ic_export_excel,
                "excel",
            )
        }

        "img" -> {
            ShareTypeEntity(
                "分享图片",
                R.drawable.ic_share_image,
                "img",
            )
        }

        "pdf" -> {
            ShareTypeEntity(
                "导出PDF",
                R.drawable.ic_export_pdf,
                "pdf",
            )
        }

        else -> {
            // Unknown keys, including empty, give blank name, icon 0 and blank shareType instead
            // of null; callers must check for this.
            ShareTypeEntity(
                "",
                0,
                "",
            )
        }
    }
}
