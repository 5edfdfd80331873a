/*
 * A horizontally scrolling tab strip driven by a ViewPager2. notifyDataSetChanged inflates one tab
 * per title into tabsContainer. pageChangeCallback feeds the pager's position and scroll fraction
 * into selectedTab and positionOffset, which scrollToCurrentTab and onDraw use to keep the current
 * tab centred and to slide the indicator between tabs. onPageSelected restyles the tab texts
 * through updateTabSelection. All styling is read from attributes once, in init.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.common.frame.R

/**
 * A row of text tabs (one layout_tab per title) over a ViewPager2, with an indicator under the
 * current tab that follows the pager's scrolling, an optional underline and dividers. Set
 * [viewPager] and [titles], register [pageChangeCallback] on the pager, then call
 * [notifyDataSetChanged]. Tapping a tab selects its page.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /** Holds the tab views, one per title, in order. */
    @JvmField
    val tabsContainer = LinearLayout(context)

    /**
     * Must be assigned before currentTab is set, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var viewPager: ViewPager2

    /**
     * Read only by notifyDataSetChanged; changing the list does not update the tabs until that
     * method runs again.
     */
    var titles: ArrayList<String> = ArrayList()

    private var selectedTab = 0
    /**
     * Fraction from 0 up to 1 of the way from selectedTab toward the next tab, as reported while
     * the pager scrolls.
     */
    private var positionOffset = 0f

    /** The selected tab; setting it moves the pager to that page. */
    var currentTab: Int
        get() = selectedTab
        set(value) {
            // Setting currentItem makes the pager fire pageChangeCallback, which then updates the
            // scroll position and the tab styling.
            selectedTab = value
            viewPager.currentItem = value
        }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // ViewPager2 reports the page at the left as position and how far the next page has come
        // in as offset; the strip scrolls and redraws on every frame of the swipe.
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            selectedTab = position
            positionOffset = offset
            scrollToCurrentTab()
            invalidate()
        }

        // Only a settled selection changes the text styling, so colours and sizes switch once, not
        // on every scroll frame.
        override fun onPageSelected(position: Int) {
            selectedTab = position
            updateTabSelection()
        }
    }

    private val indicatorColor: Int
    private val indicatorHeight: Float
    /**
     * A value of -1 means no fixed width; indicatorBounds then uses the title width or the tab
     * width.
     */
    private val indicatorWidth: Float
    private val indicatorCornerRadius: Float
    private val indicatorMarginBottom: Float
    private val indicatorWidthEqualTitle: Boolean
    private val underlineColor: Int
    private val underlineHeight: Float
    private val dividerColor: Int
    private val dividerWidth: Float
    private val dividerPadding: Float
    private val tabPadding: Float
    private val tabSpaceEqual: Boolean
    /**
     * A value of -1 means no fixed tab width; tabs then wrap their content unless tabSpaceEqual is
     * set.
     */
    private val tabWidth: Float
    private val textSelectColor: Int
    private val textUnselectColor: Int
    private val textSelectSize: Float
    private val textUnselectSize: Float
    /** 0 none bold, 1 the selected tab bold, 2 all bold. */
    private val textBold: Int
    private val textAllCaps: Boolean

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        // Fill viewport lets equal-weight tabs stretch across the full width when they fit on
        // screen.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val dm = resources.displayMetrics
        // Local helpers convert the dp and sp defaults with this view's display metrics, so the
        // defaults scale with the device.
        fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, dm)
        fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, dm)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout)
        indicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#3073FF"))
        indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2f))
        indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1f)
        indicatorCornerRadius = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0f)
        indicatorMarginBottom = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0f)
        indicatorWidthEqualTitle = a.getBoolean(R.styleable.SlidingTabLayout_tl_indicator_width_equal_title, false)
        underlineColor = a.getColor(R.styleable.SlidingTabLayout_tl_underline_color, Color.WHITE)
        underlineHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0f)
        dividerColor = a.getColor(R.styleable.SlidingTabLayout_tl_divider_color, Color.WHITE)
        dividerWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_divider_width, 0f)
        dividerPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_divider_padding, dp(12f))
        tabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false)
        tabWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, -1f)
        // The default side padding depends on layout mode: 0 for equal-weight or fixed-width tabs,
        // otherwise 20 dp.
        tabPadding = a.getDimension(
            R.styleable.SlidingTabLayout_tl_tab_padding, if (tabSpaceEqual || tabWidth > 0) 0f else dp(20f)
        )
        textSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#333333"))
        textUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnSelectColor, Color.parseColor("#999999"))
        textSelectSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textSelectSize, sp(16f))
        textUnselectSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textUnSelectSize, sp(14f))
        textBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0)
        textAllCaps = a.getBoolean(R.styleable.SlidingTabLayout_tl_textAllCaps, false)
        a.recycle()
    }

    /** Rebuilds the tabs from [titles]. */
    fun notifyDataSetChanged() {
        // Old tabs are removed first, so repeated calls replace the tabs instead of appending to
        // them.
        tabsContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        titles.forEach { title ->
            val tab = inflater.inflate(R.layout.layout_tab, tabsContainer, false)
            tab.requireViewById<TextView>(R.id.tv_tab_title).text = title
            // Every tab receives the same listener instance, with this strip as its argument.
            tab.setOnClickListener(MultiTargetClickListener(0, this))
            val lp = when {
                // Equal spacing wins over a fixed width: weight 1 with width 0 shares the
                // container equally among the tabs.
                tabSpaceEqual -> LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                tabWidth > 0 -> LinearLayout.LayoutParams(tabWidth.toInt(), LayoutParams.MATCH_PARENT)
                else -> LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            // Only the horizontal padding is replaced; the top and bottom padding from the layout
            // are kept.
            tab.setPadding(tabPadding.toInt(), tab.paddingTop, tabPadding.toInt(), tab.paddingBottom)
            tabsContainer.addView(tab, lp)
        }
        // The guard lets tabs be built before a pager is attached; in that case the previous
        // selectedTab is kept.
        if (::viewPager.isInitialized) selectedTab = viewPager.currentItem
        updateTabSelection()
    }

    /**
     * Restyles every tab from selectedTab and then redraws, so the indicator moves at the same
     * time.
     */
    private fun updateTabSelection() {
        for (i in 0 until tabsContainer.childCount) {
            val selected = i == selectedTab
            // A tab without a title view is skipped rather than failing.
            val text = tabsContainer.getChildAt(i).findViewById<TextView>(R.id.tv_tab_title) ?: continue
            text.setTextColor(if (selected) textSelectColor else textUnselectColor)
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (selected) textSelectSize else textUnselectSize)
            text.isAllCaps = textAllCaps
            // textBold 2 bolds every tab, 1 bolds only the selected tab, and any other value bolds
            // none.
            val bold = textBold == 2 || (textBold == 1 && selected)
            text.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        invalidate()
    }

    /**
     * Centres the current tab, shifted by the scroll fraction. A tab at left 300 and 100 px wide,
     * with offset 0.4, in a 400 px strip, scrolls to 300 + 40 - 150 = 190.
     */
    private fun scrollToCurrentTab() {
        val tab = tabsContainer.getChildAt(selectedTab) ?: return
        val offset = (positionOffset * tab.width).toInt()
        scrollTo(tab.left + offset - (width - tab.width) / 2, 0)
    }

    /** Left and right of the indicator under tab [index]. */
    private fun indicatorBounds(index: Int): Pair<Float, Float> {
        // The tab's left and right are in tabsContainer coordinates; onDraw adds the padding to
        // place them on the canvas.
        val tab = tabsContainer.getChildAt(index)
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        val text = tab.findViewById<TextView>(R.id.tv_tab_title)
        // A fixed indicatorWidth is checked first, then the measured title text; otherwise the
        // indicator spans the tab minus tabPadding on each side.
        val width = when {
            indicatorWidth > 0 -> indicatorWidth
            indicatorWidthEqualTitle && text != null -> text.paint.measureText(text.text.toString())
            else -> return left + tabPadding to right - tabPadding
        }
        // A fixed or title width is centred on the tab. A tab from 100 to 220 with width 40 gives
        // 140 to 180.
        val center = (left + right) / 2
        left = center - width / 2
        right = center + width / 2
        return left to right
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = tabsContainer.childCount
        // Nothing is drawn in the layout preview or before any tab exists.
        if (isInEditMode || count <= 0) return
        val h = height.toFloat()
        val left = paddingLeft.toFloat()
        if (dividerWidth > 0) {
            paint.color = dividerColor
            paint.strokeWidth = dividerWidth
            for (i in 0 until count - 1) {
                // Dividers sit at the right edge of each tab except the last, inset by
                // dividerPadding at top and bottom.
                val x = left + tabsContainer.getChildAt(i).right
                canvas.drawLine(x, dividerPadding, x, h - dividerPadding, paint)
            }
        }
        if (underlineHeight > 0) {
            paint.color = underlineColor
            // The underline spans the whole tab container along the bottom edge, under the
            // indicator.
            canvas.drawRect(left, h - underlineHeight, left + tabsContainer.width, h, paint)
        }
        // The range check keeps a selectedTab set before the tabs were built from reaching a
        // missing child.
        if (indicatorHeight > 0 && selectedTab in 0 until count) {
            var (start, end) = indicatorBounds(selectedTab)
            // During a swipe, both edges interpolate toward the next tab. With offset 0.5, edges
            // 20..80 and next edges 120..200 give 70..140.
            if (positionOffset > 0 && selectedTab < count - 1) {
                val (nextStart, nextEnd) = indicatorBounds(selectedTab + 1)
                start += positionOffset * (nextStart - start)
                end += positionOffset * (nextEnd - end)
            }
            paint.color = indicatorColor
            // The indicator sits indicatorMarginBottom above the bottom edge, and its rounded
            // corners use indicatorCornerRadius.
            val bottom = h - indicatorMarginBottom
            rect.set(left + start, bottom - indicatorHeight, left + end, bottom)
            canvas.drawRoundRect(rect, indicatorCornerRadius, indicatorCornerRadius, paint)
        }
    }
}
