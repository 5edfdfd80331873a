/*
 * Loads and shows banner, feed, interstitial, reward video, splash and full-screen video ads
 * through the ad SDK, and reports load errors, impressions and clicks to the backend through
 * NetManager.saveAd. Each loader builds an AdSlot from a slot id, asks a TTAdNative to load, and
 * reacts in SDK callbacks. Express ads from the banner, feed and interstitial loaders go through
 * bindAdListener, which reports a successful render and passes render failures and dislike choices
 * to the caller's AdListener. The shared mTTAdNative is created lazily from the application
 * context, while loadSplashAd creates its own from the activity it is given. Reward and
 * full-screen loads show a non-cancelable LoadingDialog on the current activity while the SDK
 * works.
 */
package com.talrivel.scanread.manager

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.MainThread
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.Utils
import com.common.frame.widget.LoadingDialog
import com.talrivel.scanread.bean.BannerItem
import com.talrivel.scanread.constant.androidId
import com.talrivel.scanread.constant.canShowAd
import com.talrivel.scanread.constant.isCloseIndividuation
import com.talrivel.scanread.constant.showAd
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.listener.AdAppDownloadListener
import com.talrivel.scanread.listener.AdListener
import ads.AdInitState

object AdManager {

    /**
     * Created through AdInitState once, on first access, with the application context rather than
     * an activity, so one instance serves every loader except the splash one.
     */
    private val mTTAdNative: TTAdNative by lazy {
        AdInitState.getAdManager().createAdNative(Utils.app)
    }
    /**
     * Slot ids passed to AdSlot.Builder.setCodeId; callers pass them in as adKey, and only
     * SPLASH_AD_KEY is referenced inside this object.
     */
    const val SPLASH_AD_KEY = "888295362"//开屏
    const val REWARD_VIDEO = "952810419"//激励视频
    const val INFO_QUERY_RESULT = "952810433"//信息流--> 查询结果页
    const val INFO_PHOTO_RESULT = "952540647"//信息流 --》图片结果页
    const val TELEGRAM_BANNER = "951434218"//横幅
    const val TELEGRAM_TABLE_SCREEN = "951434187"//插屏
    const val WEB_AD_BANNER = "951434233"//穿山甲-横幅
    const val BANNER_UNLOCK = "948375707"//穿山甲-横幅-解锁


    /**
     * Attaches every interaction hook to one express ad; the loaders call it before render(), so
     * the render callbacks set here are in place when rendering finishes. With a null ad each step
     * is skipped and nothing is attached.
     */
    private fun bindAdListener(
        adKey: String,
        ad: TTNativeExpressAd?,
        callback: AdListener
    ) {
        ad?.setExpressInteractionListener(object :
            TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // The request and tag ids come from the SDK's media extra map; toString() turns a
                // missing key into the text "null" instead of failing.
                val requestId = ad.getMediaExtraInfo().get("request_id").toString()
                val tagId = ad.getMediaExtraInfo().get("tag_id").toString()
                // The last argument labels this as a click report, which separates it from the
                // render report that sends an empty label.
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "用户点击")
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                // The SDK's code and message go to the caller unchanged, and no report is sent to
                // the backend.
                callback.onError(code, msg)
            }

            override fun onRenderSuccess(
                view: View,
                width: Float,
                height: Float
            ) {
                // A successful render counts as the impression: it is reported first, then the
                // caller gets the rendered view and its size.
                val requestId = ad.getMediaExtraInfo().get("request_id").toString()
                val tagId = ad.getMediaExtraInfo().get("tag_id").toString()
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                callback.onRenderSuccess(view, width, height)
            }

        })
        // The dislike dialog is bound to whichever activity is current now; only the selected
        // reason is passed on, while show and cancel are ignored.
        ad?.getDislikeDialog(ActivityManager.getCurrentActivity())?.setDislikeInteractionCallback(
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}
                override fun onSelected(
                    position: Int,
                    value: String?,
                    enforce: Boolean
                ) {
                    callback.onSelected(position, value, enforce)
                }

                override fun onCancel() {}
            }
        )
        // A download listener is set only for ads whose interaction type is download.
        if (ad != null && ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(object : AdAppDownloadListener() {

            })
        }
    }

    /**
     * Loads one banner into bannerList[position].ad, then binds and renders it, so the caller
     * hears of success only through onRenderSuccess. position must be a valid index of bannerList,
     * or the load callback throws. When showAd is false, onAdSkip fires at once and no request is
     * made.
     */
    fun loadBannerAd(
        adKey: String,
        margin: Int,
        position: Int,
        bannerList: List<BannerItem>,
        callback: AdListener,
        w: Int,
        h: Int
    ) {
        if (!showAd) {
            callback.onAdSkip()
            return
        }
        // Width is the screen width in dp minus margin, and height is fixed at 150 dp; for
        // example, a 360 dp screen with margin 20 asks for a 340×150 view.
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey) //广告id
            .setExpressViewAcceptedSize(
                (ScreenUtil.widthDp - margin).toFloat(),
                150f
            ) //期望模板渲染的view大小，单位dp
            .setImageAcceptedSize(w, h)
            .setAdCount(1).build()
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                NetManager.saveAd("穿山甲错误码", adKey, code.toString(), "", "", "错误码")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                // An empty result ends the load here with no callback to the caller.
                Log.e("jdoe", "" + ads.isEmpty())
                if (ads.isEmpty()) {
                    return
                }
                // The ad is stored on the list item so that the banner holding it keeps a
                // reference for rendering and display.
                bannerList[position].ad = ads[0]
                bindAdListener(adKey, bannerList[position].ad, callback)
                bannerList[position].ad?.render()
            }
        })
    }

    /**
     * Requests one feed express ad. When canShowAd is false it returns without any callback. A
     * load error is reported and also passed to callback.onError.
     */
    fun loadInfoFlowAd(
        adKey: String,
        callback: AdListener,
        width: Int? = null,
        height: Int? = null
    ) {
        if (!canShowAd) {
            return
        }
        // Width falls back to the screen width in dp, the unit of the express view size.
        val keyContainerWidth =
            width?.toFloat() ?: ScreenUtil.widthDp.toFloat()
        // With no height given, 0f is sent; for example, width 320 and no height asks for 320×0.
        val keyContainerHeight = height?.toFloat() ?: 0f
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                keyContainerWidth,
                keyContainerHeight
            )
            .build()
        mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, msg: String) {
                NetManager.saveAd("穿山甲错误码", adKey, code.toString(), "", "", "错误码")
                callback.onError(code, msg)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad is bound and rendered, matching setAdCount(1).
                bindAdListener(adKey, ads[0], callback)
                ads[0].render()
            }
        })
    }

    /**
     * Requests one interaction-type express ad at 288×288. When showAd is false, onAdSkip fires
     * and no request is made.
     */
    fun loadInteractionAd(adKey: String, callback: AdListener) {
        if (!showAd) {
            callback.onAdSkip()
            return
        }
        // The device's androidId goes along as media extra and userId as the user id of this
        // request.
        val builder = AdSlot.Builder()
            .setCodeId(adKey)
            .setMediaExtra(androidId)
            .setUserID(userId)

        val adSlot = builder.setImageAcceptedSize(288, 288)
            .supportRenderControl()
            .setExpressViewAcceptedSize(288f, 288f)
            .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
            .build()
        mTTAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, message: String) {
                Log.d("asmith", message)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad is used; its render result reaches the caller through
                // bindAdListener.
                val ad: TTNativeExpressAd = ads[0]
                bindAdListener(adKey, ad, callback)
                ad.render()
            }
        })
    }

    /**
     * Returns a non-cancelable dialog bound to the current activity, or null when no activity is
     * tracked, so every caller checks for null before showing or dismissing it.
     */
    private fun loadLoadingDialog(): LoadingDialog? {
        var loadingDialog: LoadingDialog? = null
        val activity = ActivityManager.getCurrentActivity()
        if (null != activity) {
            loadingDialog = LoadingDialog(activity)
            loadingDialog.setCancelable(false)
        }
        return loadingDialog
    }

    /**
     * Shows a loading dialog, loads a reward video, dismisses the dialog on error or on load, and
     * then plays the video at once on the current activity. title is passed to showRewardVideoAd
     * alongside the custom scene.
     */
    fun loadRewardVideoAd(adKey: String, callback: AdListener, title: String = "") {
        val dialog = loadLoadingDialog()
        dialog?.show()
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey) //广告加载位置id
            .setUserID(userId)
            .setMediaExtra(androidId)
            .setExpressViewAcceptedSize(
                ScreenUtil.getScreenWidth(Utils.app).toFloat(),
                ScreenUtil.getScreenHeight(Utils.app).toFloat()

            )
            .build() //模板ViewSize,单位DP
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                NetManager.saveAd("穿山甲错误码", adKey, code.toString(), "", "", "错误码")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                // The caller receives the ad before the interaction listener is set and before the
                // video is shown.
                callback.onRewardVideoAdLoad(ad)
                // Captured by the listener below: onRewardVerify sets it and onAdClose reports it,
                // so a close with no verify call reports false.
                var hasReward = false
                val requestId = ad.getMediaExtraInfo().get("request_id").toString()
                val tagId = ad.getMediaExtraInfo().get("tag_id").toString()
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // The impression is reported when the video starts showing, using the ids
                        // read right after the load.
                        NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                    }

                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {
                        callback.onRewardClose(hasReward)
                    }

                    override fun onVideoComplete() {}
                    override fun onVideoError() {}
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        msg: String?
                    ) {
                        // A later verify call overwrites an earlier one, so the last value is what
                        // onAdClose sees.
                        hasReward = rewardVerify
                    }

                    override fun onSkippedVideo() {}
                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                    }
                })
                // The video plays on whichever activity is current when the load finishes, not on
                // one fixed by the caller.
                ad.showRewardVideoAd(
                    ActivityManager.getCurrentActivity(),
                    TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                    title
                )
                ad.setDownloadListener(object : AdAppDownloadListener() {})
            }

            // Playback starts in onRewardVideoAdLoad, so neither cached callback does anything.
            override fun onRewardVideoCached() {}
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}
        })
    }

    /**
     * index counts attempts: callers start at 1, and the error handler may retry once with 2. The
     * load is skipped when showAd is false or isCloseIndividuation is true. An exception thrown
     * while setting up the request also ends in onAdSkip.
     */
    fun loadSplashAd(activity: Activity, index: Int, callback: AdListener) {
        if (!showAd || isCloseIndividuation) {
            callback.onAdSkip()
            return
        }
        try {
            // A native made from this activity is used here instead of the shared
            // application-context one.
            val adNative = AdInitState.getAdManager().createAdNative(activity)
            val adSlot = AdSlot.Builder()
                .setCodeId(SPLASH_AD_KEY)
                .setImageAcceptedSize(
                    activity.resources.displayMetrics.widthPixels,
                    activity.resources.displayMetrics.heightPixels
                )
                .build()
            // The trailing 3500 is passed as the timeout argument of loadSplashAd.
            adNative.loadSplashAd(
                adSlot,
                object : TTAdNative.SplashAdListener {
                    @MainThread
                    override fun onTimeout() {
                        // A timeout is reported with an empty code field, and the caller moves on
                        // through onAdSkip.
                        NetManager.saveAd("穿山甲错误码", SPLASH_AD_KEY, "", "", "", "超时")
                        callback.onAdSkip()
                    }

                    @MainThread
                    override fun onError(code: Int, message: String) {
                        NetManager.saveAd("穿山甲错误码", SPLASH_AD_KEY, code.toString(), "", "", "错误码")
                        // Trace: a first attempt failing with -7 calls loadSplashAd(activity, 2,
                        // callback); if that attempt fails with -7 again, index is 2, so onAdSkip
                        // fires. Any other code skips at once.
                        when (code) { //错误码 -12、-7 时首次加载再重试一次
                            -12, -7 -> if (index == 1) {
                                loadSplashAd(activity, 2, callback)
                            } else callback.onAdSkip()
                            else -> callback.onAdSkip()
                        }
                    }

                    @MainThread
                    override fun onSplashAdLoad(ad: TTSplashAd) {
                        // The caller gets the splash ad first to display it; the listener then
                        // passes the skip and countdown-end events back to the caller.
                        callback.onSplashAdLoad(ad)
                        //设置SplashView的交互监听器
                        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                            override fun onAdClicked(view: View, type: Int) {
                                val requestId = ad.getMediaExtraInfo().get("request_id").toString()
                                val tagId = ad.getMediaExtraInfo().get("tag_id").toString()
                                NetManager.saveAd("穿山甲广告", SPLASH_AD_KEY, tagId, requestId, "用户点击")
                            }

                            override fun onAdShow(view: View, type: Int) {
                                // Each impression is reported with the ad's request and tag ids
                                // and an empty label.
                                val requestId = ad.getMediaExtraInfo().get("request_id").toString()
                                val tagId = ad.getMediaExtraInfo().get("tag_id").toString()
                                NetManager.saveAd("穿山甲广告", SPLASH_AD_KEY, tagId, requestId, "")
                            }

                            override fun onAdSkip() {
                                callback.onAdSkip()
                            }

                            override fun onAdTimeOver() {
                                callback.onAdTimeOver()
                            }
                        })
                        // As with express ads, a download listener is attached only to
                        // download-type ads.
                        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                            ad.setDownloadListener(object : AdAppDownloadListener() {})
                        }
                    }
                }, 3500
            )
        } catch (e: Exception) {
            // Any exception while building or requesting the splash ad is treated like a skip.
            callback.onAdSkip()
        }
    }

    //全屏视频广告
    fun loadFullScreenVideoAd(activity: Activity, adKey: String, callback: AdListener? = null) {
        // The loading dialog stays up until the ad starts showing or the load fails.
        val dialog = loadLoadingDialog()
        dialog?.show()
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey) //广告id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(350f, 300f) //期望模板广告view的大小，单位dp
            .build()
        // Load errors are reported, passed to the optional callback, and then close the dialog.
        mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                NetManager.saveAd("穿山甲错误码", adKey, code.toString(), "", "", "错误码")
                callback?.onError(code, message)
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                if (ad == null) {
                    return
                }
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        // The dialog is dismissed here rather than on load, so it stays up while
                        // the video is cached.
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        val requestId = ad.getMediaExtraInfo().get("request_id").toString()
                        val tagId = ad.getMediaExtraInfo().get("tag_id").toString()
                        NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                    }

                    override fun onAdVideoBarClick() {}
                    override fun onAdClose() {
                        callback?.onAdClose()
                    }

                    override fun onVideoComplete() {}
                    // Skipping maps to onAdSkip and closing maps to onAdClose, so a skipped video
                    // produces both callbacks if the SDK then closes it.
                    override fun onSkippedVideo() {
                        callback?.onAdSkip()
                    }
                })
            }

            override fun onFullScreenVideoCached() {}
            // Playback happens here, once the video is cached, on the activity passed to
            // loadFullScreenVideoAd rather than the current one.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                ad?.showFullScreenVideoAd(
                    activity,
                    TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                    null
                )
            }
        })
    }
}
