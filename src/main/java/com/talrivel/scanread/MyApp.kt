package com.talrivel.scanread

import android.app.Application
import ads.AdInitCallback
import ads.AdInitState
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.Res
import com.common.frame.utils.Utils
import com.talrivel.scanread.constant.*
import com.talrivel.scanread.push.PushHelper
import com.talrivel.scanread.util.AppUtil
import com.netease.nis.quicklogin.QuickLogin
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils

class MyApp : Application() {

    companion object {
        lateinit var instance: MyApp

        var quickLogin: QuickLogin? = null

        var isColdStart = true

        var wxApi: IWXAPI? = null

        lateinit var tencent: Tencent

        /**
         * A null OAID leaves the previously stored value unchanged.
         */
        private fun handleOaid(value: String?) {
            if (value != null) oaid = value
        }
    }

    private fun initUM() {
        // In the main process, push setup runs on a background thread. In other processes it runs
        // synchronously on the calling thread.
        if (UMUtils.isMainProgress(this)) {
            Thread { PushHelper.init(applicationContext) }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }


    fun init() {
        // Device IDs are read only on the first launch. The flag is cleared first, so every later
        // launch keeps the stored androidId and imei.
        if (isFirstStartApp) {
            isFirstStartApp = false
            androidId = DeviceUtil.getAndroidID()
            imei = AppUtil.getIMEI()
        }

        // The MAC address is looked up only while the stored value is blank, so a value saved on
        // an earlier launch is reused.
        if (mac.isBlank()) {
            mac = DeviceUtil.getMacAddressByNetworkInterface()
        }

        if (!loginReady) initLogin()

        // TTAdSdk.init runs at most once per process. Every later call to init() takes the
        // postAdLoad branch instead.
        if (!AdInitState.initialized) {
            TTAdSdk.init(
                this,
                TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .useTextureView(true) //使用TextureView控件播放视频
                    .appName(Res.getString(R.string.app_name))
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(false) //测试阶段打开，可以通过日志排查问题
                    .directDownloadNetworkType(4, 6, 3, 2, 5)
                    .supportMultiProcess(false)
                    .needClearTaskReset()
                    .build(),
                AdInitCallback()
            )
            AdInitState.initialized = true
        } else {
            AdInitState.postAdLoad()
        }


        initUM()


        // Any exception from the OAID lookup is swallowed, and oaid keeps whatever value it
        // already had.
        try {
            UMConfigure.getOaid(this) { oaid -> handleOaid(oaid) }
        } catch (e: Exception) {
            // 获取 OAID 失败时忽略
        }

    }


    /** Whether initLogin has run for this application, so that init() does not repeat it. */
    private var loginReady = false

    /**
     * The sign-in SDKs: set up in onCreate once the agreement is accepted, so that WXEntryActivity
     * and the login screens work in a process restored on one of them, else by init().
     */
    private fun initLogin() {
        loginReady = true
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)?.apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }

        Tencent.setIsPermissionGranted(true)
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.talrivel.scanread.app.MyFileProvider")

        quickLogin = QuickLogin.getInstance(this, "YOUR_QUICKLOGIN_BUSINESS_ID")
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the steps below and any code reading MyApp.instance see a set value.
        instance = this
        Utils.init(instance)
        PushHelper.preInit(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        if (isShowAgreement) initLogin()
    }
}
