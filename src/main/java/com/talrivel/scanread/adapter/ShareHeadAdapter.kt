/*
 * Binds rows exactly as ShareDialogAdapter does, looking views up by id, but inflates
 * item_dialog_share_head instead, so the two lists differ only in row layout.
 */
package com.talrivel.scanread.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.ShareTypeEntity

/**
 * 分享列表适配器
 */
class ShareHeadAdapter : BaseQuickAdapter<ShareTypeEntity, BaseViewHolder>(R.layout.item_dialog_share_head) {

    override fun convert(holder: BaseViewHolder, item: ShareTypeEntity) {

        holder.getView<ImageView>(R.id.ivLogo).setImageResource(item.image)
        holder.setText(R.id.tvName, item.name)
    }
}
