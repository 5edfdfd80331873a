/*
 * Gathers callbacks for splash, reward video and native express ads, plus selection and error
 * events, into one interface. Every method has an empty default body, so an implementer overrides
 * only the events it cares about.
 */
package com.talrivel.scanread.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd

interface AdListener {

    fun onAdTimeOver(){}

    /**
     * 跳过
     */
    fun onAdSkip(){}

    /**
     * 广告关闭
     */
    fun onAdClose(){}


    /**
     * 广告展示
     */
    fun onAdShow(view: View, type: Int){

    }

    /**
     * 广告被点击
     */
    fun onAdClicked(view: View, type: Int) {

    }

    /**
     * 奖励视频关闭回调
     */
    fun onRewardClose(reward: Boolean){}

    /**
     * 奖励视频加载完成
     */
    fun onRewardVideoAdLoad(ad: TTRewardVideoAd){}


    /**
     * 开屏广告加载完成 ad.showAd(bannerContainer)
     */
    fun onSplashAdLoad(ad: TTSplashAd){}
    /**
     * Has a body like the others, so implementing AdListener never forces handling it.
     */
    fun onSelected(
        position: Int,
        value: String?,
        enforce: Boolean
    ) {

    }

    /**
     * 渲染成功 container.addView(view)
     */
    fun onRenderSuccess(view: View, width: Float, height: Float){}

    fun  onError(code: Int, message: String){}

    fun onTTNativeExpressAd(ad: TTNativeExpressAd){

    }
}
