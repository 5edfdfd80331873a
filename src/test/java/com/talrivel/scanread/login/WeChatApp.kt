package com.talrivel.scanread.login

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The WeChat app's part of a WeChat sign-in, which the real WeChat SDK talks to: installed with
 * the signature the SDK checks, it takes the SendAuth request the SDK started it with and answers
 * the way WeChat does, through the SDK's own message channel, which starts the app's
 * WXEntryActivity with the signed response.
 */
object WeChatApp {
    private const val PACKAGE = "com.tencent.mm"
    private val app get() = RuntimeEnvironment.getApplication()

    fun install() {
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
    }

    /**
     * Answers the request the app just sent: the user agrees ([errCode] ERR_OK, with [code]) or
     * refuses. Returns the intent WeChat starts WXEntryActivity with.
     */
    fun answer(errCode: Int = BaseResp.ErrCode.ERR_OK, code: String = "wx-auth-code-0001"): Intent {
        val request = shadowOf(app).nextStartedActivity
        check(request?.component?.packageName == PACKAGE) { "WeChat was not asked: $request" }
        val req = SendAuth.Req(request!!.extras)
        val resp = SendAuth.Resp().also {
            it.errCode = errCode
            it.code = if (errCode == BaseResp.ErrCode.ERR_OK) code else null
            it.state = req.state
            it.transaction = req.transaction
        }
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = PACKAGE
        }
        MMessageActV2.send(wechat, MMessageActV2.Args().also {
            it.targetPkgName = request.getStringExtra("_mmessage_appPackage")
            it.content = "weixin://sendresp?appid=" + app.packageName
            it.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity
    }
}
