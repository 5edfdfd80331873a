/*
 * Renders RecognitionBean entries from the list passed in as rows with an icon, a title, and a
 * rounded background shape tinted by the entry's color string.
 */
package com.talrivel.scanread.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.extension.dpToPx
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.RecognitionBean
import com.talrivel.scanread.databinding.ItemRecognitionBinding

class RecognitionAdapter(data: MutableList<RecognitionBean>) :
    BaseAdapter<RecognitionBean, ItemRecognitionBinding>(R.layout.item_recognition, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecognitionBinding>, item: RecognitionBean) {

        holder.dataBinding?.run {

            imageView2.setImageResource(item.iconId)
            title.setText(item.title)
            // A new GradientDrawable is built on every bind, so no two rows share one mutable
            // drawable.
            imageView1.setImageDrawable(GradientDrawable().apply {

                cornerRadius = 5.dpToPx().toFloat()
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for an unknown string, which would abort this bind.
                setColor(Color.parseColor(item.bgColor))
            })
        }
    }
}
