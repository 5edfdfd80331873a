/*
 * Binds count-history items: a cover image, a "tname/counts" caption and, in delete mode, a select
 * toggle shown in place of the caption. Tapping the row opens CountDetailActivity with the bean
 * parcelled under "data". Tapping the toggle flips the bean's isSelect and the view's selected
 * state, refreshes the row at titleIndex, then runs callback.
 */
package com.talrivel.scanread.adapter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseBindingItemBinder
import com.common.frame.base.loadImg
import com.common.frame.base.navigateTo
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountHistoryBean
import com.talrivel.scanread.databinding.ItemCountHistoryRecordBinding
import com.talrivel.scanread.ui.count.detail.CountDetailActivity

class CountHistoryRecordBinder(
    var callback: () -> Unit,
) : BaseBindingItemBinder<CountHistoryBean, ItemCountHistoryRecordBinding>() {
    /**
     * Read only in convert, so a change appears only once the rows are rebound.
     */
    var deleteMode = false

    override fun getLayoutId(): Int = R.layout.item_count_history_record

    override fun convert(
        holder: BaseDataBindingHolder<ItemCountHistoryRecordBinding>,
        data: CountHistoryBean,
    ) {
        holder.dataBinding?.apply {
            ivCover.loadImg(data.originalImg)
            // For example, tname "Box" and counts 12 give "Box/12".
            val text = "${data.tname}/${data.counts}"
            tvCount.apply {
                this.text = text
                isVisible = !deleteMode
            }
            ivSelect.apply {
                isVisible = deleteMode
                isSelected = data.isSelect
                setOnClickListener { onItemClick(data, this@CountHistoryRecordBinder, it) }
            }

            layoutRoot.setSingleClick {
                this.context?.let { context ->
                    val bundle = Bundle()
                    bundle.putParcelable("data", data)
                    context.navigateTo(CountDetailActivity::class.java, bundle)
                }
            }
        }
    }

    companion object {
        private fun onItemClick(
            bean: CountHistoryBean,
            binder: CountHistoryRecordBinder,
            view: View,
        ) {
            // The bean takes the inverse of the view's current state before the view itself flips,
            // so both end up equal.
            bean.isSelect = !view.isSelected
            view.isSelected = !view.isSelected
            // The row refreshed is the one at bean.titleIndex, not the tapped holder's position.
            binder.adapter.notifyItemChanged(bean.titleIndex)
            binder.callback()
        }
    }
}
