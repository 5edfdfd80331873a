package com.talrivel.scanread.constant

import android.view.View
import android.widget.ImageView
import com.talrivel.scanread.R

/**
 * Shows the view when visible is true. A hidden view is GONE on the text-recognition tabs and
 * INVISIBLE on the others, so the camera controls keep their places there.
 */
fun visible(view: View, visible: Boolean, isWord: Boolean) {
    view.visibility = if (visible) View.VISIBLE else if (isWord) View.GONE else View.INVISIBLE
}

/**
 * The sample picture of the chosen certificate type; types without one show none.
 */
fun example(view: ImageView, ocrType: String?) {
    val res = when (ocrType) {
        "银行卡" -> R.drawable.ic_example_bank_card
        "营业执照" -> R.drawable.ic_example_business_license
        "身份证" -> R.drawable.ic_example_id_front
        "社保卡" -> R.drawable.ic_social_security_front
        else -> 0
    }
    view.setImageResource(res)
}
