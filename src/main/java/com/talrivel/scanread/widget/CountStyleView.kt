/*
 * A settings panel for how counts are marked: a grid of six marker styles, a grid of twelve
 * colors, sliders for scale, style alpha and masking alpha, and rect, serial and equal toggles.
 * Each user action becomes a call on one OnStyleListener, while the view keeps only selection
 * state in its two adapters, seek bars and isSelected flags. Construction inflates the layout,
 * builds the adapters, then wires the handlers. That order is required because initListener uses
 * the lateinit adapters. A restore row resets the defaults, and the tick button slides the whole
 * panel away.
 */
package com.talrivel.scanread.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.extension.setOnChangeListener
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.AnimatorListener
import com.common.frame.utils.AnimationUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.StyleAdapter
import com.talrivel.scanread.adapter.StyleColorAdapter
import com.talrivel.scanread.bean.CountStyle
import com.talrivel.scanread.databinding.ViewCountStyleBinding
import com.talrivel.scanread.ui.making.MakingActionClickListener
import com.talrivel.scanread.ui.making.MakingClickListener
import com.common.frame.widget.MultiTargetClickListener

class CountStyleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    lateinit var styleAdapter: StyleAdapter
    lateinit var styleColorAdapter: StyleColorAdapter

    /**
     * This property initializer sits above the init block, so Kotlin runs it first and the binding
     * exists before initView and initListener read it. Passing true attaches the inflated layout
     * as a child of this view.
     */
    val binding: ViewCountStyleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_count_style, this, true)

    /**
     * initView must run before initListener, because initListener calls setOnItemClickListener on
     * the lateinit adapters and would throw if they were not yet assigned.
     */
    init {
        initView()
        initListener()
    }

    private fun initListener() {
        binding.rootLayout.setSingleClick {
        }

        // The selectedText and tvHigher tabs are mutually exclusive. Each one shows its own
        // panel, clBase or clHigher, and hides the other.
        binding.selectedText.setSingleClick {
            binding.selectedText.isSelected = true
            binding.tvHigher.isSelected = false

            binding.clBase.visibility = VISIBLE
            binding.clHigher.visibility = GONE
        }

        binding.tvHigher.setSingleClick {
            binding.tvHigher.isSelected = true
            binding.selectedText.isSelected = false

            binding.clBase.visibility = GONE
            binding.clHigher.visibility = VISIBLE
        }

        binding.ivTick.setSingleClick {
            // Moves this whole view along Y from 0 to its own height. The listener sets visibility
            // to GONE only once the animation ends, so the panel stays laid out while it slides.
            AnimationUtil.translationY(this, 0f, height.toFloat(), AnimatorListener { onAnimationEnd { visibility = GONE } })
        }

        styleAdapter.setOnItemClickListener { adapter, view, position -> onStyleItemClick(adapter, view, position) }

        styleColorAdapter.setOnItemClickListener { adapter, view, position -> onColorItemClick(adapter, view, position) }

        binding.seekScale.setOnChangeListener { progress ->
            onListener?.onSetScale(progress)
        }
        // The plus button caps the progress at 80, so with this +20 offset the listener gets at
        // most 100. The reset value of 65 reports as 85.
        binding.seekBarStyleAlpha.setOnChangeListener { progress ->
            onListener?.onSetStyleAlpha(progress + 20)
        }
        binding.seekBarMaskingAlpha.setOnChangeListener { progress ->
            onListener?.onSetMaskingAlpha(progress)
        }

        // Every minus and plus button steps by 10 and clamps at the ends. For example, 7 minus
        // becomes 0 and 95 plus becomes 100. Only style alpha has a different ceiling.
        binding.ivMinusScale.setSingleClick {
            var progress = binding.seekScale.progress
            if (progress >= 10) {
                progress -= 10
            } else {
                progress = 0
            }
            binding.seekScale.progress = progress
        }

        binding.ivAddScale.setSingleClick {
            var progress = binding.seekScale.progress
            if (progress <= 90) {
                progress += 10
            } else {
                progress = 100
            }
            binding.seekScale.progress = progress
        }

        binding.ivMinusStyleAlpha.setSingleClick {
            var progress = binding.seekBarStyleAlpha.progress
            if (progress >= 10) {
                progress -= 10
            } else {
                progress = 0
            }
            binding.seekBarStyleAlpha.progress = progress
        }

        // Caps at 80 instead of 100 so that the progress plus the 20 offset stays within 100. For
        // example, 75 becomes 80, not 85.
        binding.ivAddStyleAlpha.setSingleClick {
            var progress = binding.seekBarStyleAlpha.progress
            if (progress <= 70) {
                progress += 10
            } else {
                progress = 80
            }
            binding.seekBarStyleAlpha.progress = progress
        }

        binding.ivMinusMaskingAlpha.setSingleClick {
            var progress = binding.seekBarMaskingAlpha.progress
            if (progress >= 10) {
                progress -= 10
            } else {
                progress = 0
            }
            binding.seekBarMaskingAlpha.progress = progress
        }

        binding.ivAddMaskingAlpha.setSingleClick {
            var progress = binding.seekBarMaskingAlpha.progress
            if (progress <= 90) {
                progress += 10
            } else {
                progress = 100
            }
            binding.seekBarMaskingAlpha.progress = progress
        }

        binding.llRect.setOnClickListener(MakingClickListener(this, 1))

        binding.llNumber.setOnClickListener(MakingActionClickListener(4, this))

        binding.llEqual.setOnClickListener(MultiTargetClickListener(4, this))

        binding.llRestoration.setSingleClick {
            reset()
        }
    }

    /**
     * The listener gets the state the view will have after the toggle, as serial and equal do.
     */
    private fun onRectClick(view: View) {
        if (view.isSelected) {
            onListener?.onSetRect(false)
        } else {
            onListener?.onSetRect(true)
        }
        view.isSelected = !view.isSelected
    }

    /**
     * Positions follow the drawable order in initView. The llRect and llNumber selections are set
     * to match each style's rect and serial flags. Any chosen color is cleared because each style
     * sends its own default color.
     */
    private fun onStyleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        styleAdapter.setSelect(position)
        styleColorAdapter.setSelect(-1)
        // Example: tapping position 4 selects both llRect and llNumber and sends SOLID_RECT_SERIAL
        // with "3378FC". Tapping position 2 clears both toggles and sends
        // HOLLOW_CIRCLE_MULTICOLOR.
        when(position) {
            0 -> {
                binding.llRect.isSelected = false
                binding.llNumber.isSelected = false
                onListener?.onSetCountStyle(CountStyle.SOLID_CIRCLE, "A4E02F")
            }
            1 -> {
                binding.llRect.isSelected = true
                binding.llNumber.isSelected = false
                onListener?.onSetCountStyle(CountStyle.SOLID_RECT, "3378FC")
            }
            2 -> {
                binding.llRect.isSelected = false
                binding.llNumber.isSelected = false
                // No color is passed here, so the listener receives the interface default of null
                // for this multicolor style, as it does at position 5.
                onListener?.onSetCountStyle(CountStyle.HOLLOW_CIRCLE_MULTICOLOR)
            }
            3 -> {
                binding.llRect.isSelected = false
                binding.llNumber.isSelected = true
                onListener?.onSetCountStyle(CountStyle.SOLID_CIRCLE_SERIAL, "A4E02F")
            }
            4 -> {
                binding.llRect.isSelected = true
                binding.llNumber.isSelected = true
                onListener?.onSetCountStyle(CountStyle.SOLID_RECT_SERIAL, "3378FC")
            }
            5 -> {
                binding.llRect.isSelected = false
                binding.llNumber.isSelected = true
                onListener?.onSetCountStyle(CountStyle.HOLLOW_CIRCLE_SERIAL_MULTICOLOR)
            }
            else -> {
                // This branch only sets the two toggles. It makes no listener call, so the
                // listener's style is unchanged.
                binding.llRect.isSelected = true
                binding.llNumber.isSelected = false
            }
        }
    }

    private fun onColorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is one of the hex strings listed in initView, sent as it is, without a leading
        // '#'.
        val item = styleColorAdapter.getItem(position)
        styleColorAdapter.setSelect(position)
        onListener?.onSetCountColor(item)
    }

    /**
     * llNumber is also set by onStyleItemClick without telling the listener, so the next tap
     * reports the opposite of whatever that style left selected.
     */
    private fun onSerialClick(view: View) {
        if (view.isSelected) {
            onListener?.onSetSerial(false)
        } else {
            onListener?.onSetSerial(true)
        }
        view.isSelected = !view.isSelected
    }

    private fun onEqualClick(view: View) {
        if (view.isSelected) {
            onListener?.onSetEqual(false)
        } else {
            onListener?.onSetEqual(true)
        }
        view.isSelected = !view.isSelected
    }

    private fun initView() {
        val drawable = mutableListOf<Int>(R.drawable.ic_style_1, R.drawable.ic_style_2, R.drawable.ic_style_3,
            R.drawable.ic_style_4, R.drawable.ic_style_5, R.drawable.ic_style_6)
        // These are twelve six-digit hex strings with no '#'. Their list order is the order of the
        // color grid and the position that onColorItemClick receives.
        val color = mutableListOf<String>("A64848","FF6161", "FF8E61", "FFCD61", "A4E02F",
            "29CF87", "00FFD8", "00D8FF", "3378FC", "817EFF", "BC67F2", "FF65D5")

        styleColorAdapter = StyleColorAdapter(color)
        // The selection starts at -1, the same value that reset and onStyleItemClick pass to
        // setSelect to clear the color choice.
        styleColorAdapter.position = -1
        binding.rvColor.adapter = styleColorAdapter

        styleAdapter = StyleAdapter(drawable)
        // Style index 3 starts highlighted, which onStyleItemClick maps to SOLID_CIRCLE_SERIAL. No
        // listener call is made for it at construction, and llNumber is not selected here.
        styleAdapter.position = 3
        binding.rvStyle.adapter = styleAdapter
    }

    /**
     * The listener is told first. The style selection is not changed here, only the color, the
     * sliders and the llRect, llNumber and llEqual toggles.
     */
    private fun reset() {
        onListener?.onReset()
        styleColorAdapter.setSelect(-1)
        binding.seekScale.progress = 30
        binding.seekBarMaskingAlpha.progress = 100
        binding.seekBarStyleAlpha.progress = 65
        binding.llRect.isSelected = false
        binding.llNumber.isSelected = false
        binding.llEqual.isSelected = false
    }

    /**
     * Every callback goes through a safe call, so events before setOnStyleListener, or after it is
     * given null, are dropped, while the view's own selection state still changes.
     */
    private var onListener: OnStyleListener? = null

    fun setOnStyleListener(onStyleListener: OnStyleListener?) {
        onListener = onStyleListener
    }

    companion object {
        // The shared click dispatchers (MakingClickListener, MakingActionClickListener,
        // MultiTargetClickListener) land here for the rect, serial and equal toggles.
        @JvmStatic
        fun onStyleClick(view: CountStyleView, v: View) = view.onRectClick(v)

        @JvmStatic
        fun onStyleOptionClick(view: CountStyleView, v: View) = view.onSerialClick(v)

        @JvmStatic
        fun onEqualClick(view: CountStyleView, v: View) = view.onEqualClick(v)
    }

    /**
     * These methods are called from this view's click and seek handlers, so they run on the thread
     * that delivers view events, one call per user action.
     */
    interface OnStyleListener {
        fun onSetScale(scale: Int)

        /**
         * color is null for the two hollow multicolor styles and a hex string for the others.
         */
        fun onSetCountStyle(countStyle: CountStyle, color: String? = null)

        /**
         * progress already includes the +20 offset added by the seek handler.
         */
        fun onSetStyleAlpha(progress: Int)

        fun onSetMaskingAlpha(progress: Int)

        fun onReset()

        /**
         * This receives the raw hex string from the color list, with no '#' prefix.
         */
        fun onSetCountColor(color: String)

        fun onSetSerial(isSerial: Boolean)

        fun onSetRect(isShow: Boolean)

        fun onSetEqual(equal: Boolean)
    }
}
