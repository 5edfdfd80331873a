package com.common.frame.extension

import androidx.annotation.ColorRes

/**
 * Plain-call forms of Int.getColor() and String.getColorInt().
 */
fun getColor(@ColorRes id: Int): Int = id.getColor()

fun getColorInt(color: String): Int = color.getColorInt()
