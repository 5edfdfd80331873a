/*
 * Makes text look heavier by drawing each glyph both filled and stroked, with a stroke width from
 * the mediumStrokeWidth attribute or property. Changing the width redraws the view.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.common.frame.R

/** Text drawn a little heavier than normal (medium): the glyphs get a thin stroke (mediumStrokeWidth, px). */
open class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The stroke straddles each glyph's outline, so about half the width is added outward on every
     * side; when the attribute is absent, the width is 1 px.
     */
    var mediumStrokeWidth: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView)
        mediumStrokeWidth = a.getDimension(R.styleable.MediumBoldTextView_mediumStrokeWidth, 1f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Style and width are set on the text paint before every draw, so they are in place
        // whenever the superclass renders the text.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = mediumStrokeWidth
        super.onDraw(canvas)
    }
}
