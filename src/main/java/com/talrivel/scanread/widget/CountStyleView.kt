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

class CountStyleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    lateinit var styleAdapter: StyleAdapter
    lateinit var styleColorAdapter: StyleColorAdapter

    val binding: ViewCountStyleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_count_style, this, true)

    /**
     * The adapters are lateinit and created in initView, so it must run before initListener, which
     * registers click listeners on them.
     */
    init {
        initView()
        initListener()
    }

    private fun initListener() {
        binding.c.setSingleClick {
        }

        // The t and u tabs are mutually exclusive. Each one shows its own panel, a or b, and hides
        // the other.
        binding.t.setSingleClick {
            binding.t.isSelected = true
            binding.u.isSelected = false

            binding.a.visibility = VISIBLE
            binding.b.visibility = GONE
        }

        binding.u.setSingleClick {
            binding.u.isSelected = true
            binding.t.isSelected = false

            binding.a.visibility = GONE
            binding.b.visibility = VISIBLE
        }

        binding.j.setSingleClick {
            // Slides the panel down by its own height. It is set to GONE only when the animation
            // ends, so the slide stays visible.
            AnimationUtil.translationY(this, 0f, height.toFloat(), AnimatorListener { onAnimationEnd { visibility = GONE } })
        }

        styleAdapter.setOnItemClickListener { adapter, view, position -> onStyleItemClick(adapter, view, position) }

        styleColorAdapter.setOnItemClickListener { adapter, view, position -> onColorItemClick(adapter, view, position) }

        binding.s.setOnChangeListener { progress ->
            onListener?.onSetScale(progress)
        }
        // The plus button caps r at 80, so with this +20 offset the listener gets at most 100. The
        // reset value of 65 reports as 85.
        binding.r.setOnChangeListener { progress ->
            onListener?.onSetStyleAlpha(progress + 20)
        }
        binding.q.setOnChangeListener { progress ->
            onListener?.onSetMaskingAlpha(progress)
        }

        // Clamps at zero instead of going negative. For example, 7 becomes 0, not -3.
        binding.h.setSingleClick {
            var progress = binding.s.progress
            if (progress >= 10) {
                progress -= 10
            } else {
                progress = 0
            }
            binding.s.progress = progress
        }

        // Clamps at 100. For example, 95 becomes 100, not 105.
        binding.e.setSingleClick {
            var progress = binding.s.progress
            if (progress <= 90) {
                progress += 10
            } else {
                progress = 100
            }
            binding.s.progress = progress
        }

        binding.i.setSingleClick {
            var progress = binding.r.progress
            if (progress >= 10) {
                progress -= 10
            } else {
                progress = 0
            }
            binding.r.progress = progress
        }

        // Caps at 80 instead of 100 so that r plus the 20 offset stays within 100. For example, 75
        // becomes 80, not 85.
        binding.f.setSingleClick {
            var progress = binding.r.progress
            if (progress <= 70) {
                progress += 10
            } else {
                progress = 80
            }
            binding.r.progress = progress
        }

        binding.g.setSingleClick {
            var progress = binding.q.progress
            if (progress >= 10) {
                progress -= 10
            } else {
                progress = 0
            }
            binding.q.progress = progress
        }

        binding.d.setSingleClick {
            var progress = binding.q.progress
            if (progress <= 90) {
                progress += 10
            } else {
                progress = 100
            }
            binding.q.progress = progress
        }

        binding.m.setOnClickListener { rect ->
            onRectClick(rect)
        }

        binding.l.setOnClickListener { serial ->
            onSerialClick(serial)
        }

        binding.k.setOnClickListener { equal ->
            onEqualClick(equal)
        }

        binding.n.setSingleClick {
            reset()
        }
    }

    /**
     * The listener gets the selection state from before the toggle on the last line.
     */
    private fun onRectClick(view: View) {
        if (view.isSelected) {
            onListener?.onSetRect(true)
        } else {
            onListener?.onSetRect(false)
        }
        view.isSelected = !view.isSelected
    }

    /**
     * Positions follow the drawable order in initView. The m and l selections are set to match
     * each style's rect and serial flags. Any chosen color is cleared because each style sends its
     * own default color.
     */
    private fun onStyleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        styleAdapter.setSelect(position)
        styleColorAdapter.setSelect(-1)
        when(position) {
            0 -> {
                binding.m.isSelected = false
                binding.l.isSelected = false
                onListener?.onSetCountStyle(CountStyle.SOLID_CIRCLE, "A4E02F")
            }
            1 -> {
                binding.m.isSelected = true
                binding.l.isSelected = false
                onListener?.onSetCountStyle(CountStyle.SOLID_RECT, "3378FC")
            }
            2 -> {
                binding.m.isSelected = false
                binding.l.isSelected = false
                // Multicolor styles pass no color, so the listener gets the default of null.
                onListener?.onSetCountStyle(CountStyle.HOLLOW_CIRCLE_MULTICOLOR)
            }
            3 -> {
                binding.m.isSelected = false
                binding.l.isSelected = true
                onListener?.onSetCountStyle(CountStyle.SOLID_CIRCLE_SERIAL, "A4E02F")
            }
            4 -> {
                binding.m.isSelected = true
                binding.l.isSelected = true
                onListener?.onSetCountStyle(CountStyle.SOLID_RECT_SERIAL, "3378FC")
            }
            5 -> {
                binding.m.isSelected = false
                binding.l.isSelected = true
                onListener?.onSetCountStyle(CountStyle.HOLLOW_CIRCLE_SERIAL_MULTICOLOR)
            }
            else -> {
                binding.m.isSelected = true
                binding.l.isSelected = false
            }
        }
    }

    /**
     * Items are hex color strings without a leading '#', as listed in initView.
     */
    private fun onColorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = styleColorAdapter.getItem(position)
        styleColorAdapter.setSelect(position)
        onListener?.onSetCountColor(item)
    }

    /**
     * The listener gets the state the view will have after the toggle. Selected becomes false, and
     * unselected becomes true.
     */
    private fun onSerialClick(view: View) {
        if (view.isSelected) {
            onListener?.onSetSerial(false)
        } else {
            onListener?.onSetSerial(true)
        }
        view.isSelected = !view.isSelected
    }

    /**
     * The listener gets the state after the toggle, as in onSerialClick.
     */
    private fun onEqualClick(view: View) {
        if (view.isSelected) {
            onListener?.onSetEqual(false)
        } else {
            onListener?.onSetEqual(true)
        }
        view.isSelected = !view.isSelected
    }

    private fun initView() {
        val drawable = mutableListOf<Int>(R.drawable.style_1, R.drawable.style_2, R.drawable.style_3,
            R.drawable.style_4, R.drawable.style_5, R.drawable.style_6)
        val color = mutableListOf<String>("A64848","FF6161", "FF8E61", "FFCD61", "A4E02F",
            "29CF87", "00FFD8", "00D8FF", "3378FC", "817EFF", "BC67F2", "FF65D5")

        styleColorAdapter = StyleColorAdapter(color)
        // -1 leaves every color unselected until the user picks one.
        styleColorAdapter.setPosition(-1)
        binding.o.adapter = styleColorAdapter

        styleAdapter = StyleAdapter(drawable)
        // Starts with index 3 selected, which maps to SOLID_CIRCLE_SERIAL in onStyleItemClick.
        styleAdapter.setPosition(3)
        binding.p.adapter = styleAdapter
    }

    /**
     * The listener is told first. The style selection is not changed here, only the color, the
     * sliders and the m, l and k toggles.
     */
    private fun reset() {
        onListener?.onReset()
        styleColorAdapter.setSelect(-1)
        binding.s.progress = 30
        binding.q.progress = 100
        binding.r.progress = 65
        binding.m.isSelected = false
        binding.l.isSelected = false
        binding.k.isSelected = false
    }

    private var onListener: OnStyleListener? = null

    fun setOnStyleListener(onStyleListener: OnStyleListener?) {
        onListener = onStyleListener
    }

    interface OnStyleListener {
        fun onSetScale(scale: Int)

        /**
         * A null color is used by the multicolor styles, which pass no single color.
         */
        fun onSetCountStyle(countStyle: CountStyle, color: String? = null)

        fun onSetStyleAlpha(progress: Int)

        fun onSetMaskingAlpha(progress: Int)

        fun onReset()

        fun onSetCountColor(color: String)

        fun onSetSerial(isSerial: Boolean)

        fun onSetRect(isShow: Boolean)

        fun onSetEqual(equal: Boolean)
    }
}
