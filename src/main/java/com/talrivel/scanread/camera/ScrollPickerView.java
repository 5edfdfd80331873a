package com.talrivel.scanread.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.talrivel.scanread.R;

import java.util.ArrayList;
import java.util.List;

import app.image.PickerAnimEndListener;
import app.image.PickerScrollUpdater;

/**
 * Picker that lays its items out in a row (or a column) and selects the one in the center slot.
 * Dragging moves the items by moveLength; a fling or a tap on another item scrolls with an
 * animation (PickerScrollUpdater), which snaps to the nearest item at its end and reports it.
 * Subclasses draw the items.
 */
public abstract class ScrollPickerView<T> extends View {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public boolean isHorizontal;
    public boolean isCirculation;
    public boolean disallowInterceptTouch;
    public int visibleItemCount;
    public int centerItemPosition;
    public Drawable centerItemBackground;

    // Width (horizontal) or height (vertical) of one item slot.
    public int itemSize;
    // Offset of all items from their rest slots, always within (-itemSize, itemSize) after
    // updateSelectedIndex.
    public float moveLength;
    public int lastScrollX;
    public int lastScrollY;
    public boolean isScrolling;
    public boolean isAutoScrolling;
    public boolean disallowTouch;

    protected List<T> data = new ArrayList<>();
    protected int selectedPosition;
    // Last position reported, so that a scroll back to the same item reports nothing.
    private int notifiedPosition = -1;
    private OnSelectedListener<T> onSelectedListener;

    private final ValueAnimator scroller = new ValueAnimator();
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private float downPos;
    private float lastPos;
    private boolean moved;

    public interface OnSelectedListener<T> {
        void onSelected(ScrollPickerView<T> picker, int position, T data);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollPickerView);
        // The app's only picker is the horizontal type bar of the camera screen.
        isHorizontal = a.getInt(R.styleable.ScrollPickerView_spv_orientation, HORIZONTAL) == HORIZONTAL;
        isCirculation = a.getBoolean(R.styleable.ScrollPickerView_spv_is_circulation, false);
        disallowInterceptTouch = a.getBoolean(R.styleable.ScrollPickerView_spv_disallow_intercept_touch, false);
        visibleItemCount = Math.max(1, a.getInt(R.styleable.ScrollPickerView_spv_visible_item_count, 5));
        centerItemPosition = a.getInt(R.styleable.ScrollPickerView_spv_center_item_position, visibleItemCount / 2);
        centerItemBackground = a.getDrawable(R.styleable.ScrollPickerView_spv_center_item_background);
        a.recycle();
        centerItemPosition = Math.max(0, Math.min(centerItemPosition, visibleItemCount - 1));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        scroller.setInterpolator(new DecelerateInterpolator());
        scroller.addUpdateListener(new PickerScrollUpdater(this));
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        scroller.cancel();
        selectedPosition = 0;
        notifiedPosition = 0;
        moveLength = 0;
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public T getSelectedItem() {
        return data.isEmpty() ? null : data.get(Math.min(selectedPosition, data.size() - 1));
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        scroller.cancel();
        selectedPosition = position;
        notifiedPosition = position;
        moveLength = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener<T> listener) {
        onSelectedListener = listener;
    }

    public void notifySelected() {
        if (data.isEmpty() || notifiedPosition == selectedPosition) return;
        notifiedPosition = selectedPosition;
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(this, selectedPosition, getSelectedItem());
        }
    }

    /**
     * Turns a move of a whole item into a change of the selected index. Without circulation the
     * first and last items cannot be moved past the center.
     */
    public void updateSelectedIndex() {
        int size = data.size();
        if (size == 0 || itemSize <= 0) {
            moveLength = 0;
            return;
        }
        while (moveLength >= itemSize) {
            if (!isCirculation && selectedPosition == 0) break;
            moveLength -= itemSize;
            selectedPosition = (selectedPosition - 1 + size) % size;
        }
        while (moveLength <= -itemSize) {
            if (!isCirculation && selectedPosition == size - 1) break;
            moveLength += itemSize;
            selectedPosition = (selectedPosition + 1) % size;
        }
        if (!isCirculation) {
            if (selectedPosition == 0 && moveLength > 0) moveLength = 0;
            if (selectedPosition == size - 1 && moveLength < 0) moveLength = 0;
        }
    }

    /**
     * Scrolls the items by distance pixels with an animation; the updater snaps to the nearest
     * item at the end and reports the selection.
     */
    protected void autoScroll(int distance, long duration) {
        scroller.cancel();
        scroller.removeAllListeners();
        isScrolling = true;
        isAutoScrolling = true;
        lastScrollX = 0;
        lastScrollY = 0;
        scroller.addListener(new PickerAnimEndListener(this, disallowTouch));
        scroller.setIntValues(0, distance);
        scroller.setDuration(Math.max(1, duration));
        scroller.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int along = (int) (visibleItemCount * 72 * density);
        int across = (int) (44 * density);
        setMeasuredDimension(resolveSize(isHorizontal ? along : across, widthMeasureSpec),
                resolveSize(isHorizontal ? across : along, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemSize = (isHorizontal ? w : h) / visibleItemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemSize <= 0) return;
        int centerStart = centerItemPosition * itemSize;
        if (centerItemBackground != null) {
            if (isHorizontal) {
                centerItemBackground.setBounds(centerStart, 0, centerStart + itemSize, getHeight());
            } else {
                centerItemBackground.setBounds(0, centerStart, getWidth(), centerStart + itemSize);
            }
            centerItemBackground.draw(canvas);
        }
        int size = data.size();
        if (size == 0) return;
        // One extra slot on each side keeps the edges filled while moving.
        for (int relative = -centerItemPosition - 1; relative <= visibleItemCount - centerItemPosition; relative++) {
            int index = selectedPosition + relative;
            if (isCirculation) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            drawItem(canvas, data.get(index), relative, centerStart + relative * itemSize + moveLength);
        }
    }

    /**
     * Draws one item in the slot starting at start (x when horizontal, y otherwise). relative is
     * the slot's distance from the center slot, negative before it.
     */
    protected abstract void drawItem(Canvas canvas, T item, int relative, float start);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disallowTouch || !isEnabled() || data.isEmpty() || itemSize <= 0) return false;
        float pos = isHorizontal ? event.getX() : event.getY();
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (disallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.cancel();
                downPos = pos;
                lastPos = pos;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.abs(pos - downPos) < touchSlop) break;
                moved = true;
                isScrolling = true;
                moveLength += pos - lastPos;
                lastPos = pos;
                updateSelectedIndex();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = isHorizontal ? velocityTracker.getXVelocity() : velocityTracker.getYVelocity();
                if (!moved) {
                    // A tap on a side item brings it to the center.
                    int relative = (int) Math.floor((pos - centerItemPosition * itemSize - moveLength) / itemSize);
                    if (relative != 0 || moveLength != 0) autoScroll((int) (-relative * itemSize - moveLength), 200);
                    performClick();
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    // Travels about a third of a second of the fling, ending on an item boundary.
                    float travel = velocity / 3 + moveLength;
                    int items = Math.round(travel / itemSize);
                    autoScroll((int) (items * itemSize - moveLength), 400);
                } else {
                    int items = Math.round(moveLength / itemSize);
                    autoScroll((int) (items * itemSize - moveLength), 150);
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                autoScroll((int) (Math.round(moveLength / itemSize) * itemSize - moveLength), 150);
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        scroller.cancel();
        super.onDetachedFromWindow();
    }
}
