package com.talrivel.scanread.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImg
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.databinding.ItemCountRecordBinding

class CountRecordAdapter(
    data: MutableList<CountData>
) : BaseAdapter<CountData, ItemCountRecordBinding>(R.layout.item_count_record, data) {
    init {
        // Registers ivDelete so its taps are reported as child clicks.
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCountRecordBinding>,
        item: CountData
    ) {
        holder.dataBinding?.apply {
            val position = holder.adapterPosition
            // Position 0 only shows llAdd and binds none of its item's fields. Other rows
            // show imgPath, tName and count plus unit, e.g. 12 and "pcs" give "12pcs".
            if (position == 0) {
                llAdd.isVisible = true
                clRecord.isVisible = false
            } else {
                llAdd.isVisible = false
                clRecord.isVisible = true
                ivImg.loadImg(item.imgPath)
                tvCategory.text = item.tName
                tvNumber.text = "${item.count}${item.unit}"
            }
        }
    }

}
