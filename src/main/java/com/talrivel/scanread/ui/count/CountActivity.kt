/*
 * Shows a picked or shot photo in a crop view fitted to the photo's aspect ratio, then sends the
 * cropped file to ResultActivity for counting. initData reads the photo and the experience flag
 * from the intent, and initView then posts initCropImageView so the new crop view can be sized
 * from the measured container. Tapping start count crops at once for members, when ads are off or
 * in experience mode, and otherwise only after a rewarded video ends with a reward. In form mode
 * each CountData returned with request code 666 is collected in countList, and the whole list is
 * handed back when the return view is tapped. The chosen template lives in the shared
 * currentTemplate, which the dialog and events update and the crop bundle reads.
 */
package com.talrivel.scanread.ui.count

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.common.frame.base.BaseActivity
import com.common.frame.base.finishWithResult
import com.common.frame.base.getImageWidthHeight
import com.common.frame.base.navigateForResult
import com.common.frame.base.navigateTo
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.constant.canShowAd
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.constant.isFirstStartCount
import com.talrivel.scanread.constant.isMember
import com.talrivel.scanread.databinding.ActivityCountBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.listener.AdListener
import com.talrivel.scanread.manager.AdManager
import com.talrivel.scanread.manager.PictureManager
import com.talrivel.scanread.ui.making.MakingActivity
import com.talrivel.scanread.ui.result.ResultActivity
import com.talrivel.scanread.ui.vip.VipActivity
import com.talrivel.scanread.widget.CountTemplateDialog
import com.talrivel.scanread.widget.RephotographPopup
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

@BindEventListener
class CountActivity : BaseActivity<CountViewModel, ActivityCountBinding>() {

    /**
     * The crop view actually cropped by tvStartCount; it is rebuilt by initCropImageView after
     * each new photo, so earlier references go stale.
     */
    private var cropImageView: CropImageView? = null
    private val makeForm: Boolean by lazy { intent?.extras?.get("makeForm") as? Boolean ?: false } //判断是不是要制作成表格
    /**
     * Added to countList.size when the crop result is sent, so the number ResultActivity gets
     * grows with each count collected here.
     */
    private val formNum: Int by lazy { intent?.extras?.get("formNum") as? Int ?: 0 }
    /**
     * Filled only from onActivityResult and read by onResume for the badge and by clReturnForm for
     * the returned list.
     */
    private val countList: MutableList<CountData> by lazy { mutableListOf() }
    private var rephotographPopup: RephotographPopup? = null //重拍
    /**
     * Set from the intent in initData or from the album or camera pickers; setWidthHeight and
     * setImageUriAsync do nothing useful while it is null.
     */
    var localMedia: LocalMedia? = null

    var isExperience: Boolean = false//是否体验


    /**
     * Replaces any earlier view in llCropRoot and sizes the new one from the layout's current
     * size, which is 0 until the layout has been measured.
     */
    private fun initCropImageView(isExperience: Boolean = false) {
        binding.llCropRoot.removeAllViews()
        cropImageView = CropImageView(this).apply {
            setOnCropImageCompleteListener { v, result ->
                onCropImageComplete(v, result)
            }
            setImageCropOptions(CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.OFF
            })
        }
        binding.llCropRoot.addView(
            cropImageView,
            binding.llCropRoot.width,
            binding.llCropRoot.height
        )
        setWidthHeight(isExperience)
    }


    /**
     * 设置图片
     */
     fun setImageUriAsync(isExperience:Boolean) {
        // Experience mode loads a decoded bitmap through the callback; the other path lets the
        // crop view load the file itself.
        if (isExperience){
            getImageWidthHeight(localMedia?.realPath) {
                cropImageView?.setImageBitmap(it)
            }
        }else{
            val file = File(localMedia?.realPath ?: "")
            val uri = Uri.fromFile(file)
            cropImageView?.setImageUriAsync(uri)
        }
    }


    /**
     * Fits the image inside llCropRoot while keeping its aspect ratio, then loads it; does nothing
     * when localMedia is null.
     */
    private fun setWidthHeight(isExperience: Boolean) {
        localMedia?.apply {
            //显示view的宽高
            var width = binding.llCropRoot.width
            // Inside apply these locals shadow the LocalMedia properties, so this.width and
            // this.height below are the image's own size.
            var height = binding.llCropRoot.height
            //图片的宽高
            val imageWidth = this.width
            val imageHeight = this.height
            // Integer math, so the image sizes must be nonzero. Example: container 1080x1500,
            // image 3000x4000 gives viewWidth 1125 > 1080, so height becomes 4000*1080/3000 = 1440
            // and width stays 1080; image 1000x4000 gives viewWidth 375, so width becomes 375 and
            // height stays 1500.
            val viewWidth = height * imageWidth / imageHeight
            if (viewWidth > width) {
                height = imageHeight * width / imageWidth
            } else {
                width = viewWidth
            }
            cropImageView?.layoutParams?.width = width
            cropImageView?.layoutParams?.height = height
            setImageUriAsync(isExperience)
        }
    }

    private fun showCountTemplateDialog() {
        // The dialog gets a copy of the view model's list; a pick writes the shared
        // currentTemplate, which onCropImageComplete later reads for tCode and tName.
        CountTemplateDialog(viewModel.templateList.toMutableList()).apply {
            listener = {
                currentTemplate = it
                this@CountActivity.binding.tvCountName.text = it.tname
            }
        }.show(this)
    }


    //用重拍
    private fun showRephotographPopup() {
        // The popup and its listener are built once and reused on later taps.
        if (rephotographPopup == null) {
            rephotographPopup = RephotographPopup(this).apply {
                listener = {
                    if (it == "相册") {
                        PictureManager.openAlbum(this@CountActivity) { media ->
                            localMedia = media
                            isExperience = false
                            initCropImageView(isExperience)
                        }
                    } else if (it == "相机") {
                        PictureManager.openCamera(this@CountActivity) { media ->
                            localMedia = media
                            isExperience = false
                            initCropImageView(isExperience)
                        }
                    }
                }
            }
        }
        rephotographPopup?.showInCount(binding.clBottom)
    }


    //开启视频
    private fun showTipsDialog() {
        CommonTipsDialog().setTitle("解锁查看结果")
            .setLeftText("不看视频")
            .setRightText("<font color=\"#111111\"><b>看视频获取结果</b></font>")
            .setBtnLeftBgColor(2131034963)
            .setBtnRightBgColor(2131034963)
            .setRightCallback {
                // The crop runs only when the ad reports that a reward was earned; closing early
                // leaves the current image uncropped.
                AdManager.loadRewardVideoAd("YOUR_REWARD_VIDEO_CODE_ID", object : AdListener {
                    override fun onRewardClose(isReward: Boolean) {
                        if (isReward) {
                            cropImageView?.croppedImageAsync()
                        }
                    }
                }, "计数识别")
            }
            .setLeftCallback {
                // The left button does not crop; it opens the VIP screen instead.
                navigateTo(VipActivity::class.java)
            }.show(this)
    }


    override fun layoutId(): Int = R.layout.activity_count


    override fun handleEvent(action: String, result: Any) {
        // Only updates the label here; currentTemplate itself is not changed by this event.
        if (action == "getTemplate") {
            val bean = result as TemplateBean
            binding.tvCountName.text = bean.tname
        }
    }


    override fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "makingBitmap" -> {
                val bitmap = event.data as Bitmap
                // Swaps the image into the current crop view without resizing it through
                // setWidthHeight.
                cropImageView?.setImageBitmap(bitmap)
            }

            "updateTemplate" -> {
                val bean = event.data as TemplateBean
                // Unlike handleEvent, this also changes the shared template used by later crops.
                currentTemplate = bean
                binding.tvCountName.text = bean.tname
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (makeForm) {
            binding.clReturnForm.visibility = View.VISIBLE
            // The badge shows how many counts have been collected and hides while none have.
            binding.tvFormNum.visibility = if (countList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvFormNum.text = countList.size.toString()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A count saved to the form comes back from ResultActivity; "回传" hands them all over.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            data?.getParcelableExtra<CountData>("countData")?.let { countList.add(it) }
        }
    }


    override fun initView() {
        setToolbarTitle(currentTemplate.content)
        if (isFirstStartCount) {
            isFirstStartCount = false
            CommonTipsDialog().setContent("按住图片四个边角可以裁剪图片").setShowLeftBtn(false)
                .setRightText("知道了")
                .show(this)
        }

        // Configured the same way as views built by initCropImageView, sending crops to the same
        // onCropImageComplete.
        binding.cropImageView.apply {
            setOnCropImageCompleteListener { v, result ->
                onCropImageComplete(v, result)
            }
            setImageCropOptions(CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.OFF
            })
        }
        // Uses localMedia and isExperience as they stand; both are read from the intent in
        // initData. Posted so llCropRoot has its measured size.
        binding.llCropRoot.post { initCropImageView(isExperience) }
    }


    /**
     * Reached after croppedImageAsync; failed crops are dropped silently, and successful ones open
     * ResultActivity with request code 666, which onActivityResult matches.
     */
    fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        if (result.error == null) {
            val bundle = Bundle()
            val path = result.getUriFilePath(view.context, true)
            // Example: formNum 2 with one count already collected sends 3.
            bundle.putInt("formNum", formNum + countList.size)
            bundle.putString("path", path)
            bundle.putBoolean("makeForm", makeForm)
            bundle.putBoolean("isExperience", isExperience)
            bundle.putString("tCode", currentTemplate.tcode)
            bundle.putString("tName", currentTemplate.tname)
            // Zero is sent when the result carries no bitmap.
            bundle.putInt("imageWidth", result.bitmap?.width ?: 0)
            bundle.putInt("imageHeight", result.bitmap?.height ?: 0)
            navigateForResult(666, ResultActivity::class.java, bundle)
        }
    }



    override fun initData() {

        isExperience = intent.getBooleanExtra("isExperience", false)
        viewModel.getTemplate()
        //接收到的LocalMedia    就是我们要显示的图片
        localMedia = intent.getParcelableExtra("localMedia")

    }

    override fun initListener() {
        //重新拍摄
        binding.llRephotograph.setSingleClick {
            showRephotographPopup()
        }

        //切换计数模板
        binding.llCount.setSingleClick {
            showCountTemplateDialog()
        }

        //获取计数结果
        binding.tvStartCount.setSingleClick {
            // Both calls run on every tap, before the membership and ad check.
            NetManager.save("", 0, "点击计数", "")
            NetManager.save("", 0, "计数-"+currentTemplate.tname, "")
            val isVIP = isMember
            val isADS = canShowAd
            // Members, users with ads turned off and experience mode skip the video dialog and
            // crop at once.
            if (isVIP || !isADS || isExperience) {
                cropImageView?.croppedImageAsync()
            } else {
                showTipsDialog()
            }
        }

        //回传计数结果
        binding.clReturnForm.setSingleClick {
            val intent = Intent()
            // Copied into an ArrayList because the Parcelable array list extra needs that type.
            intent.putParcelableArrayListExtra("countList", ArrayList(countList))
            finishWithResult(intent)
        }

        //制作表格
        binding.llMaskingPen.setSingleClick {
            val bundle = Bundle()
            // Hands the current photo to MakingActivity as "data".
            bundle.putParcelable("data", localMedia)
            navigateTo(MakingActivity::class.java, bundle)
        }
    }
}
