/*
 * Shows a tutorial dialog with a 30dp margin and a height of the screen height minus 96dp; it
 * closes on its close button or hands off to VideoTeachDialog.
 */
package com.talrivel.scanread.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.DialogTeachBinding

class TeachDialog : BaseDialogFragment<DialogTeachBinding>() {

    override fun getLayoutId() = R.layout.dialog_teach

    override fun getMargin() = 30.dpToPx()

    override fun getHeight() = ScreenUtil.getScreenHeight() - 96.dpToPx()

    override fun initView() {

    }

    override fun initListener() {
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnTeach.setSingleClick {
            // This dialog is dismissed before the video dialog is shown, so only one of the two
            // stays open.
            dismissAllowingStateLoss()
            VideoTeachDialog().show(activity)
        }
    }

}
