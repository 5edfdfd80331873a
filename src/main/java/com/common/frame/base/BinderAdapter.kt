/*
 * Multi-type binder adapter with load-more support that also keeps its constructor list in a
 * separate list property.
 */
package com.common.frame.base

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class BinderAdapter(list: MutableList<Any>? = null) : BaseBinderAdapter(list), LoadMoreModule {
    var list: List<Any>? = list
}
