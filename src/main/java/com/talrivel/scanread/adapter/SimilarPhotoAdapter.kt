/*
 * An item binder for String titles in item_similar_photo rows; on a tap it hands the caller the
 * row's position instead of the string.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseBindingItemBinder
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemSimilarPhotoBinding

class SimilarPhotoAdapter(var listener: (Int) -> Unit) : BaseBindingItemBinder<String, ItemSimilarPhotoBinding>() {
    override fun getLayoutId(): Int = R.layout.item_similar_photo

    override fun convert(holder: BaseDataBindingHolder<ItemSimilarPhotoBinding>, data: String) {

        holder.dataBinding?.setPhotoTitle(data)

        // The position is read at click time, not at bind time, so it can be -1
        // (RecyclerView.NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener { listener.invoke(holder.adapterPosition) }
    }
}
