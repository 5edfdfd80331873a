/*
 * Lists PayBean plans in item_pay rows, binding each bean to the layout and marking one row
 * selected by comparing its adapter position with position.
 */
package com.talrivel.scanread.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.PayBean
import com.talrivel.scanread.databinding.ItemPayBinding

class VipAdapter : BaseAdapter<PayBean, ItemPayBinding>(R.layout.item_pay) {

    override fun convert(holder: BaseDataBindingHolder<ItemPayBinding>, item: PayBean) {

        holder.dataBinding?.apply {

            payBean = item
            container.isSelected = holder.adapterPosition == position
            // A blank describ, including one of only whitespace, sets the description view to GONE
            // so it takes up no space.
            describText.visibility = if (item.describ.isBlank()) View.GONE else View.VISIBLE
        }
    }
}
