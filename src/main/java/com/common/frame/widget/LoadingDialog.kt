package com.common.frame.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.common.frame.R

/** A progress spinner with an optional line of text (layout dialog_loading). */
class LoadingDialog(activity: Activity) : Dialog(activity, R.style.BaseCustomDialog) {

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        setTips(null)
    }

    /** Shows [tips] under the spinner; null or empty hides the text. */
    fun setTips(tips: String?): LoadingDialog {
        val text = requireViewById<TextView>(R.id.tv_tips)
        text.text = tips
        text.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }
}
