/*
 * Binds SameInfo items into item_photo_source rows through data binding and passes the tapped
 * row's item to the listener the caller supplies.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseBindingItemBinder
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.SameInfo
import com.talrivel.scanread.databinding.ItemPhotoSourceBinding

class PhotoSourceAdapter(var listener: (SameInfo) -> Unit) : BaseBindingItemBinder<SameInfo, ItemPhotoSourceBinding>() {
    override fun getLayoutId() = R.layout.item_photo_source

    override fun convert(holder: BaseDataBindingHolder<ItemPhotoSourceBinding>, data: SameInfo) {

        holder.dataBinding?.setSameInfo(data)

        // The listener is set again on every bind, so a recycled row reports the item from its
        // latest convert call.
        holder.itemView.setOnClickListener { listener.invoke(data) }
    }
}
