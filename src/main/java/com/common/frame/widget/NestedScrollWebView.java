/*
 * Makes a WebView take part in nested scrolling so that a scrolling parent can move together with
 * it. On each vertical drag it first offers the delta to the parent, then scrolls by what remains,
 * then reports the consumed and unconsumed amounts back. All NestedScrollingChild methods delegate
 * to one helper created in the constructor. The fields carry state between touch events: the last
 * Y, the running offset applied to events, and two reused arrays that the helper fills.
 */
package com.common.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    /**
     * Stored in view coordinates and corrected for how far the view itself moved in the window
     * during nested scrolling.
     */
    public int lastTouchY;
    /**
     * Index 1 receives how far this view moved in the window during the latest nested dispatch.
     */
    public final int[] scrollOffset = new int[2];
    public NestedScrollingChildHelper nestedScrollHelper;
    /**
     * Total vertical window shift since ACTION_DOWN. It is added to each incoming event so the
     * WebView sees a steady coordinate frame while its parent moves it.
     */
    public int nestedOffsetY;
    public final int[] scrollConsumed = new int[2];
    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nestedScrollHelper = new NestedScrollingChildHelper(this);
        // This must come after the helper is created, because setNestedScrollingEnabled delegates
        // to it.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        // The copy is taken before the nestedOffsetY shift below, so the MOVE branch can offset it
        // by only this event's nested moves.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            // Reset at the start of each gesture so offsets from an earlier drag do not carry
            // over.
            nestedOffsetY = 0;
        }
        // Y is read before offsetLocation, so deltas are computed from the unshifted coordinates.
        int eventY = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = eventY;
                // Asks a parent to cooperate on both axes, although only dy is dispatched below.
                startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastTouchY 500 and eventY 470
                // give deltaY 30, which scrolls the content down by 30 px.
                int deltaY = lastTouchY - eventY;

                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // Only what the parent left over is scrolled here. With deltaY 30 and the
                    // parent taking 10, 20 remains.
                    deltaY -= scrollConsumed[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                // Work out how far the WebView itself scrolls
                int oldY = getScrollY();
                // Subtracting the view's own window move keeps it from being counted as finger
                // travel on the next event.
                lastTouchY = eventY - scrollOffset[1];
                // Clamped at 0, so the view can't scroll above the top. For example, oldY 5 and
                // deltaY -20 give newScrollY 0, dyConsumed -5 and dyUnconsumed -15, which is
                // offered to the parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                // NestedScroll
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    // The parent's move after the unconsumed pass is also removed from lastTouchY,
                    // so the next delta stays relative to the view's new position.
                    lastTouchY -= scrollOffset[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                // if there was no nested scroll, we can perform the default behaviour
                if (scrollConsumed[1] == 0 && scrollOffset[1] == 0) {
                    // use a tracked event as ev might have changed due to nested
                    // scrolling
                    result = super.onTouchEvent(trackedEvent);
                    trackedEvent.recycle();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            // A second finger going down ends the nested scroll, just as lift or cancel do.
            case MotionEvent.ACTION_POINTER_DOWN:
                stopNestedScroll();
                result = super.onTouchEvent(event);
                break;
            // Other actions return false without reaching the WebView.
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // onTouchEvent dispatches no flings itself, so a parent receives them only when these
        // delegates are called directly.
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedScrollHelper.dispatchNestedScroll(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll();
    }
}
