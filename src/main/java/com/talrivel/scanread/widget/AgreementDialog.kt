/*
 * Shows the consent text with two tappable links that open the user agreement and privacy policy
 * in WebActivity. handleClick reports the choice to the listener given to setListener, then
 * dismisses the dialog.
 */
package com.talrivel.scanread.widget

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.appendClickable
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.ScreenUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.Constant
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.databinding.DialogAgreementBinding
import com.talrivel.scanread.ui.feedback.FeedbackClickListener
import com.talrivel.scanread.ui.web.WebActivity

/**
 * The first-start consent: agreeing or declining is reported to the listener, which decides what
 * follows. It cannot be dismissed any other way.
 */
class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>() {

    private var listener: ((Boolean) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_agreement

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun initView() {
        // Back presses and outside taps are ignored, so only the two buttons close it.
        isCancelable = false
        binding.tvContent.text = "欢迎使用！我们依据相关法律制定了《用户协议》和《隐私政策》，请您在使用前仔细阅读并充分理解。"
        binding.tvPrivateAgree.setSpannedString(SpannedString(SpannableStringBuilder().apply {
            append("阅读完整的")
            appendClickable("《用户协议》", R.color.color_theme) {
                WebActivity.startTo(context, appInfo.dataDictionary.userAgree, "用户协议")
            }
            append("和")
            appendClickable("《隐私政策》", R.color.color_theme) {
                // The privacy link goes through Constant.privateAgreeUrl, which reads the same
                // data dictionary as the user agreement link.
                WebActivity.startTo(context, Constant.privateAgreeUrl, "隐私政策")
            }
        }))
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener(FeedbackClickListener(1, this))
        binding.tvConfirm.setOnClickListener(FeedbackClickListener(1, this))
    }

    /**
     * 40dp, converted to pixels.
     */
    override fun getMargin() = ScreenUtil.dip2px(requireContext(), 40f)

    companion object {
        /** 同意并继续 or 不同意, through FeedbackClickListener. */
        @JvmStatic
        fun handleClick(dialog: AgreementDialog, view: View) {
            // True only for tv_confirm, so any other view counts as declining. With no listener
            // set, the dialog still closes.
            dialog.listener?.invoke(view.id == R.id.tv_confirm)
            // Allowing state loss stops a tap that comes after the state is saved from throwing.
            dialog.dismissAllowingStateLoss()
        }
    }
}
