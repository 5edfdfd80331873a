/*
 * Base class for login screens that starts QQ and WeChat sign-in and reacts to the view model's
 * events. qqLogin starts the Tencent SDK flow, whose result returns through onActivityResult to
 * loginListener; the listener takes access_token and openid and hands them to viewModel.qqLogin.
 * wechatLogin sends an auth request through MyApp.wxApi, and the returned code arrives as a
 * "wxCode" MessageEvent that onReceiveEvent passes to viewModel.wxLogin. handleEvent then closes
 * the screen on "login", shows an error on "loginFail", or starts a 60-second resend countdown on
 * "loginCode".
 */
package com.talrivel.scanread.ui.login

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.utils.TimeUtil
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.MyApp
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.loginShowDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

/** The result a login screen closes with once the user is logged in. */
const val LOGIN_OK = 101

/**
 * 类描述： 登录BaseActivity
 */
abstract class BaseLoginActivity<VM : LoginViewModel, VB : ViewDataBinding> : BaseActivity<VM, VB>() {

    /**
     * Nullable because a subclass layout may lack this view, in which case findViewById returns
     * null and every use here is null-safe; the lazy lookup runs on first access, after the layout
     * is set.
     */
    val tvGetCode: TextView? by lazy { findViewById(R.id.tvGetCode) }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "login" -> {
                // Sets the login dialog flag and posts "loginSuccess" before this screen closes with
                // result 101, which a screen that asked for a login (BulletFrameActivity) waits for.
                loginShowDialog = true
                EventBus.getDefault().post(MessageEvent("loginSuccess"))
                setResult(LOGIN_OK)
                finish()
            }
            "loginFail" -> {
                // A blank message (its text already went to a toast) shows no dialog.
                if (!(result as String?).isNullOrBlank()) AlertDialog.Builder(this)
                    .setMessage(result as String?)
                    .setPositiveButton("确定", null)
                    .show()
            }
            "loginCode" -> {
                // The button stays disabled during the countdown so no second code can be
                // requested. Each tick shows the remaining seconds, such as "42s", and the last
                // lambda restores the button and its label.
                tvGetCode?.isEnabled = false
                TimeUtil.countDown(60, { s -> tvGetCode?.text = "${s}s" }, {
                    tvGetCode?.isEnabled = true
                    tvGetCode?.text = "获取验证码"
                }, lifecycleScope)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes are forwarded to the Tencent SDK, while super still
        // receives every result.
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private val loginListener = object : DefaultUiListener() {

        // A null response, an empty object and a missing key all end in the same toast and
        // qqLoginFailed.
        override fun onComplete(response: Any?) {
            if (response == null) {
                ToastUtils.show("登录失败请重试或者更换其他登录方式")
                qqLoginFailed()
                return
            }
            val jsonObject = response as JSONObject
            if (jsonObject.length() == 0) {
                ToastUtils.show("登录失败请重试或者更换其他登录方式")
                qqLoginFailed()
                return
            }
            try {
                // getString throws when a key is absent, and the catch below handles that as a
                // failed login.
                val token = jsonObject.getString("access_token")
                val openId = jsonObject.getString("openid")
                viewModel.qqLogin(openId, token)
            } catch (e: Exception) {
                ToastUtils.show("登录失败请重试或者更换其他登录方式")
                qqLoginFailed()
            }
        }

        override fun onError(error: UiError?) {
            ToastUtils.show("登录失败请重试或者更换其他登录方式")
            qqLoginFailed()
        }

        // A cancel calls qqLoginFailed without showing a toast.
        override fun onCancel() {
            qqLoginFailed()
        }
    }

    /**
     * QQ gave no login: the user cancelled, or it failed. This screen stays for another try.
     */
    open fun qqLoginFailed() {}


    /**
     * Any earlier QQ session is logged out before login starts, and the outcome reaches
     * loginListener through onActivityResult.
     */
    fun qqLogin() {
        if (MyApp.tencent.isQQInstalled(this)) {
            Tencent.setIsPermissionGranted(true)
            MyApp.tencent.logout(this)
            MyApp.tencent.login(this, "all", loginListener);
        } else {
            ToastUtils.show("检测到您未安装QQ,无法登录")
        }
    }

    /**
     * Nothing comes back to this method; the WeChat code arrives later as a "wxCode" event. If
     * MyApp.wxApi is null, no request is sent and no toast is shown.
     */
    fun wechatLogin() {
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            req.transaction = "login"
            MyApp.wxApi?.sendReq(req)
        } else {
            ToastUtils.show("检测到您未安装微信,无法登录")
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        if (event.code == "wxCode") {
            val code = event.data as String
            // An empty code is ignored and no login request is made.
            if (!TextUtils.isEmpty(code)) {
                //拿到了微信返回的code
                viewModel.wxLogin(code)
            }
        }
    }
}
