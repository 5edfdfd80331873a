/*
 * Small popup offering two image sources, album or camera. Tapping either one reports the choice
 * to listener as a label string ("相册" or "相机") and then dismisses. The popup is fixed at 155dp
 * wide and anchors to a view's bottom side through one of two show methods, which differ in
 * horizontal alignment and offset.
 */
package com.talrivel.scanread.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.common.frame.base.BasePopup
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.PopupRephotographBinding
import razerdp.basepopup.BasePopupWindow

class RephotographPopup(context: Context) : BasePopup<PopupRephotographBinding>(context) {
    var listener: ((type: String) -> Unit)? = null
    override fun getLayoutId() = R.layout.popup_rephotograph

    override fun initView() {
        setWidth(dpToPx(155))
    }

    override fun initListener() {
        binding.llAlbum.setSingleClick {
            listener?.invoke("相册")
            dismiss()
        }
        binding.llCamera.setSingleClick {
            listener?.invoke("相机")
            dismiss()
        }
    }

    /**
     * Aligns to the anchor's start edge, shifted by 21dp horizontally and -92dp vertically.
     */
    fun showInCount(view: View) {
        setOffsetX(dpToPx(21))
        setOffsetY(dpToPx(-92))
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
        setPopupGravity(Gravity.START or Gravity.BOTTOM)
        showPopupWindow(view)
    }

    /**
     * This is the end-edge counterpart of showInCount, with the same -92dp vertical offset and no
     * X offset set here.
     */
    fun showInResult(view: View) {
        setOffsetY(dpToPx(-92))
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE)
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        showPopupWindow(view)
    }


}
