/*
 * Shows a bottom-anchored dialog for choosing the camera or the album, reporting the choice
 * through a string callback; every button closes the dialog.
 */
package com.talrivel.scanread.widget

import android.view.Gravity
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.setSingleClick
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.DialogCameraAlbumSelectBinding

/**
描述：拍照/相册
*/
class CameraAlbumSelectDialog : BaseDialogFragment<DialogCameraAlbumSelectBinding>() {

    /**
     * If null, taps only dismiss; callers must match the exact labels "拍照" or "相册".
     */
    var listener: ((String) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_camera_album_select
    override fun getGravity() = Gravity.BOTTOM
    override fun getAnimation() = getBottomAnimation()

    override fun initView() {}
    override fun initListener() {
        binding.tvCamera.setSingleClick {
            listener?.invoke("拍照")
            // Runs after the callback, and can dismiss even after the host's state is saved.
            dismissAllowingStateLoss()
        }
        binding.tvAlbum.setSingleClick {
            listener?.invoke("相册")
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setSingleClick {
            dismissAllowingStateLoss()
        }
    }
}
