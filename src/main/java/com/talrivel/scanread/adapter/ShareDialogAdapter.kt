/*
 * A plain BaseQuickAdapter that fills each item_dialog_share row by view id, setting ivLogo from
 * the entry's image resource and tvName from its name.
 */
package com.talrivel.scanread.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.ShareTypeEntity

class ShareDialogAdapter : BaseQuickAdapter<ShareTypeEntity, BaseViewHolder>(R.layout.item_dialog_share)  {

    override fun convert(holder: BaseViewHolder, item: ShareTypeEntity) {

        holder.getView<ImageView>(R.id.ivLogo).setImageResource(item.image)
        holder.setText(R.id.tvName, item.name)
    }
}
