/*
 * Shows Info items, each bound to an item_product row through data binding; it sets no click
 * handling of its own.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.Info
import com.talrivel.scanread.databinding.ItemProductBinding

class ProductAdapter : BaseAdapter<Info, ItemProductBinding>(R.layout.item_product) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductBinding>, item: Info) {

        holder.dataBinding?.setInfo(item)
    }
}
