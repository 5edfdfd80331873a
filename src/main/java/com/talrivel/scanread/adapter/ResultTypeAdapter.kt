/*
 * Shows ResultTypeBean icons and marks a row selected only when its holder's adapter position
 * equals position.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.ResultTypeBean
import com.talrivel.scanread.databinding.ItemResultTypeBinding

class ResultTypeAdapter : BaseAdapter<ResultTypeBean, ItemResultTypeBinding>(R.layout.item_result_type) {

    override fun convert(holder: BaseDataBindingHolder<ItemResultTypeBinding>, item: ResultTypeBean) {

        holder.dataBinding?.apply {

            imageView?.setImageResource(item.resId)
            // Selection is only computed here, so when position changes, the affected rows must be
            // rebound before their selected state updates.
            imageView?.isSelected = holder.adapterPosition == position
        }
    }
}
