/*
 * A FrameLayout that paints a white rounded card with a shadow layer beneath its children. All
 * settings are read once from attributes and are fixed afterwards. The card is inset by
 * deltaLength, and the same amount is added to the padding, so children sit inside the card and
 * the shadow has room in the inset band.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.common.frame.R

/**
 * A container that draws a rounded card with a shadow behind its children. The card is inset by
 * containerDeltaLength on every side (room for the shadow), which is also the content padding;
 * deltaX/deltaY shift the shadow; enable = false draws nothing extra.
 */
class ShadowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cornerRadius: Float
    private val deltaLength: Float
    private val shadowColor: Int
    private val shadowRadius: Float
    private val deltaX: Float
    private val deltaY: Float
    private val shadowEnabled: Boolean
    /**
     * The card fill is white; the shadow colour is applied separately through the shadow layer.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowView)
        cornerRadius = a.getDimension(R.styleable.ShadowView_containerCornerRadius, 0f)
        deltaLength = a.getDimension(R.styleable.ShadowView_containerDeltaLength, 0f)
        // Without the attribute, a fixed translucent default colour is used.
        shadowColor = a.getColor(R.styleable.ShadowView_containerShadowColor, Color.parseColor("#1A000000"))
        shadowRadius = a.getDimension(R.styleable.ShadowView_containerShadowRadius, 0f)
        deltaX = a.getDimension(R.styleable.ShadowView_deltaX, 0f)
        deltaY = a.getDimension(R.styleable.ShadowView_deltaY, 0f)
        shadowEnabled = a.getBoolean(R.styleable.ShadowView_enable, true)
        a.recycle()
        val inset = deltaLength.toInt()
        // The inset adds to any padding already set in XML, instead of replacing it.
        setPadding(paddingLeft + inset, paddingTop + inset, paddingRight + inset, paddingBottom + inset)
        paint.color = Color.WHITE
        // FrameLayout skips onDraw by default; without this the card would never be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        if (shadowEnabled) {
            // The shadow is blurred by shadowRadius and shifted by deltaX and deltaY, so a
            // positive deltaY casts it downward.
            paint.setShadowLayer(shadowRadius, deltaX, deltaY, shadowColor)
            // A 300 x 200 view with deltaLength 10 gives a card from (10, 10) to (290, 190).
            rect.set(deltaLength, deltaLength, width - deltaLength, height - deltaLength)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }
        // The card is drawn first; children draw later in dispatchDraw, so they appear on top of
        // it.
        super.onDraw(canvas)
    }
}
