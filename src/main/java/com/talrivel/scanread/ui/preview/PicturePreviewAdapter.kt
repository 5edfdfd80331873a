/*
 * Binds each image string in the preview pager to a photoView page by loading it and then asking
 * the view's attacher to update.
 */
package com.talrivel.scanread.ui.preview

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImage
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemPicturePreviewBinding

class PicturePreviewAdapter(data: MutableList<String>) :
    BaseAdapter<String, ItemPicturePreviewBinding>(R.layout.item_picture_preview, data) {
    /**
     * Runs for every page bound, so update() follows each load, reused holders included.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemPicturePreviewBinding>, item: String) {
        holder.dataBinding?.run {
            photoView.loadImage(item)
            // The attacher may be null, so update() runs only when one exists.
            if (photoView.attacher != null) {
                photoView.attacher.update()
            }
        }

    }
}
