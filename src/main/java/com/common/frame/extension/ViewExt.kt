/*
 * Helpers that configure common widgets and attach listeners through lambdas. Several of them hide
 * platform details behind one call, such as the spans that make links clickable or the Flexbox
 * layout settings. The setSingleClick helpers keep the time of the last accepted click inside each
 * listener's closure. Because of that, throttling is per view: the List overload installs an
 * independent throttle on every element.
 */
package com.common.frame.extension

import android.content.Context
import android.graphics.Color
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.common.frame.widget.MyFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.io.File

fun RecyclerView.cancelAnimator(){
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations=false
}

fun View.getCenterLocation(): IntArray {
    val arr = intArrayOf(0, 0)
    getLocationOnScreen(arr)
    // getLocationOnScreen gives the top-left corner, and half the size is added to it. For
    // example, a 100x40 view at (10, 20) gives (60, 40).
    return intArrayOf(arr[0] + (width / 2), arr[1] + (height / 2))
}

fun getFlexboxLayoutManager(context: Context?): FlexboxLayoutManager {
    val layoutManager = MyFlexboxLayoutManager(context)
    // Items are placed left to right, wrap onto new lines and are packed at the start of each
    // line.
    layoutManager.flexDirection = FlexDirection.ROW
    layoutManager.flexWrap = FlexWrap.WRAP
    layoutManager.justifyContent = JustifyContent.FLEX_START
    return layoutManager
}

fun ImageView.loadImg(file: File?) {
    Glide.with(context).load(file).into(this)
}

fun SeekBar.setOnChangeListener(onProgressChanged: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only progress is forwarded and fromUser is dropped, so changes made with setProgress
            // in code also reach the callback.
            onProgressChanged.invoke(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }

    })
}

fun View.setSelected(@IdRes resId: Int) {
    // The view is selected only when its own id equals resId. Calling this on each sibling with
    // the same id selects the match and clears the others.
    isSelected = (this.id == resId)
}

fun View?.setSingleClick(ignoreTime: Int = 1000, onclick: View.() -> Unit) {
    // Time of the last accepted click, shared by every click on this listener
    var mLastClickMills = 0L
    this?.setOnClickListener {
        try {
            val currentTime = System.currentTimeMillis()
            // The timestamp starts at 0, so the first tap always passes. With the default 1000 ms,
            // a tap 400 ms after an accepted one is ignored.
            if (currentTime - mLastClickMills >= ignoreTime) {
                mLastClickMills = currentTime
                // The clicked view is passed as the lambda's receiver.
                it.onclick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

fun TextView.setSpannedString(spanned: SpannedString?) {
    // LinkMovementMethod makes ClickableSpans respond to taps. The transparent highlight hides the
    // coloured box drawn while a link is pressed.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT

    // A null span clears the text.
    text = spanned ?: ""
}

fun List<View>.setSingleClick(ignoreTime:Int=1000,onclick:View.()->Unit) {

    // Each view gets its own listener and timestamp, so taps on different views are throttled
    // separately.
    for(selfview in this){
        selfview.setSingleClick(ignoreTime,onclick)
    }
}
