package com.talrivel.scanread.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo being annotated, with strokes drawn over it by finger. The pen paints, the eraser
 * wipes strokes (never the photo). undo takes the last stroke back, recover puts the last undone
 * one back, clear removes every stroke. Touches draw only once setCurrentType has been called.
 */
class AnnotationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    enum class AnnotationMode { Pen, Eraser }

    enum class AnnotationType { DRAW }

    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = mutableListOf<Stroke>()
    private val undone = mutableListOf<Stroke>()
    private var current: Stroke? = null
    private var mode = AnnotationMode.Pen
    private var currentType: AnnotationType? = null
    private var strokeWidth = 20 * resources.displayMetrics.density

    fun setMode(mode: AnnotationMode) {
        this.mode = mode
    }

    fun setCurrentType(type: AnnotationType) {
        currentType = type
    }

    /** width in dp, e.g. the seek bar's progress. */
    fun setStrokeWidth(width: Int) {
        strokeWidth = width.coerceAtLeast(1) * resources.displayMetrics.density
    }

    fun undo() {
        if (strokes.isEmpty()) return
        undone.add(strokes.removeAt(strokes.size - 1))
        invalidate()
    }

    fun recover() {
        if (undone.isEmpty()) return
        strokes.add(undone.removeAt(undone.size - 1))
        invalidate()
    }

    fun clear() {
        strokes.clear()
        undone.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (strokes.isEmpty()) return
        // Strokes go on their own layer so that the eraser clears strokes only.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        canvas.restoreToCount(layer)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentType != AnnotationType.DRAW || !isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                    strokeWidth = this@AnnotationView.strokeWidth
                    color = PEN_COLOR
                    if (mode == AnnotationMode.Eraser) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                }
                val stroke = Stroke(Path().apply { moveTo(event.x, event.y) }, paint)
                current = stroke
                strokes.add(stroke)
                // A new stroke ends what recover can bring back.
                undone.clear()
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current?.path?.lineTo(event.x, event.y)
                current = null
                performClick()
            }
        }
        invalidate()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        private val PEN_COLOR = Color.parseColor("#FF3B30")
    }
}
