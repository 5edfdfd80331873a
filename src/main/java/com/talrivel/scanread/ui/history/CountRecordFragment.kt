/*
 * Lists count history records in a four-column grid with full-width date rows, filtered by a row
 * of template tabs, with paging and a delete mode. onResume and tab clicks reload from the start
 * by resetting viewModel.pageNum to 0. Load-more passes the last record to the view model, and
 * results come back through handleEvent keyed by action name. The binders call setDeleteCount when
 * a selection changes, which counts selected records and reports the total to the host activity.
 */
package com.talrivel.scanread.ui.history

import androidx.recyclerview.widget.GridLayoutManager
import com.common.frame.base.BinderAdapter
import com.common.frame.extension.cancelAnimator
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.CountHistoryRecordBinder
import com.talrivel.scanread.adapter.CountRecordTabAdapter
import com.talrivel.scanread.adapter.CountRecordTitleBinder
import com.talrivel.scanread.bean.CountHistoryBean
import com.talrivel.scanread.bean.HistoryDateBean
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.databinding.FragmentCountRecordBinding

class CountRecordFragment : BaseRecordFragment<HistoryRecordViewModel, FragmentCountRecordBinding>() {

    lateinit var recordBinder: CountHistoryRecordBinder
    lateinit var titleBinder: CountRecordTitleBinder
    lateinit var tabAdapter: CountRecordTabAdapter
    lateinit var adapter: BinderAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_count_record
    }

    override fun initView() {
        tabAdapter = CountRecordTabAdapter()
        // Both binders get a callback that recounts the selected records and reports the total to
        // the activity.
        titleBinder = CountRecordTitleBinder {
            setDeleteCount()
        }
        recordBinder = CountHistoryRecordBinder {
            setDeleteCount()
        }
        binding.rvTab.adapter = tabAdapter

        adapter = BinderAdapter().apply {
            addItemBinder(HistoryDateBean::class.java, titleBinder)
            addItemBinder(CountHistoryBean::class.java, recordBinder)
        }
        binding.rvRecord.adapter = adapter

        val gridLayoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Records take one of the four spans, so four sit in a row. Date titles, and a
                // null from a position with no item, take all four spans and fill the row.
                override fun getSpanSize(position: Int): Int {
                    val item = adapter.getItemOrNull(position)
                    return if (item is CountHistoryBean) {
                        1
                    } else {
                        4
                    }
                }

            }
        }
        binding.rvRecord.layoutManager = gridLayoutManager
        binding.rvRecord.cancelAnimator()

        adapter.setEmptyView(
            layoutInflater.inflate(R.layout.view_empty, binding.rvRecord, false)
        )
    }

    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    /**
     * On refresh, pageNum goes back to 0 and null is passed. Otherwise the last item is passed
     * only if it is a record. For example, [title, r1, r2] passes r2, while a list ending in a
     * title, or an empty list, passes null.
     */
    private fun loadData(isRefresh: Boolean = false) {
        val data = adapter.data
        val lastItem = if (isRefresh) {
            viewModel.pageNum = 0
            null
        } else {
            if (data.size > 0) {
                data[data.size - 1] as? CountHistoryBean
            } else {
                null
            }
        }
        viewModel.loadCountRecord(lastItem)
    }

    override fun setDeleteMode(deleteMode: Boolean) {
        titleBinder.deleteMode = deleteMode
        recordBinder.deleteMode = deleteMode
        // A full rebind makes every visible row redraw for the new mode.
        adapter.notifyDataSetChanged()
    }

    override fun deleteSelectItem() {
        // Only selected CountHistoryBean rows are kept, and date rows are dropped. With nothing
        // selected, an empty id list is sent.
        val list = adapter.data.mapNotNull {
            if (it is CountHistoryBean && it.isSelect) {
                it
            } else {
                null
            }
        }
        viewModel.deleteCount(list.map { it.id })
    }

    override fun setDeleteCount() {
        val list = adapter.data.mapNotNull {
            if (it is CountHistoryBean && it.isSelect) {
                it
            } else {
                null
            }
        }
        historyActivity?.setDeleteCount(list.size)
    }

    override fun initData() {
        viewModel.getTemplate()
    }

    override fun initListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        tabAdapter.setOnItemClickListener { _, _, position ->
            val item = tabAdapter.getItem(position)
            // The chosen template code filters the next load, and the list restarts from the first
            // page. Scrolling to position + 1 brings the following tab into view.
            viewModel.tCode = item.tcode
            binding.rvTab.scrollToPosition(position + 1)
            tabAdapter.setSelect(position)
            loadData(true)
        }
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "countRecord" -> {
                val record = result as MutableList<Any>
                // A result with pageNum 1 replaces the list, clears the delete count and turns
                // load-more back on. Any other page is appended.
                if (viewModel.pageNum == 1) {
                    adapter.setList(record)
                    adapter.loadMoreModule.isEnableLoadMore = true
                    historyActivity?.setDeleteCount(0)
                } else {
                    adapter.addData(record)
                }
                // A page with fewer than 10 items counts as the last one. For example, 7 items
                // switch load-more off, while exactly 10 leave it on.
                if (record.size < 10) {
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
                // Ends the loading state so a later scroll can trigger load-more again.
                adapter.loadMoreModule.loadMoreComplete()
            }
            "getTemplate" -> {
                // The templates become the tab row that sets viewModel.tCode on click.
                val template = result as MutableList<TemplateBean>
                tabAdapter.setList(template)
            }
            "deleteCount" -> {

            }
        }
    }

}
