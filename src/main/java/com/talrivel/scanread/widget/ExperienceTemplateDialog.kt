/*
 * Shows a template's sample image at the dialog's full width and offers a button that opens
 * CountActivity with that image in experience mode. Once the image view has been laid out, the
 * code fetches the image's own size, scales the view's height to keep the image's proportions, and
 * then loads the image. The try button is wired only after that, because it needs the measured
 * bitmap size.
 */
package com.talrivel.scanread.widget

import android.os.Bundle
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.getImageWidthHeight
import com.common.frame.base.loadImg
import com.common.frame.base.navigateTo
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.databinding.DialogExperienceTemplateBinding
import com.talrivel.scanread.ui.count.CountActivity
import com.luck.picture.lib.entity.LocalMedia

class ExperienceTemplateDialog() : BaseDialogFragment<DialogExperienceTemplateBinding>() {

    constructor(data: TemplateBean) : this() {
        dialogArgument.putParcelable("data", data)
    }
    private val data by lazy {
        arguments?.get("data") as? TemplateBean
    }

    override fun initView() {
        data?.let {

            // Posting waits until the view has been laid out, so binding.ivImg.width is its
            // measured width rather than zero.
            binding.ivImg.post {
                binding.ivImg.context.getImageWidthHeight(it.experience) { bitmap ->

                    val targetWidth = binding.ivImg.width
                    // Keeps the image's proportions: a 1000×1500 image in a 360 px wide view gets
                    // a height of 540.
                    val targetHeight = bitmap.height * targetWidth / bitmap.width
                    binding.ivImg.layoutParams.width = targetWidth
                    binding.ivImg.layoutParams.height = targetHeight
                    binding.ivImg.loadImg(it.experience)

                    binding.tvTry.setSingleClick {
                        val bundle = Bundle()
                        val localMedia = LocalMedia()
                        localMedia.width = bitmap.width
                        localMedia.height = bitmap.height
                        localMedia.realPath = data?.experience
                        bundle.putParcelable("localMedia", localMedia)
                        // The isExperience flag tells CountActivity that the image is the
                        // template's sample and not one the user picked.
                        bundle.putBoolean("isExperience", true)
                        this@ExperienceTemplateDialog.navigateTo(CountActivity::class.java, bundle)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_experience_template

    override fun initListener() {
        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun hideBackgroundShadow() = true
}
