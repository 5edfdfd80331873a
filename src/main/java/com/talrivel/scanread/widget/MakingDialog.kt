/*
 * Shows the dialog_making layout with a 58 dp margin; it binds no data and wires no listeners.
 */
package com.talrivel.scanread.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.DialogMakingBinding

class MakingDialog : BaseDialogFragment<DialogMakingBinding>() {
    override fun getMargin() = 58.dpToPx()

    override fun initView() {
    }

    override fun getLayoutId() = R.layout.dialog_making
}
