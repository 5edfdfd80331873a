package com.common.frame.widget

import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import com.common.frame.utils.Res

/** A link span: text in the colour resource [color] (else the link colour), underlined or not. */
class ClickableSpan(
    @ColorRes private val color: Int?,
    private val isUnderLineText: Boolean,
    private val onClick: (View) -> Unit
) : android.text.style.ClickableSpan() {

    override fun onClick(widget: View) = onClick.invoke(widget)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.let { ds.color = Res.getColor(it) }
        ds.isUnderlineText = isUnderLineText
    }
}
