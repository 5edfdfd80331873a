/*
 * A DialogFragment prompt that is configured through chainable setters before it is shown. Each
 * setter only stores a value in a field. onCreateView reads those fields once, when the view is
 * built, so setters called after showing have no effect on the visible dialog. The show overloads
 * add the fragment through a transaction that allows state loss. onStart sizes the window, and
 * each button dismisses the dialog before running its callback.
 */
package com.common.frame.widget

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.common.frame.R
import com.common.frame.databinding.DialogCommomTipsBinding
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.ScreenUtil

/**
 * The frame's prompt: an optional title, a content text and up to two buttons. Texts may hold
 * simple HTML. Either button dismisses the dialog, then runs its callback.
 */
class CommonTipsDialog : DialogFragment() {

    /**
     * Null title hides the title view; title, content and button texts are stored already
     * converted from HTML.
     */
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var leftText: CharSequence? = null
    private var rightText: CharSequence? = null
    /**
     * Both buttons are visible by default; hiding one leaves only the other.
     */
    private var showLeftBtn = true
    private var showRightBtn = true
    /**
     * A value of 0 means no colour was set, and the button keeps the background from its layout.
     */
    @ColorRes
    private var btnLeftBgColor = 0
    @ColorRes
    private var btnRightBgColor = 0
    /**
     * Callbacks are optional; a button with no callback still dismisses the dialog.
     */
    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null

    /**
     * The string goes through html(), so tags such as <b> render as styled text; null clears the
     * title.
     */
    fun setTitle(title: String?) = apply { this.title = title?.let(::html) }

    fun setContent(content: String?) = apply { this.content = content?.let(::html) }

    /** Content with spans (for example clickable links), shown as it is. */
    fun setSpanned(content: Spanned) = apply { this.content = content }

    fun setLeftText(text: String?) = apply { leftText = text?.let(::html) }

    fun setRightText(text: String?) = apply { rightText = text?.let(::html) }

    fun setShowLeftBtn(show: Boolean) = apply { showLeftBtn = show }

    fun setShowRightBtn(show: Boolean) = apply { showRightBtn = show }

    fun setBtnLeftBgColor(@ColorRes color: Int) = apply { btnLeftBgColor = color }

    fun setBtnRightBgColor(@ColorRes color: Int) = apply { btnRightBgColor = color }

    fun setLeftCallback(callback: () -> Unit) = apply { leftCallback = callback }

    fun setRightCallback(callback: () -> Unit) = apply { rightCallback = callback }

    /**
     * Applies the frame's custom dialog style with no system title bar, before the dialog is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseCustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogCommomTipsBinding>(
            inflater, R.layout.dialog_commom_tips, container, false
        )
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.tvContent.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // LinkMovementMethod makes ClickableSpans in the content respond to taps, for example
        // those set through setSpanned.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a coloured box from flashing behind a tapped link.
        binding.tvContent.highlightColor = Color.TRANSPARENT
        // When no text was set, the buttons fall back to the cancel and confirm string resources.
        setUpButton(binding.btnLeft, leftText ?: getString(R.string.text_cancel), showLeftBtn, btnLeftBgColor) {
            leftCallback?.invoke()
        }
        setUpButton(binding.btnRight, rightText ?: getString(R.string.text_sure), showRightBtn, btnRightBgColor) {
            rightCallback?.invoke()
        }
        return binding.root
    }

    private fun setUpButton(button: TextView, text: CharSequence, show: Boolean, @ColorRes bg: Int, onClick: () -> Unit) {
        button.text = text
        button.visibility = if (show) View.VISIBLE else View.GONE
        // Only a non-zero resource id replaces the background, so unset colours keep the layout's
        // styling.
        if (bg != 0) button.setBackgroundColor(ContextCompat.getColor(button.context, bg))
        button.setOnClickListener {
            // Dismissing before the callback means a callback that opens another dialog or screen
            // runs after this one is already gone; allowing state loss avoids an exception if the
            // activity has already saved its state.
            dismissAllowingStateLoss()
            onClick()
        }
    }

    /**
     * The width is the screen width minus 40 dp on each side: 1080 px at density 3 gives 1080 - 2
     * * 120 = 840 px, and the height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        val context = context ?: return
        dialog?.window?.setLayout(
            ScreenUtil.getScreenWidth(context) - 2 * ScreenUtil.dip2px(context, 40),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /** Shows over [activity]; nothing happens when it is null or closing. */
    fun show(activity: FragmentActivity?) {
        // Adding a fragment to a finishing or destroyed activity would fail, so those cases return
        // without doing anything.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        activity.supportFragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
    }

    /** Shows over the current activity. */
    fun show() = show(ActivityManager.getCurrentActivity() as? FragmentActivity)

    /**
     * Legacy mode treats block tags such as <p> and <div> the way older platform versions did.
     */
    private fun html(text: String): CharSequence = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    private companion object {
        const val TAG = "CommonTipsDialog"
    }
}
