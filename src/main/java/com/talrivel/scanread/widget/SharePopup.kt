/*
 * Shows a small menu anchored to the top end of a view. The share and delete choices go to the
 * caller through listener, while the feedback item opens the feedback screen itself. Every item
 * dismisses the popup after acting.
 */
package com.talrivel.scanread.widget

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.common.frame.base.BasePopup
import com.common.frame.base.navigateTo
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.PopupShareBinding
import com.talrivel.scanread.ui.feedback.FeedbackActivity
import razerdp.basepopup.BasePopupWindow

class SharePopup(context: Context) : BasePopup<PopupShareBinding>(context) {

    /**
     * Receives the chosen item's label text; while it is null, share and delete only close the
     * popup.
     */
    var listener: ((String) -> Unit)? = null

    override fun getLayoutId() = R.layout.popup_share

    override fun initView() {
        setWidth(134.dpToPx())
        // The negative offset moves the 134dp-wide popup 10dp to the left of the anchor side.
        setOffsetX(-10.dpToPx())
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
        setPopupGravity(Gravity.END or Gravity.TOP)
    }

    override fun initListener() {
        binding.llShare.setSingleClick {
            listener?.invoke("分享表单")
            dismiss()
        }
        binding.llDelete.setSingleClick {
            listener?.invoke("删除表单")
            dismiss()
        }
        binding.llFeedback.setSingleClick {
            (context as? FragmentActivity)?.navigateTo(FeedbackActivity::class.java)
            dismiss()
        }
    }
}
