package com.common.frame.base

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/*
 * Adapters called from the data-binding Impls (as BindingAdapterKt) and from code.
 */

fun visible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun isSelect(view: View, select: Boolean) {
    view.isSelected = select
}

fun ImageView.loadImg(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadCircleImage(url: String?, placeholder: Drawable? = null) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform())
        .placeholder(placeholder).error(placeholder).into(this)
}

/**
 * Adds the status bar height to the view's top margin, for screens drawn under the status bar.
 */
fun setStatusBarMarginTop(view: View, add: Boolean) {
    if (!add) return
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin += statusBarHeight(view.context)
    view.layoutParams = params
}

fun TextView.setFakeBoldText(bold: Boolean) {
    paint.isFakeBoldText = bold
    invalidate()
}

fun TextView.setHtmlText(html: String?) {
    text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Shows text, shrinking the text size (down to minTextSize px, 8sp if null) until it fits the
 * view's width on one line.
 */
fun adjustTextSize(view: TextView, text: String?, minTextSize: Float?) {
    view.text = text
    view.post {
        val width = view.width - view.paddingLeft - view.paddingRight
        if (width <= 0 || text.isNullOrEmpty()) return@post
        val min = minTextSize ?: TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 8f, view.resources.displayMetrics
        )
        val paint = Paint(view.paint)
        var size = view.textSize
        paint.textSize = size
        while (size > min && paint.measureText(text) > width) {
            size -= 1f
            paint.textSize = size
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}

/**
 * lineType 1 underlines the text, 2 strikes it through.
 */
fun setLineType(view: TextView, lineType: Int) {
    view.paint.flags = when (lineType) {
        1 -> view.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        2 -> view.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        else -> view.paint.flags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG).inv()
    } or Paint.ANTI_ALIAS_FLAG
    view.invalidate()
}

/**
 * The label whose view id equals definition (the selected flash mode) is selected and bold.
 */
fun definitionSelect(view: TextView, definition: Int) {
    val select = view.id == definition
    view.isSelected = select
    view.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

internal fun statusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}
