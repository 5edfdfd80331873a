/*
 * Receives WeChat SDK results for this app and turns them into app events. onResp chooses a branch
 * by error code and then by transaction tag. Only a successful "login" passes data on, posting the
 * auth code as a "wxCode" MessageEvent. Denial and cancellation show a toast, and every branch of
 * onResp finishes the activity. Incoming requests are ignored.
 */
package com.talrivel.scanread.wxapi

import android.app.Activity
import android.os.Bundle
import com.common.frame.bean.MessageEvent
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.MyApp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent reads the SDK result from the launching intent and calls back onReq or
        // onResp on this activity.
        MyApp.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // transaction is the tag that was attached when the request was sent, so it tells
                // apart login from message and moments sharing.
                when (baseResp.transaction) {
                    "login" -> {
                        // The cast relies on login requests being answered with a SendAuth.Resp,
                        // and subscribers to "wxCode" receive its code.
                        val code = (baseResp as SendAuth.Resp).code
                        EventBus.getDefault().post(MessageEvent("wxCode", code))
                        finish()
                    }

                    "weChatMessage" -> {
                        finish()
                    }

                    "weChatMoments" -> {
                        finish()
                    }

                    else -> {
                        finish()
                    }
                }

            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.show("请同意使用微信登录")
                finish()
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtils.show("微信登录失败")
                finish()
            }

            else -> {
                finish()
            }
        }
    }
}
