/*
 * Collects feedback text and submits it. Empty input only raises a toast; otherwise the view model
 * sends the text. When an action keyed "feedback" comes back through handleEvent, the screen shows
 * a success toast and closes.
 */
package com.talrivel.scanread.ui.feedback

import android.text.TextUtils
import android.view.View
import com.common.frame.base.BaseActivity
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun layoutId() = R.layout.activity_feedback
    override fun initView() {
        setToolbarTitle("意见反馈")
        rightButton.text = "反馈"
        rightButton.setOnClickListener(FeedbackClickListener(0, this))
    }

    companion object {
        /** The 反馈 button, through FeedbackClickListener. */
        @JvmStatic
        fun onFeedbackClick(activity: FeedbackActivity, view: View): Unit = with(activity) {
            val content = binding.etContent.text.toString()
            // TextUtils.isEmpty rejects only a zero-length string, so text made only of spaces is
            // still sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入反馈内容")
            } else {
                viewModel.feedback(content)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Only the "feedback" action is handled here; any other action key is ignored.
     */
    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "feedback" -> {
                ToastUtils.show("反馈成功")
                finish()
            }
        }
    }
}
