/*
 * Converts dp to pixels and reads the screen size from display metrics, using the application
 * context when no context is given.
 */
package com.common.frame.utils

import android.content.Context

/** Screen sizes and dp conversion. */
object ScreenUtil {

    /** Screen width in dp. */
    @JvmStatic
    val widthDp: Int
        get() = (getScreenWidth() / Utils.app.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 24 dp at density 2.75 gives 66.0 +
     * 0.5, which truncates to 66.
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context = Utils.app): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    @JvmOverloads
    fun getScreenHeight(context: Context = Utils.app): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // The framework's status_bar_height dimen is looked up by name; an id of 0 means it was
        // not found, and 24 dp is used instead.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else dip2px(context, 24)
    }
}
