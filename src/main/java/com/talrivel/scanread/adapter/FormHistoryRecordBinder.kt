/*
 * Binds one form record under a date header, showing its name, creation time, company and
 * category. Tapping the row opens FormDetailActivity with the record's id under "formId". In
 * delete mode a select box toggles data.isSelect. It then refreshes the header row at
 * data.titleIndex, so CountRecordTitleBinder recomputes its checked state, and calls callback.
 */
package com.talrivel.scanread.adapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseBindingItemBinder
import com.common.frame.base.navigateTo
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.FormHistoryBean
import com.talrivel.scanread.databinding.ItemFormRecordBinding
import com.talrivel.scanread.ui.form.detatil.FormDetailActivity

class FormHistoryRecordBinder(var callback: () -> Unit) :
    BaseBindingItemBinder<FormHistoryBean, ItemFormRecordBinding>() {

    var deleteMode = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemFormRecordBinding>,
        data: FormHistoryBean
    ) {
        holder.dataBinding?.let { binding ->
            binding.formNameText.text = data.formName
            binding.createTimeText.text = data.createTime
            binding.companyText.text = data.coName
            binding.categoryText.text = "品类: ${data.category}"

            binding.formRoot.setSingleClick {
                // Navigation happens only when the binder's context is a FragmentActivity;
                // otherwise the tap does nothing.
                this.context.let { context ->
                    if (context is FragmentActivity) {
                        val bundle = Bundle()
                        bundle.putString("formId", data.id)
                        context.navigateTo(FormDetailActivity::class.java, bundle)
                    }
                }
            }

            val ivSelect = binding.ivSelect
            ivSelect.visibility = if (deleteMode) View.VISIBLE else View.GONE
            // Set on every bind, so recycled views show this record's flag rather than the
            // previous one.
            ivSelect.isSelected = data.isSelect

            ivSelect.setOnClickListener {
                data.isSelect = !it.isSelected
                it.isSelected = !it.isSelected
                // Only the header is redrawn here. This row's box was already flipped directly on
                // the view.
                adapter.notifyItemChanged(data.titleIndex)
                callback()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_form_record
    }
}
