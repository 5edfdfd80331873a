package com.common.frame.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * List adapter over data-bound rows, with one selected row at position.
 */
abstract class BaseAdapter<T, DB : ViewDataBinding>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseDataBindingHolder<DB>>(layoutResId, data) {

    var position = 0

    /**
     * Selects the row at position and rebinds the rows.
     */
    fun setSelect(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }
}
