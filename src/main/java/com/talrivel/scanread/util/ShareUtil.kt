/*
 * Shares images, bitmaps and web links through the UMeng share SDK, using the activity that
 * ActivityManager reports as current. Each method wraps its content in a UMImage or UMWeb and sets
 * the app logo as the thumbnail. It then either opens a share board limited to WeChat and WeChat
 * Moments, or shares straight to the platform it is given. If no current activity is returned,
 * every method does nothing.
 */
package com.talrivel.scanread.util

import android.graphics.Bitmap

import com.common.frame.lifecycle.ActivityManager
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.appInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareUtil {


    /**
     * The url string goes to UMImage unchanged, and the user picks the target from the two-entry
     * share board.
     */
    fun shareImage(url: String) {
        ActivityManager.getCurrentActivity()?.let { activity ->
            val umImage = UMImage(activity, url)//网络图片
            //缩略图
            umImage.setThumb(UMImage(activity, R.mipmap.ic_logo))
            ShareAction(activity)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        }
    }


    /**
     * Unlike the one-argument overload, this skips the share board and sends directly to
     * shareType.
     */
    fun shareBitmap(shareType: SHARE_MEDIA, bitmap: Bitmap) {
        ActivityManager.getCurrentActivity()?.let { activity ->
            val image = UMImage(activity, bitmap)//bitmap文件
            //缩略图
            image.setThumb(UMImage(activity, R.mipmap.ic_logo))
            ShareAction(activity)
                .withMedia(image)
                .setPlatform(shareType)
                .share()
        }
    }


    fun shareBitmap(bitmap: Bitmap) {
        ActivityManager.getCurrentActivity()?.let { activity ->
            val image = UMImage(activity, bitmap)//bitmap文件
            //缩略图
            image.setThumb(UMImage(activity, R.mipmap.ic_logo))
            ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        }
    }


    /**
     * 分享web类型
     */
    fun shareWeb(
        shareType: SHARE_MEDIA, url: String,
        title: String = appInfo.dataDictionary.shareTitle,
        desc: String = appInfo.dataDictionary.shareContent
    ) {
        // title and desc default to shareTitle and shareContent from appInfo.dataDictionary, which
        // are read each time the call is made.
        ActivityManager.getCurrentActivity()?.let { activity ->
            val web = UMWeb(url)
            web.title = title//标题
            web.setThumb(UMImage(activity, R.mipmap.ic_logo))  //缩略图
            web.description = desc//描述
            ShareAction(activity)
                .withMedia(web)
                .setPlatform(shareType)
                .share()
        }
    }

}
