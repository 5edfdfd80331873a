package com.talrivel.scanread.ui.making

import androidx.core.view.drawToBitmap
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.loadImg
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setOnChangeListener
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ActivityMakingBinding
import com.talrivel.scanread.widget.AnnotationView
import com.luck.picture.lib.entity.LocalMedia
import r5.b_2

/**
 * 批注页
 */
class MakingActivity : BaseActivity<BaseViewModel, ActivityMakingBinding>() {

    /**
     * Null when the "data" extra is missing or not a LocalMedia; then the size is left unchanged.
     */
    private val localMedia: LocalMedia? by lazy {
        intent.extras?.get("data") as? LocalMedia
    }

    override fun layoutId() = R.layout.activity_making

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.i.setOnChangeListener { progress: Int ->
            binding.d.setStrokeWidth(progress)
        }
        // Pen and eraser buttons are kept mutually exclusive.
        binding.e.setOnClickListener {
            it.isSelected = true
            binding.b.isSelected = false
            binding.d.setMode(AnnotationView.AnnotationMode.Pen)
        }
        binding.b.setOnClickListener {
            it.isSelected = true
            binding.e.isSelected = false
            binding.d.setMode(AnnotationView.AnnotationMode.Eraser)
        }
        binding.h.setOnClickListener {
            binding.d.undo()
        }
        binding.f.setOnClickListener {
            binding.d.recover()
        }
        binding.g.setSingleClick {
            binding.d.clear()
        }
        binding.a.setSingleClick {
            finish()
        }
        binding.c.setSingleClick {
            // The drawn view is sent as a "makingBitmap" event before finishing.
            b_2.b().f(MessageEvent("makingBitmap", binding.d.drawToBitmap()))
            finish()
        }
    }

    override fun initView() {
        setWidthHeight()
    }

    private fun setWidthHeight() {
        // Posted so the view has been laid out and its width and height are measured.
        binding.d.post {
            localMedia?.let {
                val width = binding.d.width
                val height = binding.d.height
                val w = it.r
                val h = it.s
                var targetWidth = width
                var targetHeight = height
                // Fits w by h inside the view keeping the ratio, e.g. view 1080x1920, w 3000, h
                // 4000: realWidth 1440 exceeds 1080, so height becomes 4000*1080/3000 = 1440.
                val realWidth: Int = height * w / h
                if (realWidth > width) {
                    targetHeight = h * width / w
                } else {
                    targetWidth = realWidth
                }
                binding.d.layoutParams.width = targetWidth
                binding.d.layoutParams.height = targetHeight
            }
            binding.d.loadImg(localMedia?.c ?: "")
            binding.d.setCurrentType(AnnotationView.AnnotationType.DRAW)
        }
    }

}
