/*
 * Gates app start behind a one-time agreement dialog, then shows a splash ad before moving on to
 * the guide or main screen. Accepting the agreement runs MyApp initialization, and an "adLoad"
 * event then asks SplashViewModel for app info. The "appInfo" result it posts is what handleEvent
 * matches to start loading the ad. Skipping the ad or letting it time out calls jump, which picks
 * the next screen and closes the splash.
 */
package com.talrivel.scanread.ui.splash

import com.bytedance.sdk.openadsdk.TTSplashAd
import com.common.frame.base.BaseActivity
import com.common.frame.base.navigateTo
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.MyApp
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.isFirstStart
import com.talrivel.scanread.constant.isShowAgreement
import com.talrivel.scanread.databinding.ActivitySplashBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.listener.AdListener
import com.talrivel.scanread.manager.AdManager
import com.talrivel.scanread.ui.guide.GuideActivity
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.widget.AgreementDialog

@BindEventListener
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    override fun layoutId(): Int = R.layout.activity_splash
    
    override fun showTitleBar(): Boolean = false
    override fun fitsSystemWindows(): Boolean = false
    
    override fun handleEvent(action: String, result: Any) {
        when(action) {
            "appInfo" -> loadAd()
        }
    }
    
    override fun initView() {
        // Only the task root runs the flow; a second instance launched on top of an existing task
        // closes at once.
        if (!isTaskRoot) {
            finish()
            return
        }
        showAgreementDialog()
    }
    
    private fun showAgreementDialog() {
        // A stored acceptance skips the dialog; otherwise accepting stores the flag and
        // initializes the app, while declining closes the splash.
        if (isShowAgreement) {
            MyApp.instance.init()
        } else {
            val agreementDialog = AgreementDialog()
            agreementDialog.setListener {
                if (it) {
                    ToastUtils.show("同意")
                    isShowAgreement = true
                    MyApp.instance.init()
                } else {
                    finish()
                }
            }
            agreementDialog.show(this)
        }
    }
    
    override fun initData() {
    }
    
    fun jump() {
        // isFirstStart is cleared only after navigating, so the guide appears on the first launch
        // and the main screen on every later one.
        if (isFirstStart) {
            navigateTo(GuideActivity::class.java)
        } else {
            navigateTo(MainActivity::class.java)
        }
        isFirstStart = false
        finish()
    }
    
    override fun onReceiveEvent(event: MessageEvent) {
        when(event.code) {
            "adLoad" -> getAppInfo()
        }
    }
    
    //拉取广告
    private fun loadAd() {
        AdManager.loadSplashAd(this@SplashActivity, 1, object : AdListener {
            override fun onSplashAdLoad(ad: TTSplashAd) {
                // If the activity is already finishing when the ad arrives, it moves on instead of
                // attaching the view.
                if (!isFinishing) {
                    binding.splashContainer.removeAllViews()
                    binding.splashContainer.addView(ad.splashView)
                } else {
                    jump()
                }
            }
            
            override fun onAdSkip() {
                jump()
            }
            
            override fun onAdTimeOver() {
                jump()
            }
            
        })
    }
    
    private fun getAppInfo(){
        viewModel.getAppInfo()
        NetManager.save("", 0,"启动","启动")
    }
}
