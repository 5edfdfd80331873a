/*
 * Base for the history record tabs: open hooks for delete mode, deleting and counting selections,
 * plus a nullable link to the hosting HistoryRecordActivity.
 */
package com.talrivel.scanread.ui.history

import androidx.databinding.ViewDataBinding
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel

abstract class BaseRecordFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseFragment<VM, VB>() {

    open fun setDeleteMode(deleteMode: Boolean) {

    }

    open fun deleteSelectItem() {

    }

    open fun setDeleteCount() {

    }

    val historyActivity get() = activity as? HistoryRecordActivity
}
