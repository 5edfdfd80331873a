/*
 * Binds a date header row in a history list that mixes headers with count and form records,
 * labelling it "今日" or month and day. Its child rows sit directly after it in adapter.data,
 * starting at data.index + 1, one per entry of countList or formList. On each bind, the header's
 * checked state is derived from those children. Tapping its select box sets every child to the
 * header's new state, redraws the header with its children, and then calls callback.
 */
package com.talrivel.scanread.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseBindingItemBinder
import com.common.frame.utils.TimeUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountHistoryBean
import com.talrivel.scanread.bean.FormHistoryBean
import com.talrivel.scanread.bean.HistoryDateBean
import com.talrivel.scanread.databinding.ItemCountRecordTitleBinding
import java.util.Calendar

class CountRecordTitleBinder(var callback: () -> Unit) :
    BaseBindingItemBinder<HistoryDateBean, ItemCountRecordTitleBinding>() {

    /**
     * Read only during convert, so a change shows once the rows are bound again.
     */
    var deleteMode = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemCountRecordTitleBinding>,
        data: HistoryDateBean
    ) {
        val isToday = TimeUtil.isToday(data.timestamp)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = data.timestamp
        // Calendar.MONTH counts from 0, so January becomes 1.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = TimeUtil.fixNum(calendar[Calendar.DATE])
        holder.dataBinding?.let { binding ->
            val ivSelect = binding.ivSelect
            ivSelect.visibility = if (deleteMode) View.VISIBLE else View.GONE
            binding.titleText.text = if (isToday) "今日" else "${month}月${day}日"

            // Stays true when both lists are null or empty, so a header with no children is shown
            // as checked.
            var select = true

            // Child i is read at data.index + i + 1, so the header's index must match its position
            // in adapter.data.
            data.countList?.forEachIndexed { index, historyBean ->
                if (!(adapter.data[data.index + index + 1] as CountHistoryBean).isSelect) {
                    select = false
                }
            }

            data.formList?.forEachIndexed { index, historyBean ->
                if (!(adapter.data[data.index + index + 1] as FormHistoryBean).isSelect) {
                    select = false
                }
            }

            // Checked while every child row is selected; the title's own flag follows.
            data.isSelect = select
            ivSelect.isSelected = select

            ivSelect.setOnClickListener {
                // The old state is captured before toggling so that every child gets the same
                // value the header is switching to.
                val wasSelected = it.isSelected
                data.isSelect = !it.isSelected
                it.isSelected = !it.isSelected

                var size: Int? = null
                // For example, a header at index 4 with three count entries refreshes rows 4 to 7,
                // since the range is 4 with count 3 + 1.
                size = if (data.countList.isNullOrEmpty()) {
                    data.formList?.size
                } else {
                    data.countList?.size
                }

                data.countList?.forEachIndexed { index, historyBean ->
                    (adapter.data[data.index + index + 1] as CountHistoryBean).isSelect = !wasSelected

                }

                data.formList?.forEachIndexed { index, historyBean ->
                    (adapter.data[data.index + index + 1] as FormHistoryBean).isSelect = !wasSelected
                }
                // the title row plus its child rows
                adapter.notifyItemRangeChanged(data.index, (size ?: 0) + 1)

                // Runs after the rows are updated, so the callback sees the new selection flags.
                callback()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_count_record_title
    }
}
