/*
 * Reports whether the application context currently sees an active network that is connected.
 */
package com.common.frame.utils

import android.content.Context
import android.net.ConnectivityManager

/** Network state. */
object NetworkUtil {

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(): Boolean {
        // A missing or unexpected service counts as not connected instead of throwing.
        val cm = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
