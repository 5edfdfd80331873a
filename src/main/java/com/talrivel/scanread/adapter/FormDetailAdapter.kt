/*
 * Lists images one per row, handing each string item to loadImg for the row's icon. The list may
 * be null and is passed to BaseAdapter as is.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImg
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemFormDetailBinding

class FormDetailAdapter(data: MutableList<String>? = null) :
    BaseAdapter<String, ItemFormDetailBinding>(
        layoutResId = R.layout.item_form_detail,
        data = data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFormDetailBinding>,
        item: String
    ) {
        holder.dataBinding?.let { binding ->
            binding.detailIcon.loadImg(item)
        }
    }
}
