package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.common.frame.R
import com.common.frame.utils.ScreenUtil

/**
 * Makes room for the status bar: use_type 0 (use_height) makes the view as tall as the status
 * bar, 1 (use_padding_top) adds the status bar height to the top padding.
 */
class StatusBarHeightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val useType: Int
    private val statusBarHeight = ScreenUtil.getStatusBarHeight(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView)
        useType = a.getInt(R.styleable.StatusBarHeightView_use_type, 0)
        a.recycle()
        if (useType == 1) setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (useType == 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
