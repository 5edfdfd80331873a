/*
 * Builds the app's reusable prompts: two confirmation dialogs for form mode, a share sheet for
 * inviting friends and a dialog pushing membership. The confirmations run the caller's code only
 * from the right-hand button, and the share link is filled from the app's data dictionary and the
 * user's invite code.
 */
package com.talrivel.scanread.manager

import androidx.appcompat.app.AppCompatActivity
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.userInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object DialogManager {
    fun exitForm(callback: () -> Unit) {
        CommonTipsDialog()
                .setTitle("退出表单模式")
                .setContent("退出表单模式将清空表单 , 是否确认退出?")
                .setLeftText("取消")
                .setRightText("确认退出")
                .setBtnRightBgColor(R.color.red)
                .setRightCallback { callback() }
                .show()
    }

    fun makeForm(callback: () -> Unit) {
        CommonTipsDialog()
                .setTitle("完成表单制作")
                .setContent("完成制作后表单将不可更改 , 是否确认完成制作?")
                .setLeftText("取消")
                .setRightText("确认")
                .setRightCallback { callback() }
                .show()
    }

    fun shareToFriend() {
        // Does nothing when no activity is current, since the share sheet and the thumbnail image
        // both need one.
        ActivityManager.getCurrentActivity()?.let {
            // Puts the user's code after each 'inviteCode=' in the configured URL, so
            // 'a?inviteCode=' with code X becomes 'a?inviteCode=X'.
            val web = UMWeb(appInfo.dataDictionary.myshareUrl.replace("inviteCode=" , "inviteCode=${userInfo.inviteCode}"))
            web.title = appInfo.dataDictionary.myshareTitle
            web.setThumb(UMImage(it, R.mipmap.ic_logo))
            web.description = appInfo.dataDictionary.myshareContent
            ShareAction(it)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .open()
        }
    }


    fun showOpenVipDialog(activity: AppCompatActivity) {
            // Unlike the other dialogs, this one is shown on the given activity and hides the left
            // button.
            CommonTipsDialog()
                    .setContent("高级功能，请开通会员后永久使用")
                    .setShowLeftBtn(false)
                    .setRightText("开通会员")
                    .setRightCallback {
                    }
                    .show(activity)
    }



}
