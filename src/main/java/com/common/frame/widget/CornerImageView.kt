/*
 * Rounds the corners of an ImageView by clipping the canvas to a rounded-rectangle path before the
 * image draws. The radius comes from the corner_radius attribute, or from the cornerRadius
 * property, which redraws the view when it changes.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.common.frame.R

/** An image view clipped to a rounded rectangle of corner_radius (px). */
open class CornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A value of zero or less turns clipping off, and the image draws unclipped.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The path and rectangle are reused across draws so that onDraw allocates nothing.
     */
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView)
        cornerRadius = a.getDimension(R.styleable.CornerImageView_corner_radius, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        // The path is rebuilt on every draw from the current width and height, so it follows any
        // size change.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // Saving first and restoring to that count undoes the clip, so nothing drawn after the
        // image is clipped by this path.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
