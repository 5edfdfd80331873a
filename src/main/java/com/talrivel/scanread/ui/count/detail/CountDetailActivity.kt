/*
 * Shows one saved count. The history entry arrives through the intent, and its id drives a detail
 * request. The "getCountDetail" reply fills the labels, sizes the image and enables sharing.
 * Delete and download act on the same entry, and the image is resized to fit the view while
 * keeping the picture's proportions.
 */
package com.talrivel.scanread.ui.count.detail

import android.os.Environment
import android.view.View
import androidx.core.view.drawToBitmap
import com.common.frame.base.BaseActivity
import com.common.frame.base.getImageWidthHeight
import com.common.frame.base.loadImg
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.BitmapUtil
import com.common.frame.utils.TimeUtil
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountDetailBean
import com.talrivel.scanread.bean.CountDetailData
import com.talrivel.scanread.bean.CountHistoryBean
import com.talrivel.scanread.databinding.ActivityCountDetailBinding
import com.talrivel.scanread.manager.PermissionManager
import com.talrivel.scanread.widget.ShareCountDialog

class CountDetailActivity : BaseActivity<CountDetailViewModel, ActivityCountDetailBinding>() {

    /**
     * Read once on first use. It stays null when the extra is missing or of another type, which
     * skips both the title and the detail request.
     */
    private val data: CountHistoryBean? by lazy {
        intent.extras?.get("data") as? CountHistoryBean
    }

    override fun initListener() {
        //删除
        binding.ivDelete.setSingleClick {
            // A missing entry sends an empty id.
            viewModel.deleteCount(data?.id ?: "")
        }
        //下载
        binding.ivDownload.setSingleClick {
            // The file name uses the tap time in milliseconds, fixed before the permission prompt
            // appears.
            val path = Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + System.currentTimeMillis() + ".png"
            PermissionManager.requireStorePermission("下载") {
                // Saves the view's drawn content, not the downloaded source file.
                val save = BitmapUtil.saveBitmapTofile(binding.ivImg.drawToBitmap(), path)
                ToastUtils.show(if (save) "保存成功" else "保存失败")
            }
        }
        //返回
        binding.ivBack.setSingleClick {
            finish()
        }
    }

    override fun initView() {
        binding.ivImg.isEnabled = false
        data?.let {
            val time = TimeUtil.stringToTimestamp(it.createTime)
            // Counts from today show "今日" plus hours and minutes; older ones show the common date
            // format.
            setToolbarTitle(
                if (TimeUtil.isToday(time)) "今日 ${
                    TimeUtil.getTime(
                        time,
                        TimeUtil.DATE_FORMAT_HHMM
                    )
                }" else TimeUtil.getTime(time, TimeUtil.COMMON_DATE_FORMAT)
            )
            // The reply comes back through handleEvent as "getCountDetail".
            viewModel.getCountDetail(it.id)
        }
    }

    override fun initData() {

    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "getCountDetail" -> {
                result as CountDetailData
                val articleName = result.countdetail.articleName
                val articleMark = result.countdetail.articleMark
                // Each row is hidden when its value is blank or the literal "无".
                binding.llSheet.visibility =
                    if (articleName.isNotBlank() && articleName != "无") {
                        View.VISIBLE
                    } else View.GONE
                binding.llOff.visibility =
                    if (articleMark.isNotBlank() && articleMark != "无") {
                        View.VISIBLE
                    } else View.GONE
                binding.tvSheet.text = articleName
                binding.tvOff.text = articleMark
                binding.tvNumber.text = "${result.countdetail.counts}${result.countdetail.unit}"
                setWidthHeight(result.countdetail)
                //分享
                binding.llShare.setSingleClick {
                    ShareCountDialog(result.countdetail).show(this@CountDetailActivity)
                }
            }
        }
    }

    private fun setWidthHeight(data: CountDetailBean) {
        getImageWidthHeight(data.lastImg) { bitmap ->
            val imageWidth = bitmap.width
            val imageHeight = bitmap.height
            var width = binding.ivImg.width
            var height = binding.ivImg.height
            // width the image would take when fitted to the view's height
            val ratio = height * imageWidth / imageHeight
            if (ratio > width) {
                height = width * imageHeight / imageWidth
            } else {
                width = ratio
            }
            binding.ivImg.layoutParams.width = width
            binding.ivImg.layoutParams.height = height
            // Passes the displayed size over the picture's own size for each axis, giving 0.5 and
            // 0.5 in the first example above.
            binding.ivImg.setRatio(
                width.toFloat().div(imageWidth),
                height.toFloat().div(imageHeight)
            )
            binding.ivImg.loadImg(data.lastImg)
        }
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.activity_count_detail
    }

}
