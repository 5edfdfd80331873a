/*
 * Binds rows of a menu whose styling depends only on the title text. "历史记录" and "分享给好友" are bold
 * and use the first color. "使用帮助" and "分享给好友" end a group, so their divider is hidden and a spacer
 * is shown in its place.
 */
package com.talrivel.scanread.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.setFakeBoldText
import com.common.frame.extension.getColor
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.MineBean
import com.talrivel.scanread.databinding.ItemMineBinding

class MineAdapter(data: MutableList<MineBean>) : BaseAdapter<MineBean, ItemMineBinding>(
    layoutResId = R.layout.item_mine,
    data
) {
    override fun convert(holder: BaseDataBindingHolder<ItemMineBinding>, item: MineBean) {
        holder.dataBinding?.let { binding ->
            val useWord = item.useWord
            val tvTitle = binding.tvTitle
            tvTitle.text = useWord

            // The bold flag also picks the text color below, so the two always change together.
            val bold = item.useWord == "历史记录" || item.useWord == "分享给好友"
            tvTitle.setFakeBoldText(bold)
            // color resource ids for the bold and the regular title
            tvTitle.setTextColor(getColor(if (bold) 2131034190 else 2131034163))

            val last = item.useWord == "使用帮助" || item.useWord == "分享给好友"
            val line = binding.line
            // The line and the space are both set on every bind, so a recycled view never keeps
            // the other row's state.
            line.visibility = if (last) View.GONE else View.VISIBLE

            val space = binding.space
            space.visibility = if (last) View.VISIBLE else View.GONE
        }
    }
}
