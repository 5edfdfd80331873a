/*
 * Shows a comment's tags as labels in a flexbox list, one string per item_comment_label row, with
 * text color and background alternating by position; CommentAdapter creates one of these for each
 * comment row it binds.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.extension.getColor
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemCommentLabelBinding

class CommentLabelAdapter(
    data: MutableList<String>
) : BaseAdapter<String, ItemCommentLabelBinding>(R.layout.item_comment_label, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCommentLabelBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            // Both branches below set the color and the background, so a recycled label never
            // keeps the style of its earlier position.
            tvLabel.text = item
            // Label styles alternate by position. Positions 1, 3, 5 get color_3073FF with
            // shape_4aa8ff_a10_co4; positions 0, 2, 4 get color_f6bc6d with shape_ffc619_a10_co4.
            if (holder.adapterPosition % 2 == 1) {
                tvLabel.setTextColor(getColor(R.color.color_3073FF))
                tvLabel.setBackgroundResource(R.drawable.shape_4aa8ff_a10_co4)
            } else {
                tvLabel.setTextColor(getColor(R.color.color_f6bc6d))
                tvLabel.setBackgroundResource(R.drawable.shape_ffc619_a10_co4)
            }
        }
    }
}
