/*
 * Renders comment rows from Note items, with date, round avatar, name and text, plus a nested list
 * of the note's tags shown through CommentLabelAdapter.
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadCircleImage
import com.common.frame.extension.getFlexboxLayoutManager
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.Note
import com.talrivel.scanread.databinding.ItemCommentBinding

class CommentAdapter(
    data: MutableList<Note>?
) : BaseAdapter<Note, ItemCommentBinding>(R.layout.item_comment, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemCommentBinding>, item: Note) {
        holder.dataBinding?.apply {
            tvTime.text = item.date
            ivAvatar.loadCircleImage(item.icon)
            tvName.text = item.uname
            tvContent.text = item.content
            // Every bind builds a fresh CommentLabelAdapter and flexbox layout manager for rvTags,
            // so a recycled row shows only this note's labels, wrapped over as many lines as
            // needed.
            rvTags.apply {
                adapter = CommentLabelAdapter(item.labelList)
                layoutManager = getFlexboxLayoutManager(this@CommentAdapter.context)
            }
        }
    }
}
