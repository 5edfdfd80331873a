package com.talrivel.scanread.ext

import android.view.View

/**
 * Presses and releases the view as a finger would, `delay` ms apart, so it shows its pressed
 * state and clicks (the volume-key shutter of the camera screen).
 */
fun View.simulateClick(delay: Long = 50L) {
    isPressed = true
    performClick()
    postDelayed({ isPressed = false }, delay)
}

/**
 * One of two rows acting as a single choice (the WeChat and Alipay payment rows): a tap selects
 * this row and clears [other]; a tap on the selected row changes nothing.
 */
fun View.selectOver(other: View) {
    if (!isSelected) {
        isSelected = true
        other.isSelected = false
    }
}
