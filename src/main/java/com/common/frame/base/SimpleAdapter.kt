/*
 * Single-layout list adapter for data binding: each row binds its item to the layout variable
 * whose id is beanId.
 */
package com.common.frame.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

open class SimpleAdapter<T, VB : ViewDataBinding>(
    var beanId: Int,
    layoutId: Int,
    data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, BaseDataBindingHolder<VB>>(layoutId, data) {


    override fun convert(holder: BaseDataBindingHolder<VB>, item: T) {
        holder.dataBinding?.setVariable(beanId, item)
        // Flushes the binding now so the row shows the new item without waiting for the next
        // frame.
        holder.dataBinding?.executePendingBindings()
    }
}
