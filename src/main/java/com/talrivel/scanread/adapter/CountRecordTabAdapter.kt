/*
 * Shows TemplateBean names as tabs, marking as selected only the row whose adapterPosition equals
 * position.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.databinding.ItemCountRecordTabBinding

class CountRecordTabAdapter : BaseAdapter<TemplateBean, ItemCountRecordTabBinding>(
    R.layout.item_count_record_tab
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCountRecordTabBinding>,
        item: TemplateBean
    ) {
        holder.dataBinding?.tabText?.apply {
            text = item.tname
            // Every rebind sets isSelected explicitly, so a recycled tab clears an old highlight,
            // and moving the highlight needs the rows rebound.
            isSelected = holder.adapterPosition == position
        }
    }
}
