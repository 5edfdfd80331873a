/*
 * Feeds guide banner pages, where each Int item is a drawable resource id shown full in the page's
 * iv_guide image.
 */
package com.talrivel.scanread.adapter

import android.widget.ImageView
import com.talrivel.scanread.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GuideAdapter : BaseBannerAdapter<Int>() {
    override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        val guideImg = holder.findViewById<ImageView>(R.id.iv_guide)
        guideImg.setImageResource(data)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_guide
    }
}
