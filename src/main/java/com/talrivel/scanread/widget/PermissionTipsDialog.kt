/*
 * Shows a dialog whose body is HTML text supplied before display, plus a tips line with two
 * clickable agreement links that each open WebActivity. Callers configure it through
 * setContentFluent and setCallback before the view is initialized, because initView is where
 * content is read. Confirm runs the stored listener and then dismisses, while cancel only
 * dismisses.
 */
package com.talrivel.scanread.widget

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.appendClickable
import com.common.frame.base.setHtmlText
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.ScreenUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.Constant
import com.talrivel.scanread.databinding.DialogPermissionTipsBinding
import com.talrivel.scanread.ui.web.WebActivity

class PermissionTipsDialog : BaseDialogFragment<DialogPermissionTipsBinding>() {
    /**
     * Read by initView, so set it before the dialog's view is initialized.
     */
    var content: String = ""

    var listener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_permission_tips


    override fun initView() {
        binding.tvContent.setHtmlText(content)

        // Each appendClickable section opens the matching agreement page in WebActivity with its
        // title, and the plain segments between them stay unlinked.
        binding.tvTips.setSpannedString(SpannedString(SpannableStringBuilder().apply {
                append("您可以查看")
                appendClickable("《用户协议》", R.color.color_theme) {
                    WebActivity.startTo(context, "http://cdn.app.example/scan/agreement/userAgree.html", "用户协议")
                }
                append("和")
                appendClickable("《隐私协议》", R.color.color_theme) {
                    WebActivity.startTo(context, Constant.privateAgreeUrl, "隐私协议")
                }
            }))
    }

    override fun initListener() {
        binding.cancelButton.setSingleClick {
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setSingleClick {
            // When no listener is set, confirm just closes the dialog, the same as cancel.
            listener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun getMargin() =
        ScreenUtil.dip2px(requireContext(), 50f)


    // Sets the HTML content and returns this dialog for chaining.
    fun setContentFluent(content: String): PermissionTipsDialog {
        this.content = content
        return this
    }


    fun setCallback(listener: () -> Unit): PermissionTipsDialog {
        this.listener = listener
        return this
    }

}
