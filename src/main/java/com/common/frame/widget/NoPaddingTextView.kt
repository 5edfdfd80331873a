package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.common.frame.R

/**
 * A text view without the font's extra space above and below the glyphs, so large digits sit
 * flush with their neighbours. isMedium draws the text a little heavier.
 */
class NoPaddingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isMedium: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView)
        isMedium = a.getBoolean(R.styleable.NoPaddingTextView_isMedium, false)
        a.recycle()
        includeFontPadding = false
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = if (isMedium) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
        paint.strokeWidth = if (isMedium) 1f else 0f
        super.onDraw(canvas)
    }
}
