/*
 * Creates each row's holder by inflating getLayoutId() into the parent without attaching it, so
 * subclasses only supply the layout and reach the row's views through the holder's data binding.
 */
package com.common.frame.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Item binder for BinderAdapter whose row is getLayoutId() bound with data binding.
 */
abstract class BaseBindingItemBinder<T, DB : ViewDataBinding> : BaseItemBinder<T, BaseDataBindingHolder<DB>>() {
    abstract fun getLayoutId(): Int

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<DB> =
        BaseDataBindingHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))
}
