/*
 * Binds each banner page's layout_ad container to the express ad view carried by its BannerItem,
 * moving that view out of any earlier parent before adding it, since a View can have only one
 * parent.
 */
package com.talrivel.scanread.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.BannerItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<BannerItem>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner

    override fun bindData(
        holder: BaseViewHolder<BannerItem>,
        data: BannerItem,
        position: Int,
        pageSize: Int,
    ) {
        // Pages whose item has no ad are left as they are.
        data.ad?.let { ad ->
            val adViewContainer = holder.findViewById<FrameLayout>(R.id.layout_ad)
            adViewContainer.removeAllViews()
            val view = ad.expressAdView
            //先移除父View，然后再添加
            if (view.parent == null) {
                adViewContainer.addView(view)
            } else {
                (view.parent as ViewGroup).removeAllViews()
                // The old parent loses all its children, not only this view, before the ad view is
                // attached here.
                adViewContainer.addView(view)
            }
        }


    }
}
