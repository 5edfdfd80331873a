/*
 * Maps a share-type key string to a ShareTypeEntity that carries a Chinese display label, a
 * drawable icon and the same key. @file:JvmName sets the Java facade class name to
 * ShareTypeEntityKt instead of the default name derived from the file name.
 */
@file:JvmName("ShareTypeEntityKt")

package com.talrivel.scanread.bean

import com.talrivel.scanread.R

/**
 * Each call builds a new entity, and its fileName and path stay null until the caller assigns
 * them.
 */
fun String.creatShareTypeEntity(): ShareTypeEntity {
    // Keys match exactly and case-sensitively, so "Word" falls through to the else branch.
    return when (this) {
        "word" -> {
            ShareTypeEntity(
                "导出Word",
                R.drawable.word_file_icon,
                "word",
            )
        }

        "wechat" -> {
            ShareTypeEntity(
                "微信",
                R.drawable.weixin_file_icon,
                "wechat",
            )
        }

        "qq" -> {
            ShareTypeEntity(
                "QQ",
                R.drawable.qq_file_icon,
                "qq",
            )
        }

        "wechat_circle" -> {
            ShareTypeEntity(
                "微信朋友圈",
                R.drawable.pengyouquan,
                "wechat_circle",
            )
        }

        "more" -> {
            ShareTypeEntity(
                "更多",
                R.drawable.more_file_icon,
                "more",
            )
        }

        "excel" -> {
            ShareTypeEntity(
                "导出Excel",
                R.drawable.excel_file_icon,
                "excel",
            )
        }

        "img" -> {
            ShareTypeEntity(
                "分享图片",
                R.drawable.image_file_icon,
                "img",
            )
        }

        "pdf" -> {
            ShareTypeEntity(
                "导出PDF",
                R.drawable.pdf_file_icon,
                "pdf",
            )
        }

        else -> {
            // Unknown keys yield an entity with an empty name and type and icon id 0, an id
            // Android never assigns to a real resource.
            ShareTypeEntity(
                "",
                0,
                "",
            )
        }
    }
}
