/*
 * Converts dp values to pixels using the application context.
 */
package com.common.frame.extension

import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.Utils

/**
 * dp转px
 */
fun Int.dpToPx(): Int {
    return ScreenUtil.dip2px(Utils.app, this)
}

fun Float.dpToPx(): Int {
    return ScreenUtil.dip2px(Utils.app, this)
}
