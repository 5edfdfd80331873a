/*
 * Shows drawable resource ids as style thumbnails and marks selected the row whose adapter
 * position equals position.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemStyleBinding

class StyleAdapter(data: MutableList<Int>) : BaseAdapter<Int, ItemStyleBinding>(R.layout.item_style, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemStyleBinding>, item: Int) {

        holder.dataBinding?.apply {

            image.apply {

                // Each Int item is used directly as a drawable resource id, so the list must hold
                // resource ids, not colors or indices.
                setImageResource(item)
                isSelected = position == holder.adapterPosition
            }
        }
    }
}
