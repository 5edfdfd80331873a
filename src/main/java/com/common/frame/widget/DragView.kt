/*
 * A draggable image button. onTouchEvent tracks each gesture from DOWN to UP: movement beyond the
 * touch slop becomes a drag that moves the view inside its parent, and a gesture that never passes
 * the slop becomes a click. On release, a drag slides the view horizontally to the left or right
 * edge of the parent. Positions come from raw screen coordinates, because the view itself moves
 * during the drag.
 */
package com.common.frame.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating button the user can drag inside its parent. On release it slides to the nearer
 * side edge; a touch that did not move is a click, reported to [setOnClickListener]'s listener.
 */
class DragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Told when the view is tapped (not dragged). */
    abstract class OnClickListener {
        /**
         * Separate from View.OnClickListener; only this view's own setOnClickListener overload
         * registers it.
         */
        abstract fun onClick()
    }

    private var listener: OnClickListener? = null
    /**
     * The slop is the device-scaled distance a finger may move before the gesture counts as a drag
     * rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * The last raw position gives each MOVE its step, while the down position is used only for the
     * slop test.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    init {
        isClickable = true
    }

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = downRawX
                lastRawY = downRawY
                dragging = false
                // Stops any snap animation still running, so it does not fight the new drag.
                animate().cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                // Past the slop on either axis, the drag starts, and the parent is told not to
                // intercept, for example to scroll, for the rest of the gesture.
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // The step is measured since the previous MOVE, not since DOWN, so each event
                    // moves the view only by its own increment.
                    moveBy(event.rawX - lastRawX, event.rawY - lastRawY)
                }
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) snapToEdge() else {
                    // performClick keeps accessibility and standard click handling working; the
                    // custom listener is told afterwards.
                    performClick()
                    listener?.onClick()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) snapToEdge()
                dragging = false
            }
        }
        // Returning true claims every event, so the MOVE and UP events of the gesture come back to
        // this view.
        return true
    }

    /** Moves by (dx, dy), kept inside the parent. */
    private fun moveBy(dx: Float, dy: Float) {
        val parentView = parent as? View
        var newX = x + dx
        var newY = y + dy
        if (parentView != null) {
            // With a 1080 px parent and a 150 px view, x stays in 0..930. coerceAtLeast(0) keeps
            // the range valid when the view is larger than the parent, since coerceIn throws if
            // max is below min.
            newX = newX.coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
            newY = newY.coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
        }
        x = newX
        y = newY
    }

    private fun snapToEdge() {
        val parentWidth = (parent as? View)?.width ?: return
        // The side is chosen by the view's centre against the parent's centre. With a 1080 px
        // parent and a 150 px view, x = 400 gives a centre of 475, below 540, so it snaps to 0; x
        // = 500 gives 575, so it snaps to 930.
        val targetX = if (x + width / 2f < parentWidth / 2f) 0f else (parentWidth - width).toFloat()
        animate().x(targetX).setDuration(200).start()
    }
}
