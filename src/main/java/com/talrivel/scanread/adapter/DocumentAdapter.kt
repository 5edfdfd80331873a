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
            // Icon size depends on the exact title text. A title not listed here leaves the icon's
            // current layout params as they are.
            when (name) {
                "二寸" -> {
                    // Sizes are given in dp and converted to pixels. For example, 39 by 49 dp for
                    // this title.
                    documentIcon.layoutParams.width = dpToPx(39)
                    documentIcon.layoutParams.height = dpToPx(49)
                }

                "一寸" -> {
                    documentIcon.layoutParams.width = dpToPx(32)
                    documentIcon.layoutParams.height = dpToPx(42)
                }

                "大一寸" -> {
                    documentIcon.layoutParams.width = dpToPx(36)
                    documentIcon.layoutParams.height = dpToPx(46)
                }

                "小一寸" -> {
                    documentIcon.layoutParams.width = dpToPx(28)
                    documentIcon.layoutParams.height = dpToPx(38)
                }

                "简历照" -> {
                    documentIcon.layoutParams.width = dpToPx(36)
                    documentIcon.layoutParams.height = dpToPx(46)
                }

                "计算机等级考试" -> {
                    documentIcon.layoutParams.width = dpToPx(35)
                    documentIcon.layoutParams.height = dpToPx(46)
                }

                "各类签证" -> {
                    documentIcon.layoutParams.width = dpToPx(36)
                    documentIcon.layoutParams.height = dpToPx(46)
                }

                "各类证件" -> {
                    documentIcon.layoutParams.width = dpToPx(52)
                    documentIcon.layoutParams.height = dpToPx(40)
                }

                "常用尺寸" -> {
                    documentIcon.layoutParams.width = dpToPx(45)
                    documentIcon.layoutParams.height = dpToPx(40)
                }
            }
            binding.documentSize = item
            val tvSize = binding.tvSize
            // Rows at adapter position 6 and above hide the size text. INVISIBLE still keeps its
            // space in the layout.
            tvSize.visibility =
                if (holder.adapterPosition > 5) View.INVISIBLE else View.VISIBLE
        }
    }
}
