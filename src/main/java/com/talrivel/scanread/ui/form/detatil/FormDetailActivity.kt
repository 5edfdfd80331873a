/*
 * Shows one form's details, loaded by the id passed in the launching intent's extras. `initView`
 * builds the toolbar menu (share or delete) and the two lists, `initData` asks the view model to
 * load the form, and `initObserve` fills the text fields and both lists each time `formDetailData`
 * changes. Sharing reads the same loaded value, so it does nothing until a load has arrived.
 */
package com.talrivel.scanread.ui.form.detatil

import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.FormDetailAdapter
import com.talrivel.scanread.bean.CategoryBean
import com.talrivel.scanread.databinding.ActivityFormDetailBinding
import com.talrivel.scanread.databinding.ItemFormCategoryBinding
import com.talrivel.scanread.widget.ShareFormDialog
import com.talrivel.scanread.widget.SharePopup

/*
    表单详情 */
class FormDetailActivity : BaseActivity<FormDetailViewModel, ActivityFormDetailBinding>() {

    /**
     * Reads the "formId" extra only if it is a String. A missing or non-String extra falls back to
     * an empty string, which is then sent to both the load and delete requests.
     */
    private val formId by lazy {
        intent?.extras?.get("formId") as? String ?: ""
    }
    lateinit var formDetailAdapter: FormDetailAdapter
    lateinit var categoryAdapter: SimpleAdapter<CategoryBean, ItemFormCategoryBinding>

    override fun initView() {
        setToolbarTitle("表单详情")
        rightView.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_menu)
            setSingleClick {
                SharePopup(this@FormDetailActivity).apply {
                    // The popup passes back the label of the tapped item. Only the share and
                    // delete labels are matched here; any other label is ignored.
                    listener = {
                        when (it) {
                            "分享表单" -> {
                                showShareFormDialog()
                            }
                            "删除表单" -> {
                                // On response, the view model posts a "deleteForm" data event
                                // followed by its finish event.
                                viewModel.deleteForm(formId)
                            }
                        }
                    }
                }.showPopupWindow(this)
            }
        }

        /*  图片部分  */
        formDetailAdapter = FormDetailAdapter()
        binding.formDetailRecycler.adapter = formDetailAdapter

        /*  品名部分  */
        categoryAdapter = SimpleAdapter<CategoryBean, ItemFormCategoryBinding>(
            1,
            layoutId = R.layout.item_form_category,
            data = mutableListOf(CategoryBean("", "品类名称",-1)),
        )
        // Before any data loads, the category list starts with one placeholder row labelled 品类名称.
        binding.categoryRecycler.adapter = categoryAdapter
    }

    /**
     * Yields null and shows no dialog while no form detail has been loaded yet.
     */
    private fun showShareFormDialog() = viewModel.formDetailData.value?.let { ShareFormDialog(it).show(this) }

    override fun initData() {
        viewModel.getFormDetail(formId)
    }

    /**
     * The adapters are lateinit and are only assigned in `initView`, so this observer must not
     * fire before `initView` has run.
     */
    override fun initObserve() {
        viewModel.formDetailData.observe(this){
            val formDetail = it.formdetail
            // A blank form name shows "无" instead. The company name on the next line follows the
            // same rule.
            binding.formNameText.text = if (formDetail.formName.isBlank()) "无" else formDetail.formName
            binding.coNameText.text = if (formDetail.coName.isBlank())  "无" else formDetail.coName  // 公司名称
            binding.createTimeText.text = formDetail.createTime // 创建时间
            // The category rows come from `getContentList()` on the detail, not from a field.
            categoryAdapter.setList(formDetail.getContentList())
            formDetailAdapter.setList(formDetail.img) //  图片
            binding.formMarkText.text = formDetail.formMark // 备注
        }
    }

    override fun layoutId() = R.layout.activity_form_detail

}
