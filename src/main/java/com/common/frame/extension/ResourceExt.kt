/*
 * Resolves resource ids to values through the Resources of the application held by Utils.app, so
 * callers need no Context. createGradientDrawable combines dpToPx and getColor to build a rounded,
 * solid-colour background.
 */
package com.common.frame.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import com.common.frame.utils.Utils

import java.io.InputStream

fun @receiver:DimenRes Int.getDimensionPixelSize(): Int {
    return Utils.app.resources.getDimensionPixelSize(this)
}

fun @receiver:DrawableRes Int.getDrawable(): Drawable {
    return Utils.app.resources.getDrawable(this)
}

fun createGradientDrawable(radius:Int,@ColorRes color:Int): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    // radius is taken in dp and converted to pixels.
    gradientDrawable.cornerRadius = radius.dpToPx().toFloat()
    gradientDrawable.setColor(color.getColor())
    return gradientDrawable
}

fun @receiver:StringRes Int.getString(): String {
    return Utils.app.resources.getString(this)
}

fun @receiver:StringRes Int.getString(vararg formatArgs: Any): String {
    return Utils.app.resources.getString(this,*formatArgs)
}

fun @receiver:ColorRes Int.getColor(): Int {
    return Utils.app.resources.getColor(this)
}

fun String.getColorInt(): Int {
    // Color.parseColor throws IllegalArgumentException for text that is not a form such as
    // "#RRGGBB" or "#AARRGGBB" and is not a known colour name.
    return Color.parseColor(this)
}

/**
 * Unlike getDimensionPixelSize, this returns the raw float size without rounding it to whole
 * pixels.
 */
fun Int.getDimen(): Float {
    return Utils.app.resources.getDimension(this)
}

fun @receiver:RawRes Int.openRawResource(): InputStream {
    return Utils.app.resources.openRawResource(this)
}
