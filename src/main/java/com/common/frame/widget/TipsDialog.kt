/*
 * Shows a prompt dialog with a title, content text, a close control and two buttons. The
 * constructor arguments are only read once onCreate runs. Each companion handler ends the dialog
 * with dismiss. The button handlers then run their optional callback, so a null callback gives a
 * plain close.
 */
package com.common.frame.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.common.frame.R

/**
 * A plain prompt (layout dialog_tips): title, content, a close icon and two buttons. The views'
 * clicks go through the Tips*ClickListener dispatchers to the handlers below.
 */
class TipsDialog @JvmOverloads constructor(
    context: Context,
    private val content: CharSequence? = null,
    private val tipsTitle: CharSequence? = null,
    private val leftCallback: (() -> Unit)? = null,
    private val rightCallback: (() -> Unit)? = null
) : android.app.Dialog(context, R.style.BaseCustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips)
        // With no title passed, the text_tips string resource is used instead.
        requireViewById<TextView>(R.id.tv_title).text = tipsTitle ?: context.getString(R.string.text_tips)
        requireViewById<TextView>(R.id.tv_content).text = content
        // Each listener is built with this dialog, so the shared static handlers act on the right
        // instance.
        requireViewById<View>(R.id.close).setOnClickListener(TipsPhotoClickListener(0, this))
        requireViewById<View>(R.id.btn_left).setOnClickListener(TipsSearchClickListener(this, 0))
        requireViewById<View>(R.id.btn_right).setOnClickListener(TipsWebClickListener(this, 0))
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: TipsDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onLeftButtonClick(dialog: TipsDialog, view: View) {
            dialog.dismiss()
            // dismiss comes before the callback, so the callback runs with the dialog already
            // closing.
            dialog.leftCallback?.invoke()
        }

        @JvmStatic
        fun onRightButtonClick(dialog: TipsDialog, view: View) {
            dialog.dismiss()
            dialog.rightCallback?.invoke()
        }
    }
}
