/*
 * Lets the user draw or erase over a picked picture in an AnnotationView, then posts the result as
 * a bitmap. The picture arrives as a LocalMedia under the "data" extra. After layout,
 * setWidthHeight resizes the view to the picture's aspect ratio and loads the picture. The seek
 * bar sets the stroke width, and the pen and eraser buttons clear each other's selection.
 * Finishing draws the view into a bitmap, sends it over EventBus with code "makingBitmap" and then
 * closes the screen.
 */
package com.talrivel.scanread.ui.making

import android.view.View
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
import org.greenrobot.eventbus.EventBus

/**
 * 批注页
 */
class MakingActivity : BaseActivity<BaseViewModel, ActivityMakingBinding>() {

    /**
     * Read lazily once. It is null if the extra is missing or is not a LocalMedia.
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
        binding.seekBar.setOnChangeListener { progress: Int ->
            binding.ivImg.setStrokeWidth(progress)
        }
        // Pen and eraser work as a pair: choosing one marks it selected and unselects the other
        // before the view's mode changes.
        binding.selectedImage.setOnClickListener {
            it.isSelected = true
            binding.ivErasure.isSelected = false
            binding.ivImg.setMode(AnnotationView.AnnotationMode.Pen)
        }
        binding.ivErasure.setOnClickListener {
            it.isSelected = true
            binding.selectedImage.isSelected = false
            binding.ivImg.setMode(AnnotationView.AnnotationMode.Eraser)
        }
        binding.ivUndo.setOnClickListener(MakingClickListener(this, 0))
        binding.ivRecover.setOnClickListener(MakingActionClickListener(0, this))
        binding.ivReset.setSingleClick {
            binding.ivImg.clear()
        }
        binding.ivClose.setSingleClick {
            finish()
        }
        binding.ivFinish.setSingleClick {
            // drawToBitmap captures the view as laid out, so the bitmap has the resized view's
            // size, not the picture's original pixel size.
            EventBus.getDefault().post(MessageEvent("makingBitmap", binding.ivImg.drawToBitmap()))
            finish()
        }
    }

    override fun initView() {
        setWidthHeight()
    }

    private fun setWidthHeight() {
        // Posted so that it runs after layout. The view's width and height read here would be 0
        // before the view is measured.
        binding.ivImg.post {
            // A picture of unknown size (0 by 0) keeps the view's size.
            localMedia?.takeIf { it.width > 0 && it.height > 0 }?.let {
                val width = binding.ivImg.width
                val height = binding.ivImg.height
                val w = it.width
                val h = it.height
                var targetWidth = width
                var targetHeight = height
                // This is the width the picture would have at the full view height. If it fits,
                // the height is kept; otherwise the width is kept and the height is scaled.
                // Example: view 1080x1920, picture 3000x4000 gives realWidth = 1920*3000/4000 =
                // 1440, which is more than 1080. So targetHeight = 4000*1080/3000 = 1440, and the
                // view becomes 1080x1440. Integer division rounds down.
                val realWidth: Int = height * w / h
                if (realWidth > width) {
                    targetHeight = h * width / w
                } else {
                    targetWidth = realWidth
                }
                binding.ivImg.layoutParams.width = targetWidth
                binding.ivImg.layoutParams.height = targetHeight
            }
            binding.ivImg.loadImg(localMedia?.realPath ?: "")
            binding.ivImg.setCurrentType(AnnotationView.AnnotationType.DRAW)
        }
    }

    /**
     * Static entry points that take the activity explicitly and call undo or recover on its
     * AnnotationView.
     */
    companion object {
        @JvmStatic
        fun onUndoClick(activity: MakingActivity, view: View) {
            activity.binding.ivImg.undo()
        }

        @JvmStatic
        fun onRecoverClick(activity: MakingActivity, view: View) {
            activity.binding.ivImg.recover()
        }
    }

}
