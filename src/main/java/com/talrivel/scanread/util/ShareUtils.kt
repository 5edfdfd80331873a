package com.talrivel.scanread.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.talrivel.scanread.bean.ShareTypeEntity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareUtils {

    interface ShareCompleteListener {
        fun onShareCompleteListener(shareType: ShareTypeEntity)
    }

    companion object {
        /**
         * Dispatches on the exact, case-sensitive shareType string; any value not listed here does
         * nothing.
         */
        fun share(
            shareTypeEntity: ShareTypeEntity,
            shareContent: String,
            context: Context,
            listener: ShareCompleteListener,
            headList: List<String>?,
            dataList: List<List<String>>?
        ) {
            when (shareTypeEntity.shareType) {
                "wechat" -> {
                    // This cast throws ClassCastException when context is not an Activity; only
                    // the two WeChat branches need it.
                    ShareAction(context as Activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(shareContent)
                        .setCallback(object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA?) {}
                            override fun onResult(share_media: SHARE_MEDIA?) {}
                            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}
                            override fun onCancel(share_media: SHARE_MEDIA?) {}
                        })
                        .share()
                }

                "wechat_circle" -> {
                    // Same Activity precondition as the chat branch, with Moments as the target.
                    ShareAction(context as Activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(shareContent)
                        .setCallback(object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA?) {}
                            override fun onResult(share_media: SHARE_MEDIA?) {}
                            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}
                            override fun onCancel(share_media: SHARE_MEDIA?) {}
                        })
                        .share()
                }

                "qq" -> {
                }

                "more" -> {
                    // Sends plain text through the system share intent, so any installed app that
                    // accepts text/plain can receive it.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareContent)
                        type = "text/plain"
                    }
                    // createChooser shows the picker every time, even if the user has set a
                    // default app for sharing text.
                    context.startActivity(Intent.createChooser(intent, "分享到"))
                }
            }

        }
    }
}
