package com.talrivel.scanread.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter(data: MutableList<String>? = null)
    : BaseAdapter<String, ItemSearchHistoryBinding>(R.layout.item_search_history, data) {

    /**
     * Shows each history entry as plain text.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: String) {

        // If the binding or its text view is null, the row shows nothing.
        holder.dataBinding?.text?.apply {

            text = item
        }
    }
}
