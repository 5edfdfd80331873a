package com.talrivel.scanread.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.common.frame.utils.Utils

object AppUtil {

    fun getAppPackageName(): String = Utils.app.packageName

    fun getAppVersionName(): String = try {
        Utils.app.packageManager.getPackageInfo(getAppPackageName(), 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * The channel named by the manifest's UMENG_CHANNEL meta-data, "official" without one.
     */
    fun getChannel(): String = try {
        Utils.app.packageManager.getApplicationInfo(getAppPackageName(), PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: "official"
    } catch (e: PackageManager.NameNotFoundException) {
        "official"
    }

    /**
     * The IMEI where the system still hands it out; empty without the permission or on Android 10+.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(): String = try {
        val tm = Utils.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.imei ?: ""
    } catch (e: Exception) {
        ""
    }

    fun isViVo(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true)
}
