/*
 * Lists photo size templates. Each row's icon is resized to a fixed shape that depends on the
 * item's title, and the item is passed to the data-binding layout. The size text is hidden from
 * the seventh row onward.
 */
package com.talrivel.scanread.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.extension.dpToPx
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.DocumentSizeBean
import com.talrivel.scanread.databinding.ItemDocumentBinding

class DocumentAdapter(data: MutableList<DocumentSizeBean>) :
    BaseAdapter<DocumentSizeBean, ItemDocumentBinding>(
        layoutResId = R.layout.item_document,
        data = data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDocumentBinding>,
        item: DocumentSizeBean
    ) {
        holder.dataBinding?.let { binding ->
            val name = item.title
            val documentIcon = binding.documentIcon
            // Titles must match exactly. Any title not listed leaves the icon's current width and
            // height unchanged. Sizes are in dp and converted to pixels, for example "二寸" becomes
            // 39 by 49 dp.
            when (name) {
                "二寸" -> {
                    documentIcon.layoutParams.width = 39.dpToPx()
                    documentIcon.layoutParams.height = 49.dpToPx()
                }

                "一寸" -> {
                    documentIcon.layoutParams.width = 32.dpToPx()
                    documentIcon.layoutParams.height = 42.dpToPx()
                }

                "大一寸" -> {
                    documentIcon.layoutParams.width = 36.dpToPx()
                    documentIcon.layoutParams.height = 46.dpToPx()
                }

                "小一寸" -> {
                    documentIcon.layoutParams.width = 28.dpToPx()
                    documentIcon.layoutParams.height = 38.dpToPx()
                }

                "简历照" -> {
                    documentIcon.layoutParams.width = 36.dpToPx()
                    documentIcon.layoutParams.height = 46.dpToPx()
                }

                "计算机等级考试" -> {
                    documentIcon.layoutParams.width = 35.dpToPx()
                    documentIcon.layoutParams.height = 46.dpToPx()
                }

                "各类签证" -> {
                    documentIcon.layoutParams.width = 36.dpToPx()
                    documentIcon.layoutParams.height = 46.dpToPx()
                }

                "各类证件" -> {
                    documentIcon.layoutParams.width = 52.dpToPx()
                    documentIcon.layoutParams.height = 40.dpToPx()
                }

                "常用尺寸" -> {
                    documentIcon.layoutParams.width = 45.dpToPx()
                    documentIcon.layoutParams.height = 40.dpToPx()
                }
            }
            // Hands the whole item to the layout's binding variable, which fills the remaining
            // fields.
            binding.setDocumentSize(item)
            val tvSize = binding.documentSizeText
            // Positions 0 to 5 show the size and later rows hide it. INVISIBLE keeps the text's
            // space, so all rows keep the same height.
            tvSize.visibility =
                if (holder.adapterPosition > 5) View.INVISIBLE else View.VISIBLE
        }
    }
}
