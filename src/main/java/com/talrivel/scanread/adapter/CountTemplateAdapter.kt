/*
 * Lists templates with an icon, a name and a use button. Only the row whose holder position equals
 * the adapter's position value is marked "使用中" with the highlighted style. Every other row shows
 * "使用".
 */
package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImg
import com.common.frame.extension.getColor
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.databinding.ItemCountTemplateBinding

class CountTemplateAdapter(list: MutableList<TemplateBean>?) :
    BaseAdapter<TemplateBean, ItemCountTemplateBinding>(
        layoutResId = R.layout.item_count_template,
        data = list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCountTemplateBinding>,
        item: TemplateBean
    ) {
        holder.dataBinding?.let { binding ->
            val ivImg = binding.ivImg
            ivImg.loadImg(item.icon)
            binding.tvName.text = item.tname

            val templateSelect = binding.tvUse
            // Both branches set the text, the color and the background, so a recycled view never
            // keeps the previous row's style.
            if (position == holder.adapterPosition) {
                templateSelect.text = "使用中"
                templateSelect.setTextColor(getColor(R.color.color_3073FF))
                templateSelect.setBackgroundResource(R.drawable.shape_3378fc_a6_co10)
            } else {
                templateSelect.text = "使用"
                templateSelect.setTextColor(getColor(R.color.white))
                templateSelect.setBackgroundResource(R.drawable.shape_4c94ff_co20)
            }
        }
    }
}
