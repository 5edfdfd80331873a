package com.common.frame.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frame.R
import com.common.frame.bean.NavigationItem

/**
 * Bottom tabs: each row shows its item's icon and label, the selected one with its select icon.
 */
class NavigationAdapter(data: MutableList<NavigationItem>) :
    BaseQuickAdapter<NavigationItem, BaseViewHolder>(R.layout.item_navigation, data) {

    private var selected = 0

    fun setSelect(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NavigationItem) {
        val select = holder.bindingAdapterPosition == selected
        holder.setImageResource(R.id.iv_tab, if (select) item.selectIcon else item.normalIcon)
        holder.setText(R.id.tv_tab, item.text)
        holder.itemView.isSelected = select
    }
}
