/*
 * Shows hex color strings as swatches in item_style_color rows and highlights the container whose
 * adapter position equals position.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.extension.getColorInt
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemStyleColorBinding

class StyleColorAdapter(data: MutableList<String>) : BaseAdapter<String, ItemStyleColorBinding>(R.layout.item_style_color, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemStyleColorBinding>, item: String) {

        holder.dataBinding?.apply {

            // An item such as 00A0E9 becomes #FF00A0E9, a fully opaque ARGB string; an item that
            // already carries alpha digits would produce too many digits.
            val color = getColorInt("#FF$item")
            image.setBackgroundColor(color)
            container.isSelected = position == holder.adapterPosition
        }
    }
}
