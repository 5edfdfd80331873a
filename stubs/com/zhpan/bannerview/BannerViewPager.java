// Stand-in for zhpan BannerViewPager, which Maven Central does not serve: only the members the app
// calls. A FrameLayout hosting a ViewPager2: pages from a BaseBannerAdapter, page clicks, auto play
// (wrapping to the first page when it can loop), paused with the observed lifecycle, page margin,
// round corners and a row of rounded sliders as the indicator.
package com.zhpan.bannerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

/**
 * Auto play posts advance every interval ms while attached and holding more than one page, and at
 * the last page it wraps back to index 0 if canLoop is set, whereas the zhpan library loops by
 * giving its adapter a very large item count so that it keeps moving forward.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int scrollDuration;
    private int indicatorVisibility = VISIBLE;
    private int normalColor = 0x88FFFFFF;
    private int checkedColor = Color.WHITE;
    private int normalWidth;
    private int checkedWidth;
    private int sliderHeight;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int next = pager.getCurrentItem() + 1;
            if (next >= getData().size()) {
                if (!canLoop) return;
                next = 0;
            }
            scrollTo(next);
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        normalWidth = checkedWidth = sliderHeight = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    /** Shows data as the pages, from the first page on. */
    public void create(List<T> data) {
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        adapter.data.clear();
        adapter.data.addAll(data);
        if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
        else adapter.notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        startLoop();
        invalidate();
    }

    public List<T> getData() {
        return adapter == null ? Collections.emptyList() : adapter.data;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) startLoop();
        else stopLoop();
        return this;
    }

    public BannerViewPager<T> setInterval(int millis) {
        interval = millis;
        return this;
    }

    /** How long auto play takes to slide to the next page, in ms (0: ViewPager2's own). */
    public BannerViewPager<T> setScrollDuration(int millis) {
        scrollDuration = millis;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int px) {
        pager.setPageTransformer(new MarginPageTransformer(px));
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radiusPx) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        invalidate();
        return this;
    }

    /** The stand-in draws every style as rounded sliders. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normal, int checked) {
        normalWidth = normal;
        checkedWidth = checked;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        sliderHeight = height;
        return this;
    }

    private void startLoop() {
        removeCallbacks(advance);
        if (autoPlay && getData().size() > 1) postDelayed(advance, interval);
    }

    private void stopLoop() {
        removeCallbacks(advance);
    }

    /** Slides to a neighbouring page over scrollDuration by dragging the pager in code. */
    private void scrollTo(int item) {
        int distance = pager.getWidth() * (item - pager.getCurrentItem());
        // Only a move of exactly one page gets the fake drag over scrollDuration; the wrap from
        // page 3 of 4 back to 0 (distance -3 widths), a zero duration or a drag that cannot start
        // all fall back to ViewPager2's own smooth scroll, unlike the library, which applies its
        // duration to every scroll.
        if (scrollDuration <= 0 || Math.abs(distance) != pager.getWidth() || !pager.beginFakeDrag()) {
            pager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator drag = ValueAnimator.ofInt(0, distance).setDuration(scrollDuration);
        int[] dragged = {0};
        drag.addUpdateListener(a -> {
            int to = (int) a.getAnimatedValue();
            if (pager.isFakeDragging()) pager.fakeDragBy(dragged[0] - to);
            dragged[0] = to;
            if (a.getAnimatedFraction() == 1f && pager.isFakeDragging()) pager.endFakeDrag();
        });
        drag.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The sliders are drawn here straight over the pages, with each gap as wide as a normal
        // slider, rather than by a separate indicator view as in the zhpan library.
        int count = getData().size();
        if (indicatorVisibility != VISIBLE || count < 2) return;
        int current = pager.getCurrentItem();
        int gap = normalWidth;
        float x = (getWidth() - checkedWidth - (count - 1) * (normalWidth + gap)) / 2f;
        float y = getHeight() - 2 * sliderHeight;
        for (int i = 0; i < count; i++) {
            int width = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(x, y, x + width, y + sliderHeight, sliderHeight / 2f, sliderHeight / 2f, paint);
            x += width + gap;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }
}
