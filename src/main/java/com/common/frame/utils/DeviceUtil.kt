/*
 * Reads device identity values, each falling back to an empty string when the platform gives none.
 */
package com.common.frame.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import java.net.NetworkInterface

/** Device identity as sent to the server. */
object DeviceUtil {

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(): String =
        Settings.Secure.getString(Utils.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** MAC address of wlan0 (else of the first interface that has one) as "aa:bb:..", or "". */
    @JvmStatic
    fun getMacAddressByNetworkInterface(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()?.toList() ?: return ""
            // sortedBy is stable, so wlan0 comes first and the others keep their order: [lo, eth0,
            // wlan0] becomes [wlan0, lo, eth0].
            val sorted = interfaces.sortedBy { if (it.name.equals("wlan0", true)) 0 else 1 }
            for (ni in sorted) {
                val bytes = ni.hardwareAddress
                if (bytes != null && bytes.isNotEmpty()) {
                    // Each byte prints as two lowercase hex digits joined by colons, so six bytes
                    // give 17 characters.
                    return bytes.joinToString(":") { String.format("%02x", it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    /**
     * trim removes surrounding whitespace from the model name.
     */
    @JvmStatic
    fun getModel(): String = Build.MODEL?.trim() ?: ""

    @JvmStatic
    fun getSDKVersionName(): String = Build.VERSION.RELEASE ?: ""
}
