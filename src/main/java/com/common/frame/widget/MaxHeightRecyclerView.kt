/*
 * Caps a RecyclerView's height by replacing the parent's height spec with an AT_MOST spec of
 * maxHeight. The list therefore wraps its items until they would pass the cap, then scrolls.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.R

/** A RecyclerView that grows with its items up to maxHeight (px; 0 = no limit). */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // The attribute value is converted to whole pixels; when it is missing, 0 leaves the
        // parent's spec unchanged.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With maxHeight 600 px, items totalling 400 px measure to 400, and items totalling 900 px
        // are held to 600.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
