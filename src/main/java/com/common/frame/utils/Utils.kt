package com.common.frame.utils

import android.app.Application
import com.common.frame.cache.DataStoreConfig
import com.common.frame.lifecycle.ActivityManager
import com.hjq.toast.ToastUtils

/**
 * Holds the application for the frame. Utils.init(app) must run first, in Application.onCreate.
 */
object Utils {

    @JvmStatic
    lateinit var app: Application
        private set

    @JvmStatic
    fun init(app: Application) {
        this.app = app
        ToastUtils.init(app)
        ActivityManager.init(app)
        DataStoreConfig.init(app)
    }
}
