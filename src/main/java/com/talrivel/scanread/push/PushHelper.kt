package com.talrivel.scanread.push

import android.content.Context
import com.common.frame.net.NetLaunchManager
import com.talrivel.scanread.constant.umPid
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.util.AppUtil
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng set-up: preInit before the user's consent, init after it. init stores the device's
 * Umeng id as umPid and reports it to the server once it changes.
 */
object PushHelper {

    private const val APP_KEY = "YOUR_UMENG_APP_KEY"

    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, AppUtil.getChannel())
    }

    fun init(context: Context) {
        UMConfigure.init(context, APP_KEY, AppUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        val id = UMConfigure.getUMIDString(context).orEmpty()
        if (id.isNotBlank() && id != umPid) {
            umPid = id
            NetLaunchManager.launchRequest({ NetManager.umPid(id) })
        }
    }
}
