/*
 * Shows a dialog that offers either watching a rewarded video ad or skipping it, and finishes with
 * a result once the ad grants a verified reward or is skipped. initView starts loading the ad,
 * keyed by the "type" extra, and initData then shows the dialog. The ad callbacks fill in
 * mttRewardVideoAd and mIsLoaded, which both the dialog and the timer read. If the user asks for
 * the video before it is cached, a polling timer waits and shows it once it is ready, and a load
 * error stops that wait and reopens the dialog. Skipping leads to the VIP screen, after a login
 * screen first when AppUtil.isViVo() is true and the user is not logged in.
 */
package com.talrivel.scanread.ui.frame

import ad.TTAdManagerHolder
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.common.frame.base.BaseActivity
import com.common.frame.base.finishWithResult
import com.common.frame.base.navigateForResult
import com.common.frame.base.navigateTo
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.PayMentBean
import com.talrivel.scanread.constant.canShowAd
import com.talrivel.scanread.constant.appUdid
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.databinding.ActivityBulletFrameBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.login.LOGIN_OK
import com.talrivel.scanread.ui.login.OauthActivity
import com.talrivel.scanread.ui.vip.VipActivity
import com.talrivel.scanread.util.AppUtil
import kotlinx.coroutines.Job

class BulletFrameActivity : BaseActivity<BulletFrameModel, ActivityBulletFrameBinding>() {
    /**
     * Set in onRewardVideoAdLoad and cleared right after it is shown, so the same ad object is not
     * shown twice.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * True only after the cache callback fires; showing the ad needs this flag and a non-null ad
     * together.
     */
    private var mIsLoaded: Boolean = false
    private var mHasShowDownloadActive = false
    /**
     * Polling job started by setTimer while the user waits for the ad; non-null means someone is
     * waiting, which onError checks.
     */
    var timer: Job? = null
    var payMentBean: PayMentBean? = null


    override fun layoutId(): Int {
        return R.layout.activity_bullet_frame
    }

    private fun openVip() {
        navigateTo(VipActivity::class.java)
        finish()
    }

    /**
     * 广告提示
     */
    private fun tipsShowDialog() {
        // The right button only appears when canShowAd is true, so without ads the skip path is
        // the only way on.
        CommonTipsDialog().setTitle("识别成功")
            .setLeftText("跳过广告视频")
            .setRightText("看视频获取结果")
            .setShowRightBtn(canShowAd)
            .setRightCallback {
                // A ready video is shown at once; otherwise a spinner appears and setTimer polls
                // until the cache callback sets mIsLoaded.
                if (mttRewardVideoAd != null && mIsLoaded) {
                    mttRewardVideoAd!!.showRewardVideoAd(
                        this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                        "增加查询机会"
                    )
                    // Dropped after showing so this ad object cannot be shown a second time.
                    mttRewardVideoAd = null
                } else {
                    ToastUtils.showShort(
                        "正在加载广告"
                    )
                    showLoading()
                    setTimer()
                }
            }
            .setLeftCallback {
                if (AppUtil.isViVo() && !isLogin) {
                    // Request code 666 ties this login launch to the check in onActivityResult.
                    navigateForResult(666, OauthActivity::class.java)
                } else {
                    openVip()
                }
            }
            .show(this)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the login launched from the skip button is handled here: success goes on to the VIP
        // screen, and any other result, such as backing out, brings the dialog back.
        if (requestCode == 666) {
            if (resultCode == LOGIN_OK) {
                openVip()
            } else {
                tipsShowDialog()
            }
        }
    }

    override fun initView() {
        // The "type" extra picks the rewarded ad code id, so "zjz" gives REWARD_AD_CODE_ID_ZJZ; a
        // missing or unknown type keeps the default REWARD_AD_CODE_ID.
        var type = intent.getStringExtra("type")
        var rewardAD: String = "REWARD_AD_CODE_ID"

        when (type) {
            "wzcl" -> {
                rewardAD = "REWARD_AD_CODE_ID_WZCL"
            }

            "zjz" -> {
                rewardAD = "REWARD_AD_CODE_ID_ZJZ"
            }

            "zjwd" -> {
                rewardAD = "REWARD_AD_CODE_ID_ZJWD"
            }

            "wnsb" -> {
                rewardAD = "REWARD_AD_CODE_ID_WNSB"
            }
        }
        val mTTAdManager: TTAdManager = TTAdManagerHolder.get()
        // The ad native is created with the application context rather than this activity.
        val mTTAdNative = mTTAdManager.createAdNative(applicationContext)

        // 屏幕真实宽高，取不到时为 -1
        val widthWindowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenWidth = if (widthWindowManager == null) {
            -1
        } else {
            val point = Point()
            widthWindowManager.defaultDisplay.getRealSize(point)
            point.x
        }
        // The height is read the same way as the width and stays -1 when no window manager is
        // available.
        val heightWindowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        var screenHeight = -1
        if (heightWindowManager != null) {
            val point = Point()
            heightWindowManager.defaultDisplay.getRealSize(point)
            screenHeight = point.y
        }

        // Requests an express ad sized to the real screen, so with no window manager the size
        // becomes -1f by -1f; the user id and appUdid are passed along with the request.
        val videoBuilder = AdSlot.Builder()
            .setCodeId(rewardAD)
            .setUserID(com.talrivel.scanread.constant.userId) //用户id
            .setMediaExtra(appUdid)
            .setExpressViewAcceptedSize(
                screenWidth.toFloat(),
                screenHeight.toFloat()
            ).build()

        // Captured in its own value so every listener below can report which code id an event
        // belongs to.
        val mCodeId = rewardAD
        mTTAdNative?.loadRewardVideoAd(
            videoBuilder,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    // Every load error is sent to NetManager.saveAd with the code id and the SDK
                    // error code.
                    NetManager.saveAd(
                        "穿山甲错误码",
                        mCodeId,
                        code.toString(),
                        mode = "错误码"
                    )
                    // A user waiting for this ad gets the choice again instead of the endless spinner.
                    if (timer != null) {
                        stopTimer()
                        dismissLoading()
                        tipsShowDialog()
                    }
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    //获取广告平台返回的详细rit信息
                    mIsLoaded = false
                    mttRewardVideoAd = ad
                    // String templates turn a missing key into the text "null" rather than
                    // failing.
                    val requestId = "${ad.mediaExtraInfo["request_id"]}"
                    val tagId = "${ad.mediaExtraInfo["tag_id"]}"
                    if (null != mttRewardVideoAd) {
                        mttRewardVideoAd!!.setRewardAdInteractionListener(
                            object : TTRewardVideoAd.RewardAdInteractionListener {
                                override fun onAdShow() {
                                    // Each showing is logged with the tag and request ids captured
                                    // when the ad loaded.
                                    NetManager.saveAd("穿山甲广告", mCodeId, tagId, requestId, "")
                                }

                                override fun onAdVideoBarClick() {
                                }

                                override fun onVideoError() {
                                }


                                override fun onRewardVerify(
                                    rewardVerify: Boolean, rewardAmount: Int,
                                    rewardName: String?,
                                    errorCode: Int, errorMsg: String?
                                ) {
                                    // A verified reward closes this screen with a result for the
                                    // caller; an unverified one leaves it open.
                                    if (rewardVerify) {
                                        finishWithResult()

                                    }
                                }

                                override fun onRewardArrived(
                                    isRewardValid: Boolean,
                                    rewardType: Int,
                                    extraInfo: Bundle?
                                ) {
                                }

                                override fun onSkippedVideo() {
                                    // Skipping the video also finishes with a result, the same as
                                    // a verified reward.
                                    finishWithResult()

                                }

                                override fun onVideoComplete() {
                                }

                                override fun onAdClose() {
                                }
                            })
                    }
                    if (null != mttRewardVideoAd) {
                        mttRewardVideoAd!!.setDownloadListener(object :
                            TTAppDownloadListener {
                            override fun onIdle() {
                                mHasShowDownloadActive = false
                            }

                            override fun onDownloadActive(
                                totalBytes: Long, currBytes: Long,
                                fileName: String?,
                                appName: String?
                            ) {
                                // The flag stays true until onIdle resets it, so this branch sets
                                // it only once per download run.
                                if (!mHasShowDownloadActive) {
                                    mHasShowDownloadActive = true

                                }
                            }

                            override fun onDownloadPaused(
                                totalBytes: Long, currBytes: Long,
                                fileName: String?,
                                appName: String?
                            ) {
                            }

                            override fun onDownloadFailed(
                                totalBytes: Long, currBytes: Long,
                                fileName: String?,
                                appName: String?
                            ) {
                            }

                            override fun onDownloadFinished(
                                totalBytes: Long, fileName: String?,
                                appName: String?
                            ) {
                            }

                            override fun onInstalled(fileName: String?, appName: String?) {
                            }
                        })
                    }
                }

                override fun onRewardVideoCached() {
                    // This no-argument cache callback is what sets mIsLoaded, which both the
                    // dialog button and the timer wait for.
                    mIsLoaded = true
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                }
            })
    }

    fun stopTimer() {
        timer?.cancel()
        // Nulling the job matters because onError uses timer != null to tell whether the user is
        // still waiting.
        timer = null
    }

    fun setTimer() {
        // Only the block is passed, so TimeUtil.interval's default timing applies; the first tick
        // that finds the ad loaded and cached shows it, hides the spinner and stops polling.
        timer = TimeUtil.interval(block = {
            if (mttRewardVideoAd != null && mIsLoaded) {
                mttRewardVideoAd!!.showRewardVideoAd(
                    this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                    "增加查询机会"
                )
                mttRewardVideoAd = null
                dismissLoading()
                stopTimer()
            }

        })
    }


    override fun initData() {
        // The dialog appears right away while the ad load started in initView may still be in
        // progress.
        tipsShowDialog()
    }


}
