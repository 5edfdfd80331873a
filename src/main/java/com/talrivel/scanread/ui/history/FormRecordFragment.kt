/*
 * Lists form history records with date rows in one paged list that supports a delete mode.
 * onResume reloads from the start by resetting pageNum to 0, and scrolling to the end loads more
 * after the last FormHistoryBean. Results arrive through handleEvent under "formRecord". Row
 * binders call setDeleteCount on each selection change, which reports the number of selected forms
 * to the host activity, and deleteSelectItem sends their ids to the view model.
 */
package com.talrivel.scanread.ui.history

import com.common.frame.base.BinderAdapter
import com.common.frame.extension.cancelAnimator
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.CountRecordTitleBinder
import com.talrivel.scanread.adapter.FormHistoryRecordBinder
import com.talrivel.scanread.bean.FormHistoryBean
import com.talrivel.scanread.bean.HistoryDateBean
import com.talrivel.scanread.databinding.FragmentFormRecordBinding

class FormRecordFragment : BaseRecordFragment<HistoryRecordViewModel, FragmentFormRecordBinding>() {

    lateinit var recordBinder: FormHistoryRecordBinder
    lateinit var titleBinder: CountRecordTitleBinder
    lateinit var adapter: BinderAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_form_record
    }

    override fun initView() {
        // Both binders share a callback that recounts the selected forms whenever a row's
        // selection changes.
        titleBinder = CountRecordTitleBinder {
            setDeleteCount()
        }
        recordBinder = FormHistoryRecordBinder {
            setDeleteCount()
        }

        adapter = BinderAdapter().apply {
            addItemBinder(HistoryDateBean::class.java, titleBinder)
            addItemBinder(FormHistoryBean::class.java, recordBinder)
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.cancelAnimator()
        adapter.setEmptyView(
            layoutInflater.inflate(R.layout.view_empty, binding.recyclerView, false)
        )
    }

    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    /**
     * Refresh resets pageNum and passes null. Otherwise the last item is passed only when it is a
     * FormHistoryBean, so a list ending in a date row, or an empty list, passes null.
     */
    private fun loadData(isRefresh: Boolean = false) {
        val data = adapter.data
        val lastItem = if (isRefresh) {
            viewModel.pageNum = 0
            null
        } else {
            if (data.size > 0) {
                data[data.size - 1] as? FormHistoryBean
            } else {
                null
            }
        }
        viewModel.loadFormRecord(lastItem)
    }

    override fun setDeleteMode(deleteMode: Boolean) {
        titleBinder.deleteMode = deleteMode
        recordBinder.deleteMode = deleteMode
        // Rebinds every row so titles and records redraw in the new mode.
        adapter.notifyDataSetChanged()
    }

    override fun deleteSelectItem() {
        // Only selected form records count, and date rows are never included. With nothing
        // selected, an empty id list goes to deleteForm.
        val list = adapter.data.mapNotNull {
            if (it is FormHistoryBean && it.isSelect) {
                it
            } else {
                null
            }
        }
        viewModel.deleteForm(list.map { it.id })
    }

    override fun setDeleteCount() {
        val list = adapter.data.mapNotNull {
            if (it is FormHistoryBean && it.isSelect) {
                it
            } else {
                null
            }
        }
        historyActivity?.setDeleteCount(list.size)
    }

    override fun initData() {

    }

    override fun initListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "formRecord" -> {
                val record = result as MutableList<Any>
                // The first page replaces the list, clears the delete count and turns load-more
                // back on. Later pages are appended.
                if (viewModel.pageNum == 1) {
                    adapter.setList(record)
                    adapter.loadMoreModule.isEnableLoadMore = true
                    historyActivity?.setDeleteCount(0)
                } else {
                    adapter.addData(record)
                }
                // Fewer than 10 items marks the last page and stops load-more. For example, 4
                // items stop it, while 10 keep it on.
                if (record.size < 10) {
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
                // Clears the loading state so the next scroll to the end can request another page.
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

}
