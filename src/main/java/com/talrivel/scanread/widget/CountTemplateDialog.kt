/*
 * Shows a bottom-anchored, 515 dp tall list of count templates passed in through the dialog
 * arguments, and reports the one the user taps. The secondary constructor stores the list in the
 * arguments, and initView reads it back into a CountTemplateAdapter with the current template
 * marked. Item taps go to handleItemClick, which logs the tap, notifies the listener, posts an
 * event and dismisses the dialog.
 */
package com.talrivel.scanread.widget

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseDialogFragment
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.CountTemplateAdapter
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.databinding.DialogCountTemplateBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.form.make.FormMakeItemListener
import org.greenrobot.eventbus.EventBus

class CountTemplateDialog() : BaseDialogFragment<DialogCountTemplateBinding>() {

    /**
     * Copies the list into an ArrayList so it can be stored under the "list" key that templateList
     * reads back.
     */
    constructor(templateList :MutableList<TemplateBean>) : this() {
        dialogArgument.putParcelableArrayList("list",
            ArrayList(
                templateList
            )
        )
    }
    /**
     * Assigned only in initView, and reading it before that throws; handleItemClick reads it to
     * look up the tapped template.
     */
    lateinit var adapter: CountTemplateAdapter
    var listener: ((TemplateBean) -> Unit)? = null

    private val templateList by lazy {
        arguments?.get("list") as? MutableList<TemplateBean>
    }

    override fun initListener() {
        adapter.setOnItemClickListener(FormMakeItemListener(0, this))


        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        adapter = CountTemplateAdapter(templateList).apply {
            // Marks where currentTemplate sits in the list; indexOf gives -1 if it is absent, and
            // 1 is used only when no list arrived.
            position = templateList?.indexOf(currentTemplate) ?: 1
        }

        binding.recyclerView.adapter = adapter
    }

    override fun getHeight() = 515.dpToPx()

    override fun getAnimation() = getBottomAnimation()

    override fun getGravity() = Gravity.BOTTOM

    override fun getLayoutId() = R.layout.dialog_count_template

    companion object {
        @JvmStatic
        fun handleItemClick(dialog: CountTemplateDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The listener runs before the "updateTemplate" event is posted, and the dialog is
            // dismissed last.
            val templateBean = dialog.adapter.getItem(position)

            NetManager.save(title = "点击计数模板-" + templateBean.tname)
            dialog.listener?.invoke(templateBean)
            EventBus.getDefault().post(MessageEvent("updateTemplate", templateBean))
            dialog.dismissAllowingStateLoss()
        }
    }
}
