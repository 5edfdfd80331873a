/*
 * Shows the count result for one picture. Once llImgRoot is laid out, setWidthHeight compresses
 * the image at path, sizes ivImg to fit, stores scaling ratios and asks the view model to count.
 * The observer in initObserve scales the returned predictions by those ratios and draws them. The
 * category and remark fields feed live previews, and the style panel's callbacks redraw ivImg.
 * Saving snapshots ivImg to a PNG and hands the compressed file to viewModel.saveCount.
 * handleEvent then reacts to "saveForm" or "saveCount" by returning to CountActivity, opening
 * MakeFormActivity or going to MainActivity.
 */
package com.talrivel.scanread.ui.result

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.base.finishWithResult
import com.common.frame.base.getImageWidthHeight
import com.common.frame.base.navigateTo
import com.common.frame.extension.loadImg
import com.common.frame.extension.setSingleClick
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.listener.AnimatorListener
import com.common.frame.utils.AnimationUtil
import com.common.frame.utils.BitmapUtil
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountDetailBean
import com.talrivel.scanread.bean.CountStyle
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.constant.isFirstStartManualCount
import com.talrivel.scanread.constant.lastInput
import com.talrivel.scanread.databinding.ActivityResultBinding
import com.talrivel.scanread.manager.CompressManager
import com.talrivel.scanread.manager.PictureManager
import com.talrivel.scanread.ui.count.CountActivity
import com.talrivel.scanread.ui.form.make.MakeFormActivity
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.widget.CountStyleView
import com.talrivel.scanread.widget.OperateView
import com.talrivel.scanread.widget.RephotographPopup
import com.talrivel.scanread.widget.ShareCountDialog
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultActivity : BaseActivity<ResultViewModel, ActivityResultBinding>() {

    /**
     * Image file that setWidthHeight compresses and counts; a null path becomes an empty file name
     * there.
     */
    private val path by lazy { intent.extras?.get("path") as? String }
    /**
     * Defaults to 0. When above 0 it shows as a badge, and it goes to MakeFormActivity increased
     * by one.
     */
    private val formNum: Int by lazy { intent?.extras?.get("formNum") as? Int ?: 0 }
    /**
     * Form mode changes the save label and icon, and in handleEvent it sends the result back
     * instead of opening MakeFormActivity.
     */
    private val makeForm: Boolean by lazy { intent?.extras?.get("makeForm") as? Boolean ?: false }

    /**
     * Sent to viewModel.count and copied into the saved countData; the value "manual" turns on
     * manual counting.
     */
    private val tCode by lazy { intent.extras?.get("tCode") as? String }
    private val tName by lazy { intent.extras?.get("tName") as? String }
    private val isExperience: Boolean by lazy { intent?.extras?.get("isExperience") as? Boolean ?: false }
    /** Size of the cropped image, which fits the view before the upload is decoded; 0 when unknown. */
    private val imageWidth by lazy { intent.getIntExtra("imageWidth", 0) }
    /**
     * Used only together with imageWidth: if either is 0, setWidthHeight falls back to the decoded
     * bitmap's size.
     */
    private val imageHeight by lazy { intent.getIntExtra("imageHeight", 0) }
    /**
     * In manual mode ivImg stays touchable without predictions, the saved count is the number of
     * marks on ivImg, and a zero count does not close the screen.
     */
    private val isManual by lazy { tCode == "manual" }
    /**
     * Chosen from the template in initData; onReset in the style panel restores it.
     */
    private var countStyle = CountStyle.SOLID_CIRCLE_SERIAL
    /**
     * Built on first use and reused, so its listener is set only once.
     */
    private var rephotographPopup: RephotographPopup? = null

    override fun layoutId(): Int = R.layout.activity_result

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun initData() {
        // Any stype other than "round" or "square" falls back to the circle style.
        countStyle = when (currentTemplate.stype) {
            "round" -> CountStyle.SOLID_CIRCLE_SERIAL
            "square" -> CountStyle.SOLID_RECT_SERIAL
            else -> CountStyle.SOLID_CIRCLE_SERIAL
        }
        binding.ivImg.setDrawStyle(countStyle)
        // Runs after layout, since setWidthHeight reads llImgRoot's width and height, which are still
        // zero before the first layout pass.
        binding.llImgRoot.post {
            runInitData()
        }
        // The form-number badge stays hidden for the default 0.
        if (formNum > 0) {
            binding.tvFormNum.visibility = View.VISIBLE
            binding.tvFormNum.text = formNum.toString()
        }
        binding.tvSave.text = if (makeForm) "单个保存" else "保存"
        binding.ivSaveIcon.setImageResource(if (makeForm) R.drawable.ic_save_form_theme else R.drawable.ic_save_record)
        binding.tvSaveText.setTextColor(
            com.common.frame.extension.getColor(if (makeForm) R.color.color_3073FF else R.color.color_30CF63)
        )
    }

    override fun initListener() {
        // Only the adjust panel uses the shade; the style and remark panels slide in without it.
        binding.btnAdjust.setSingleClick {
            showBgShade(true)
            showWithAnimation(binding.clAdjust, true)
        }

        binding.btnCloseAdjust.setSingleClick {
            showBgShade(false)
            showWithAnimation(binding.clAdjust, false)
        }

        binding.btnStyle.setSingleClick {
            showWithAnimation(binding.styleView, true)
        }

        binding.btnRemark.setSingleClick {
            showWithAnimation(binding.clRemark, true)
        }

        // Besides the previews, each edit writes lastInput, so clearing the field also clears the
        // stored last input.
        binding.etCategoryName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvLastInputPreview.text = "最近输入 : $s"
                binding.tvCategoryPreview.text = s.toString()
                // The category sheet on the image shows only while the name has non-blank text.
                binding.llSheet.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                lastInput = s.toString()
            }
        })

        // etRemark has two watchers: this one drives the preview and the llOff visibility, and the
        // next one updates the length counter.
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvRemarkPreview.text = s.toString()
                binding.llOff.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        })

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the length against 200, for example "12/200"; an empty or null text shows
                // "0/200".
                binding.tvRemarkLength.text = "${s?.length ?: 0}/200"
            }
        })

        binding.llSave.setSingleClick {
            saveCount()
        }

        // Same save path as llSave, but it flags the request as a form save.
        binding.btnSaveForm.setSingleClick {
            saveCount(true)
        }

        binding.btnClear.setSingleClick {
            // setText triggers the watchers, so both previews hide and lastInput becomes empty.
            binding.etCategoryName.setText("")
            binding.etRemark.setText("")
        }

        binding.btnCloseRemark.setSingleClick {
            showWithAnimation(binding.clRemark, false)
        }

        binding.tvClose.setSingleClick {
            finish()
        }

        binding.btnHome.setSingleClick {
            this@ResultActivity.navigateTo(MainActivity::class.java)
        }

        // Sharing does nothing until the count result has a codeUrl.
        binding.btnShare.setSingleClick {
            (viewModel.countData.value?.codeUrl)?.let {
                ShareCountDialog(CountDetailBean().apply {
                    articleName = binding.etCategoryName.text.toString()
                    articleMark = binding.etRemark.text.toString()
                    counts = viewModel.countData.value?.count.toString()
                    unit = viewModel.countData.value?.unit.toString()
                    createTime = TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_DATE_FORMAT)
                    codeUrl = it
                }).show(this@ResultActivity)
            }
        }

        binding.llRephotograph.setSingleClick {
            showRephotographPopup()
        }

        binding.bgShade.setSingleClick {
            // A tap on the shade closes the remark panel first, then the style panel, and only
            // then the adjust panel together with the shade itself.
            when {
                binding.clRemark.visibility == View.VISIBLE -> showWithAnimation(binding.clRemark, false)
                binding.styleView.visibility == View.VISIBLE -> showWithAnimation(binding.styleView, false)
                else -> {
                    showBgShade(false)
                    showWithAnimation(binding.clAdjust, false)
                }
            }
        }

        binding.ivImg.setOnOperateListener(object : OperateView.OnOperateListener {
            override fun onStartDraw(count: Int) {
                // Keeps the top-bar count in step with the marks ivImg draws, which is the value
                // saveCount later reads.
                binding.topBarTextView.text = count.toString()
            }
        })
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.countData.observe(this) {
            // With no predictions, ivImg accepts touches only in manual mode.
            if (it.coordinate?.predictions.isNullOrEmpty()) {
                binding.ivImg.isEnabled = isManual
            } else {
                // Scales each box in place from bitmap pixels to view pixels using the ratios set
                // in setWidthHeight. With widthRatio 0.5, x = 400 becomes 200, and width 60
                // becomes 30.
                it.coordinate!!.predictions.forEach { item ->
                    item.x = item.x * binding.ivImg.widthRatio
                    item.y = item.y * binding.ivImg.heightRatio
                    item.height = item.height * binding.ivImg.heightRatio
                    item.width = item.width * binding.ivImg.widthRatio
                }
                binding.ivImg.startDraw(it.coordinate!!.predictions)
                binding.ivImg.isEnabled = true
            }
            // An automatic count of zero shows a toast and closes after 2800 ms. Because
            // lifecycleScope is used, the delayed finish is dropped if the activity is destroyed
            // first.
            if (it.count == 0 && !isManual) {
                ToastUtils.show("未能识别，请确认计数模板和图中是否包含计数对象")
                lifecycleScope.launch {
                    delay(2800)
                    finish()
                }
            } else {
                binding.topBarTextView.text = it.count.toString()
                binding.topBarLabelView.text = it.unit
            }
        }
    }

    override fun handleEvent(action: String, result: Any) {
        when(action) {
            "saveForm" -> {
                // The result for this action is the path of the saved image.
                val path = result as String
                // apply runs only when a count result exists; otherwise countData stays null.
                val countData = viewModel.countData.value?.apply {
                    tCode = this@ResultActivity.tCode
                    tName = this@ResultActivity.tName
                    imgPath = path
                    if (isManual) {
                        // A manual count comes from the marks placed on ivImg; a null list counts
                        // as 0.
                        count = binding.ivImg.countList?.size ?: 0
                    }
                }
                // In form mode the count goes back to CountActivity as a result, and this branch
                // returns before the two finish calls below.
                if (makeForm) {
                    // In form mode the count goes back to CountActivity, which collects the
                    // form's counts and hands them over with "回传".
                    finishWithResult(Intent().putExtra("countData", countData))
                    return
                } else {
                    navigateTo(MakeFormActivity::class.java, Bundle().apply {
                        putParcelable("countData", countData)
                        putInt("formNum", formNum + 1)
                    })
                }
                // After opening MakeFormActivity, both this screen and the CountActivity below it
                // are closed.
                finish()
                ActivityManager.finishActivity("CountActivity")
            }

            "saveCount" -> {
                ToastUtils.show("已存入到历史记录")
                // In form mode the screen stays open after a history save.
                if (!makeForm) {
                    navigateTo(MainActivity::class.java)
                }
            }
        }
    }

    private fun runInitData() {
        // setWidthHeight finishes in its callbacks, so the view-model count starts later, not
        // before the manual setup below.
        setWidthHeight()
        if (isManual) {
            binding.ivImg.setRatio(1f, 1f)
            // The tip appears only on the first manual count, and the flag is cleared before the
            // dialog shows.
            if (isFirstStartManualCount) {
                isFirstStartManualCount = false
                CommonTipsDialog().setContent("点击图片区域开始手动计数")
                    .setShowLeftBtn(false)
                    .setRightText("知道了")
                    .show(this)
            }
        }
    }

    private fun saveCount(saveForm: Boolean = false) {
        // A file name built from the current milliseconds keeps each snapshot apart. drawToBitmap
        // captures ivImg together with its drawn marks.
        val path = "${cacheDir}/${System.currentTimeMillis()}.png"
        BitmapUtil.saveBitmapTofile(binding.ivImg.drawToBitmap(), path)
        val articleName = binding.etCategoryName.text.toString()
        val articleMark = binding.etRemark.text.toString()
        // The saved count is the top-bar text: either the recognised count or the latest count
        // reported by onStartDraw.
        val counts = binding.topBarTextView.text.toString()
        // The save request goes out only from the compress callback, using the compressed file;
        // the text values are read beforehand.
        CompressManager.compress(File(path), 500){
            viewModel.saveCount(it, articleName, articleMark, counts, saveForm)
        }
    }

    override fun initView() {
        initStyleViewListener()
        // Fills the preview from the stored last input before the user types.
        binding.tvLastInputPreview.text = "最近输入 : $lastInput"
    }

    private fun initStyleViewListener() {
        binding.styleView.setOnStyleListener(object : CountStyleView.OnStyleListener {
            override fun onReset() {
                // Restores the fixed default colour, alpha, scale and masking, and the template's
                // count style, then redraws.
                binding.ivImg.apply {
                    setDrawStyle(countStyle)
                    setCountColor("A4E02F")
                    setEqual(false)
                    setStyleAlpha(85)
                    setScale(30)
                    setMaskingAlpha(100)
                    startDraw()
                }
            }

            override fun onSetCountColor(color: String) {
                binding.ivImg.setCountColor(color)
                binding.ivImg.startDraw()
            }

            override fun onSetCountStyle(style: CountStyle, color: String?) {
                // A null colour keeps the current colour and changes only the shape.
                color?.let { binding.ivImg.setCountColor(it) }
                binding.ivImg.setDrawStyle(style)
                binding.ivImg.startDraw()
            }

            override fun onSetEqual(equal: Boolean) {
                binding.ivImg.setEqual(equal)
                binding.ivImg.startDraw()
            }

            override fun onSetMaskingAlpha(alpha: Int) {
                binding.ivImg.setMaskingAlpha(alpha)
                binding.ivImg.startDraw()
            }

            override fun onSetRect(isShow: Boolean) {
                binding.ivImg.setRect(isShow)
                binding.ivImg.startDraw()
            }

            override fun onSetScale(scale: Int) {
                binding.ivImg.setScale(scale)
                binding.ivImg.startDraw()
            }

            override fun onSetSerial(isSerial: Boolean) {
                binding.ivImg.setSerial(isSerial)
                binding.ivImg.startDraw()
            }

            override fun onSetStyleAlpha(alpha: Int) {
                binding.ivImg.setStyleAlpha(alpha)
                binding.ivImg.startDraw()
            }
        })
    }

    private fun setWidthHeight() {
        // A null path is turned into an empty file name before compressing.
        CompressManager.compress(File(path.orEmpty())) { file ->
            getImageWidthHeight(file.absolutePath) { bitmap ->
                var width = binding.llImgRoot.width
                var height = binding.llImgRoot.height
                // The crop's size when CountActivity passed it, else the uploaded bitmap's: both
                // have the same aspect ratio.
                val imageW = if (imageWidth > 0 && imageHeight > 0) imageWidth else bitmap.width
                val imageH = if (imageWidth > 0 && imageHeight > 0) imageHeight else bitmap.height
                // Fits the image inside llImgRoot while keeping its aspect ratio, using integer
                // division. For a 1000x800 frame and a 3000x2000 image, 3000*800/2000 = 1200 is
                // wider than 1000, so height becomes 2000*1000/3000 = 666 and width stays 1000.
                if (imageW * height / imageH > width) {
                    height = imageH * width / imageW
                } else {
                    width = imageW * height / imageH
                }
                binding.ivImg.layoutParams.width = width
                binding.ivImg.layoutParams.height = height
                // The ratios convert bitmap pixels to ivImg's laid-out size. A 1000x666 view over
                // a 3000x2000 bitmap gives about 0.333 for both, and the observer in initObserve
                // multiplies prediction coordinates by them.
                val widthRatio: Float = width * 1f / bitmap.width
                val heightRatio: Float = height * 1f / bitmap.height
                binding.ivImg.setRatio(widthRatio, heightRatio)
                binding.ivImg.loadImg(file)
                // The count is requested only after the ratios are set, so the observer scales
                // with the current ratios.
                viewModel.count(file, tCode, isExperience)
            }
        }
    }

    private fun showRephotographPopup() {
        if (null == rephotographPopup) {
            val popup = RephotographPopup(this)
            popup.listener = {
                if (it == "相册") {
                    PictureManager.openAlbum(this@ResultActivity) {
                        ActivityManager.finishActivity("CountActivity")
                        val bundle = Bundle().apply {
                            putParcelable("localMedia", it)
                            putBoolean("makeForm", makeForm)
                            putInt("formNum", formNum)
                        }
                        navigateTo(CountActivity::class.java, bundle)
                        finish()
                    }

                } else if (it == "相机") {
                    PictureManager.openCamera(this) {
                        ActivityManager.finishActivity("CountActivity")
                        val bundle = Bundle().apply {
                            putParcelable("localMedia", it)
                            putBoolean("makeForm", makeForm)
                            putInt("formNum", formNum)
                        }
                        navigateTo(CountActivity::class.java, bundle)
                        finish()
                    }
                }
            }
            rephotographPopup = popup
        }
        // The popup is anchored to the rephotograph button on every call.
        rephotographPopup?.showInResult(binding.llRephotograph)
    }

    /**
     * 显示或隐藏动画（从下方进入，向下退出）
     */
    private fun showWithAnimation(view: View, show: Boolean) {
        // Showing slides the view up from its own height to 0 and makes it visible as the slide
        // starts. Hiding slides it down and sets GONE only when the slide ends, so the exit stays
        // visible.
        if (show) {
            AnimationUtil.translationY(view, view.height.toFloat(), 0f, AnimatorListener {
                onAnimationStart {
                    view.visibility = View.VISIBLE
                }
            })
        } else {
            AnimationUtil.translationY(view, 0f, view.height.toFloat(), AnimatorListener {
                onAnimationEnd {
                    view.visibility = View.GONE
                }
            })
        }
    }

    private fun showBgShade(show: Boolean) {
        // The shade is made visible before fading in. When hiding, it becomes GONE only after the
        // fade to 0, so it keeps catching taps until then.
        if (show) {
            binding.bgShade.visibility = View.VISIBLE
            AnimationUtil.alphaAnim(binding.bgShade, 0f, 1f).start()
        } else {
            AnimationUtil.alphaAnim(binding.bgShade, 1f, 0f, AnimatorListener {
                onAnimationEnd {
                    binding.bgShade.visibility = View.GONE
                }
            }).start()
        }
    }
}
