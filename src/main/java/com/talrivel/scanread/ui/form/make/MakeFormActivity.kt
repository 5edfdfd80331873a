package com.talrivel.scanread.ui.form.make

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.common.frame.base.BaseActivity
import com.common.frame.base.SimpleAdapter
import com.common.frame.base.navigateForResult
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.CountRecordAdapter
import com.talrivel.scanread.bean.CategoryBean
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.databinding.ActivityMakeFormBinding
import com.talrivel.scanread.databinding.ItemFormCategoryBinding
import com.talrivel.scanread.manager.DialogManager
import com.talrivel.scanread.manager.PermissionManager
import com.talrivel.scanread.manager.PictureManager
import com.talrivel.scanread.ui.count.CountActivity
import com.talrivel.scanread.ui.form.LastInputActivity
import com.talrivel.scanread.widget.CameraAlbumSelectDialog
import com.luck.picture.lib.entity.LocalMedia

/**
 * 制作表单: the form's name and company (typed or picked from the last inputs), its counts (row 0
 * adds one through CountActivity in form mode), their sums per category, a remark, and 完成, which
 * saves it (sc/form). Counts arrive with the intent (countData, from a count's result), from the
 * form-mode camera ("formCount" events) and from CountActivity's result (countList).
 */
@BindEventListener
class MakeFormActivity : BaseActivity<MakeFormViewModel, ActivityMakeFormBinding>() {

    /** Row 0 is the add row; the form's counts follow it. */
    private val countList: MutableList<CountData> = mutableListOf(CountData())
    private var formName: String? = null
    private var companyName: String? = null
    lateinit var countAdapter: CountRecordAdapter
    lateinit var categoryAdapter: SimpleAdapter<CategoryBean, ItemFormCategoryBinding>

    override fun layoutId() = R.layout.activity_make_form

    override fun initData() {
        intent.getParcelableExtra<CountData>("countData")?.let { countList.add(it) }
    }

    override fun initView() {
        setToolbarTitle("制作表单")
        rightButton.visibility = View.VISIBLE
        rightButton.text = "完成"
        countAdapter = CountRecordAdapter(countList)
        binding.rvRecord.adapter = countAdapter
        categoryAdapter = SimpleAdapter(1, R.layout.item_form_category)
        binding.rvCategory.adapter = categoryAdapter
        updateCategory()
    }

    override fun initListener() {
        binding.tvFormName.setSingleClick { inputName("formName", REQUEST_FORM_NAME) }
        binding.tvCompanyName.setSingleClick { inputName("companyName", REQUEST_COMPANY_NAME) }
        countAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) addCount()
        }
        countAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete && position > 0) {
                countAdapter.removeAt(position)
                updateCategory()
            }
        }
        rightButton.setSingleClick { save() }
    }

    private fun inputName(inputType: String, requestCode: Int) =
        navigateForResult(requestCode, LastInputActivity::class.java, Bundle().apply {
            putString("inputType", inputType)
        })

    /**
     * Takes a photo or picks one, then counts it in form mode; formNum is the number of counts the
     * form holds so far.
     */
    private fun addCount() {
        CameraAlbumSelectDialog().apply {
            listener = { type ->
                PermissionManager.requireCameraPermission("计数") {
                    if (type == "相册") {
                        PictureManager.openAlbum(this@MakeFormActivity) { startCount(it) }
                    } else {
                        PictureManager.openCamera(this@MakeFormActivity) { startCount(it) }
                    }
                }
            }
        }.show(this)
    }

    /**
     * The picked photo's callback: CountActivity counts it in form mode and hands its counts back.
     */
    fun startCount(localMedia: LocalMedia) =
        navigateForResult(REQUEST_COUNT, CountActivity::class.java, Bundle().apply {
            putParcelable("localMedia", localMedia)
            putBoolean("makeForm", true)
            putInt("formNum", countList.size - 1)
        })

    private fun addCounts(counts: List<CountData>) {
        if (counts.isEmpty()) return
        countAdapter.addData(counts)
        updateCategory()
    }

    /**
     * One row per count category (its template name), with the counts of that category summed.
     */
    private fun updateCategory() {
        val sums = LinkedHashMap<String, CategoryBean>()
        countList.drop(1).forEach {
            val name = it.tName ?: ""
            val bean = sums.getOrPut(name) { CategoryBean(it.tCode, name, 0) }
            bean.count += it.count
        }
        categoryAdapter.setList(sums.values)
    }

    private fun save() {
        val counts = countList.drop(1)
        if (counts.isEmpty()) {
            ToastUtils.show("请先添加计数")
            return
        }
        DialogManager.makeForm {
            viewModel.saveForm(counts.map { it.reqId }, formName, companyName, binding.etRemark.text.toString())
        }
    }

    override fun handleEvent(action: String, result: Any) {
        if (action == "saveForm") {
            ToastUtils.show("表单已保存")
            finish()
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        if (event.code == "formCount") {
            addCounts(listOf(event.data as CountData))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_FORM_NAME -> data.getStringExtra("formName")?.let {
                formName = it
                binding.tvFormName.text = it
            }
            REQUEST_COMPANY_NAME -> data.getStringExtra("companyName")?.let {
                companyName = it
                binding.tvCompanyName.text = it
            }
            REQUEST_COUNT -> addCounts(data.getParcelableArrayListExtra<CountData>("countList") ?: emptyList())
        }
    }

    /**
     * Leaving clears the form, so a form with counts asks first.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (countList.size > 1) {
            DialogManager.exitForm { finish() }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val REQUEST_FORM_NAME = 1
        private const val REQUEST_COMPANY_NAME = 2
        private const val REQUEST_COUNT = 3
    }
}
