package com.common.frame.utils

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** Status bar appearance. */
object StatusBarUtil {

    /** dark = true gives dark icons and text (for a light status bar), false light ones. */
    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        val window = activity.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }
}
