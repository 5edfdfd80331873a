/*
 * Shows the product details of a scanned barcode, read from the QrcodeBean passed in the intent
 * extra "qrcode". initView fills the text views, uses fallback text when description, type or
 * brand is blank, hides the height, width and depth rows when their values are blank, and passes
 * the image list to a BarScanAdapter for the RecyclerView.
 */
package com.talrivel.scanread.ui.photo

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.BarScanAdapter
import com.talrivel.scanread.bean.QrcodeBean
import com.talrivel.scanread.databinding.ActivityBarScanBinding

class BarScanActivity: BaseActivity<BaseViewModel, ActivityBarScanBinding>() {
    override fun initView() {
        setToolbarTitle("条码结果")
        // The activity must be started with a QrcodeBean under this key, because the non-null cast
        // fails on a missing extra or on another type.
        val bean = intent.getSerializableExtra("qrcode") as QrcodeBean
        binding.tvProductName.text = bean.productName
        binding.tvManufacturerName.text = bean.manufacturerName

        binding.tvDescription.text = if (bean.description.isNullOrBlank())  "暂无建议零售价" else bean.description

        binding.tvType.text = if (bean.type.isNullOrBlank())  "暂无结果" else bean.type

        binding.tvBrandName.text = if (bean.brandName.isNullOrBlank())  "暂无结果" else bean.brandName

        binding.llHeight.visibility = if (bean.height.isNullOrBlank())  View.GONE else View.VISIBLE
        // The text is set even when the row is hidden, so a blank value leaves an empty view that
        // is not shown.
        binding.tvHeight.text = bean.height

        binding.llWidth.visibility = if (bean.width.isNullOrBlank())  View.GONE else View.VISIBLE
        binding.tvWidth.text = bean.width

        binding.llDepth.visibility = if (bean.depth.isNullOrBlank())  View.GONE else View.VISIBLE
        binding.tvDepth.text = bean.depth


        // A null image list reaches the adapter as null.
        val adapter = BarScanAdapter(bean.images?.toMutableList())
        binding.rvImages.adapter = adapter
    }

    override fun layoutId(): Int {
        return R.layout.activity_bar_scan
    }

    override fun initData() {
    }
}
