package com.talrivel.scanread.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import com.talrivel.scanread.bean.CountStyle
import com.talrivel.scanread.bean.PredictionsBean
import kotlin.math.abs
import kotlin.math.min

/**
 * The counted photo with one mark per counted object. Each box of countList (x, y its top left,
 * in view pixels) gets a circle or square of drawStyle at its center, sized by scale (0-100) and
 * drawn at styleAlpha percent, optionally with its serial number and its box outline. maskingAlpha
 * is how much of the photo shows through a dark mask (100 = no mask). While enabled, a tap on a
 * mark removes it and a tap elsewhere adds one; every change reports the count to the listener.
 */
class OperateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    var countList: MutableList<PredictionsBean>? = null
        private set

    /** Bitmap pixels to view pixels, set by the screen once the image is fitted. */
    var widthRatio = 1f
        private set
    var heightRatio = 1f
        private set

    private var drawStyle = CountStyle.SOLID_CIRCLE_SERIAL
    private var countColor = Color.parseColor("#A4E02F")
    private var equal = false
    private var styleAlpha = 85
    private var scale = 30
    private var maskingAlpha = 100
    private var showRect = false
    private var showSerial = true
    private var listener: OnOperateListener? = null

    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val maskPaint = Paint()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    interface OnOperateListener {
        fun onStartDraw(count: Int)
    }

    fun setOnOperateListener(listener: OnOperateListener?) {
        this.listener = listener
    }

    fun setRatio(widthRatio: Float, heightRatio: Float) {
        this.widthRatio = widthRatio
        this.heightRatio = heightRatio
    }

    /** Sets the style; its shape (square or round) and numbers follow it until setRect/setSerial change them. */
    fun setDrawStyle(style: CountStyle) {
        drawStyle = style
        showRect = style.name.contains("RECT")
        showSerial = style.name.contains("SERIAL")
    }

    /** color is hex without '#', e.g. "A4E02F". */
    fun setCountColor(color: String) {
        countColor = Color.parseColor("#$color")
    }

    fun setEqual(equal: Boolean) {
        this.equal = equal
    }

    fun setStyleAlpha(alpha: Int) {
        styleAlpha = alpha.coerceIn(0, 100)
    }

    fun setScale(scale: Int) {
        this.scale = scale.coerceIn(0, 100)
    }

    fun setMaskingAlpha(alpha: Int) {
        maskingAlpha = alpha.coerceIn(0, 100)
    }

    /** Square marks when true, round ones when false (CountStyleView's rect toggle). */
    fun setRect(show: Boolean) {
        showRect = show
    }

    fun setSerial(show: Boolean) {
        showSerial = show
    }

    /** Draws these boxes (already in view pixels) instead of the current ones. */
    fun startDraw(list: List<PredictionsBean>) {
        countList = list.toMutableList()
        startDraw()
    }

    /** Redraws with the current settings and reports the count. */
    fun startDraw() {
        invalidate()
        listener?.onStartDraw(countList?.size ?: 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (maskingAlpha < 100) {
            maskPaint.color = Color.argb((100 - maskingAlpha) * 255 / 100, 0, 0, 0)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        }
        val list = countList ?: return
        if (list.isEmpty()) return
        // With equal set, every mark takes the average box size.
        val average = list.sumOf { min(it.width, it.height).toDouble() }.toFloat() / list.size
        val factor = 0.2f + scale * 0.008f
        val alpha = styleAlpha * 255 / 100
        val hollow = drawStyle.name.startsWith("HOLLOW")
        val square = showRect
        val multicolor = drawStyle.name.endsWith("MULTICOLOR")
        list.forEachIndexed { index, box ->
            val color = if (multicolor) PALETTE[index % PALETTE.size] else countColor
            val cx = box.x + box.width / 2
            val cy = box.y + box.height / 2
            val radius = (if (equal) average else min(box.width, box.height)) / 2 * factor
            markPaint.color = color
            markPaint.alpha = alpha
            markPaint.style = if (hollow) Paint.Style.STROKE else Paint.Style.FILL
            markPaint.strokeWidth = (radius / 5).coerceAtLeast(2f)
            if (square) {
                canvas.drawRect(cx - radius, cy - radius, cx + radius, cy + radius, markPaint)
            } else {
                canvas.drawCircle(cx, cy, radius, markPaint)
            }
            if (showSerial) {
                textPaint.color = if (hollow) color else Color.WHITE
                textPaint.textSize = radius.coerceAtLeast(8f)
                canvas.drawText((index + 1).toString(), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                toggleMark(event.x, event.y)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Removes the topmost box under (x, y), or adds one centered there, as big as the others. */
    private fun toggleMark(x: Float, y: Float) {
        val list = countList ?: mutableListOf<PredictionsBean>().also { countList = it }
        val hit = list.indexOfLast { x >= it.x && x <= it.x + it.width && y >= it.y && y <= it.y + it.height }
        if (hit >= 0) {
            list.removeAt(hit)
        } else {
            val size = if (list.isEmpty()) min(width, height) / 10f else list.sumOf { min(it.width, it.height).toDouble() }.toFloat() / list.size
            list.add(PredictionsBean(size, x - size / 2, y - size / 2, size))
        }
        startDraw()
    }

    companion object {
        private val PALETTE = intArrayOf(
            Color.parseColor("#FF6161"), Color.parseColor("#FFCD61"), Color.parseColor("#A4E02F"),
            Color.parseColor("#00D8FF"), Color.parseColor("#3378FC"), Color.parseColor("#BC67F2"),
        )
    }
}
