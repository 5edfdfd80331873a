/*
 * Shows a list of image sources, each string loaded into the ivBarImage of one item_bar_scan row
 * through loadImg.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImg
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemBarScanBinding

class BarScanAdapter(
    data: MutableList<String>?
) : BaseAdapter<String, ItemBarScanBinding>(R.layout.item_bar_scan, data) {


    override fun convert(holder: BaseDataBindingHolder<ItemBarScanBinding>, item: String) {
        holder.dataBinding?.apply {
            // The safe call skips rows whose binding has no ivBarImage.
            ivBarImage?.let {
                it.loadImg(item)
            }
        }
    }

}
