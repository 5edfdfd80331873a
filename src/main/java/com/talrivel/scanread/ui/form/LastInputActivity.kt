/*
 * Lets the user enter a form name or a company name, chosen by the "inputType" extra, and shows
 * earlier entries as tappable chips. On confirm, a new entry goes to the front of the matching
 * saved history, and the activity finishes with a result stored under the same key as the input
 * type.
 */
package com.talrivel.scanread.ui.form

import android.content.Intent
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.finishWithResult
import com.common.frame.extension.getFlexboxLayoutManager
import com.common.frame.extension.setSingleClick
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.SearchHistoryAdapter
import com.talrivel.scanread.constant.companyNameLastInputList
import com.talrivel.scanread.constant.formNameLastInputList
import com.talrivel.scanread.databinding.ActivityLastInputBinding

class LastInputActivity : BaseActivity<BaseViewModel, ActivityLastInputBinding>() {

    lateinit var adapter: SearchHistoryAdapter
    @Suppress("UNCHECKED_CAST")
    private val inputType: String? by lazy {
        // The safe cast gives null when the extra is missing or is not a String, and null matches
        // neither branch below.
        intent.extras?.get("inputType") as? String
    }
    override fun layoutId() = R.layout.activity_last_input

    override fun initView() {
        // For any other inputType the list stays empty, so no history is shown and no title is
        // set.
        var list: MutableList<String> = ArrayList()
        if (inputType == "formName") {
            setToolbarTitle("请输入表单名称")
            list = formNameLastInputList.toMutableList()
        } else if (inputType == "companyName") {
            setToolbarTitle("请输入公司名称")
            list = companyNameLastInputList.toMutableList()
        }
        adapter = SearchHistoryAdapter(list)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = getFlexboxLayoutManager(this)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvSure.setSingleClick {
            val inputText = binding.etSearch.text.toString()
            if (inputText.isNotBlank()) {
                if (inputType == "formName") {
                    val formNameList = formNameLastInputList.toMutableList()
                    // An entry already in history is neither moved nor duplicated; only new
                    // entries go to the front.
                    if (!formNameList.contains(inputText)) {
                        formNameList.add(0, inputText)
                        // take(50) keeps the 50 newest entries, so with 50 already stored, adding
                        // one drops the oldest.
                        formNameLastInputList = formNameList.take(50)
                    }
                    finishWithResult(Intent().apply {
                        putExtra("formName",inputText)
                    })
                } else if (inputType == "companyName") {
                    val companyNameList = companyNameLastInputList.toMutableList()
                    if (!companyNameList.contains(inputText)) {
                        companyNameList.add(0, inputText)
                        companyNameLastInputList = companyNameList.take(50)
                    }
                    finishWithResult(Intent().apply {
                        putExtra("companyName",inputText)
                    })
                }
            } else {
                ToastUtils.show("输入不能为空")
            }
        }
        // Tapping a chip only fills the search box; the user must still confirm with tvSure.
        adapter.setOnItemClickListener { _, _, position ->
            binding.etSearch.setText(adapter.getItem(position))
        }
    }
}
