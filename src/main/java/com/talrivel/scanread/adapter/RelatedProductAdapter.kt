/*
 * An item binder that shows Info items in the same item_product layout as ProductAdapter and also
 * reports the tapped item to the caller's listener.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseBindingItemBinder
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.Info
import com.talrivel.scanread.databinding.ItemProductBinding

class RelatedProductAdapter(var listener: (Info) -> Unit) : BaseBindingItemBinder<Info, ItemProductBinding>() {
    override fun convert(holder: BaseDataBindingHolder<ItemProductBinding>, data: Info) {

        holder.dataBinding?.setInfo(data)

        // Passes the captured item itself rather than its position.
        holder.itemView.setOnClickListener { listener.invoke(data) }
    }

    override fun getLayoutId() = R.layout.item_product
}
