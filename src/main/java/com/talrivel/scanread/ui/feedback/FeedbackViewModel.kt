package com.talrivel.scanread.ui.feedback

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.http.NetManager

class FeedbackViewModel : BaseViewModel() {
    fun feedback(content: String) {
        launchRequest({
            NetManager.feedback(content)
        }, showLoading = true, response = {
            // Posts under "feedback", the key FeedbackActivity.handleEvent matches to show success
            // and close. The server answers with no data, so this runs from the response.
            if (it.success) dataEvent.value = Data("feedback", it)
        })
    }
}
