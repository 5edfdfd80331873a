/*
 * Invisible screen that starts qqLogin as soon as its view is set up. On success it repeats
 * OauthActivity's success steps and also finishes OauthActivity by name, so the user returns
 * straight to the caller. On failure it closes itself, after the message dialog if there is any
 * text.
 */
package com.talrivel.scanread.ui.login

import androidx.appcompat.app.AlertDialog
import com.common.frame.bean.MessageEvent
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.listener.BindEventListener
import com.talrivel.scanread.MyApp
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.loginShowDialog
import com.talrivel.scanread.databinding.ActivityTransparentLoginBinding
import org.greenrobot.eventbus.EventBus

@BindEventListener
class TransparentLoginActivity : BaseLoginActivity<LoginViewModel, ActivityTransparentLoginBinding>() {
    override fun initData() {

    }
    override fun layoutId(): Int = R.layout.activity_transparent_login

    override fun handleEvent(action: String, result: Any) {
        when(action){
            "login"->{
                loginShowDialog = true
                EventBus.getDefault().post(MessageEvent("loginSuccess"))
                setResult(LOGIN_OK)
                MyApp.quickLogin?.quitActivity()//退出界面
                // Finishes the one-click screen by its class name, so it does not stay behind this
                // one in the back stack.
                ActivityManager.finishActivity("OauthActivity")
                finish();
            }
            "loginFail"->{
                val tips = result as String
                // On failure this invisible screen closes, after the dialog if there is text.
                if(tips.isNotBlank())  AlertDialog.Builder(this).setMessage(tips).setPositiveButton("确定", null)
                    .setOnDismissListener { finish() }.show()
                else finish()
            }
        }
    }

    /**
     * A failed QQ login closes this screen without showing a message.
     */
    override fun qqLoginFailed() = finish()

    override fun initView() {
        qqLogin()
    }

}
