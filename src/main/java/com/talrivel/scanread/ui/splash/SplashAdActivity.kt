/*
 * Shows a full-screen splash ad on its own and closes when the ad is skipped or times out, or once
 * the screen is stopped. The ad loads from initData, and a successful load reveals the container
 * and places the ad view in it.
 */
package com.talrivel.scanread.ui.splash

import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ActivitySplashAdBinding
import com.talrivel.scanread.listener.AdListener
import com.talrivel.scanread.manager.AdManager

/**
 * 描述：开屏广告
 */
class SplashAdActivity : BaseActivity<BaseViewModel, ActivitySplashAdBinding>() {
    override fun layoutId(): Int = R.layout.activity_splash_ad
    
    override fun initView() {
        hideToolbar()
    }
    
    override fun initData() {
        loadAd()
    }
    
    private fun loadAd() {
        AdManager.loadSplashAd(this@SplashAdActivity, 1, object : AdListener {
            
            override fun onSplashAdLoad(ad: TTSplashAd) {
                binding.adContainer.visibility = View.VISIBLE
                if (!isFinishing) {
                    binding.adContainer.removeAllViews()
                    binding.adContainer.addView(ad.splashView)
                } else {
                    finish()
                }
            }
            
            override fun onAdSkip() {
                finish()
            }
            
            override fun onAdTimeOver() {
                finish()
            }
            
        })
    }
    
    /**
     * Finishing in onStop means this ad screen is not kept once it is hidden, so returning to the
     * app does not land on it again.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }
}
