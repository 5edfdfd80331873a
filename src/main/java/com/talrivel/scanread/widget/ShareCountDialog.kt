/*
 * A full-height dialog that shows a scan-count card and lets the user share it as an image to
 * WeChat or Moments, save it to storage, or copy the item's URL. The card holds the last image,
 * name, mark, time, count and a QR code for that URL. The bean comes from the fragment arguments.
 * initView fills the card and, after layout, sizes the top image and draws the QR code. The card
 * is captured to a bitmap once, on the first share or save, and that bitmap is reused until
 * dismiss recycles it.
 */
package com.talrivel.scanread.widget

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Environment
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import com.common.frame.base.copy
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.getImageWidthHeight
import com.common.frame.base.loadImg
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.BitmapUtil
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountDetailBean
import com.talrivel.scanread.databinding.DialogShareCountBinding
import com.talrivel.scanread.manager.PermissionManager
import com.talrivel.scanread.ui.result.ResultActivity
import com.talrivel.scanread.util.QrCodeUtil
import com.talrivel.scanread.util.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 累计扫描
 */
class ShareCountDialog() : BaseDialogFragment<DialogShareCountBinding>() {
    override fun getLayoutId() = R.layout.dialog_share_count
    override fun getHeight() = MATCH_PARENT
    /**
     * Read lazily from the arguments under the "data" key. It is null when the key is missing or
     * holds another type, and then initView leaves the card empty.
     */
    private val data: CountDetailBean? by lazy {

        arguments?.get("data") as? CountDetailBean
    }
    private var shareUrl = ""
    /**
     * Puts the bean into dialogArgument under the same "data" key that the lazy data property
     * reads back.
     */
    constructor(data: CountDetailBean?) : this() {
        dialogArgument.putParcelable("data",data)
    }
    private var bitmap: Bitmap?=null
    /**
     * Captures clShare on first access and caches it, so every later share and save uses that same
     * snapshot. drawToBitmap needs the card to be laid out first.
     */
    private val imgBitmap:Bitmap
        get() {
            if (bitmap == null) {
                bitmap = binding.clShare.drawToBitmap()
            }
            return bitmap!!
        }




    override fun initListener() {
        binding.apply {
            llWechat.setSingleClick {
                ShareUtil.shareBitmap(SHARE_MEDIA.WEIXIN,imgBitmap)
            }
            llFriendCircle.setSingleClick {
                ShareUtil.shareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE,imgBitmap)
            }


            llSavePhoto.setSingleClick {
               // The file goes under Pictures in the external storage root, named by the click
               // time in milliseconds.
               val directory = Environment.getExternalStorageDirectory().absolutePath
               val createPath : (String)->String = { name -> "${directory}/Pictures/$name"}
               val fileName = "${System.currentTimeMillis()}.png"
                // The save runs only inside the permission callback. The toast reports the boolean
                // that saveBitmapTofile returns.
                PermissionManager.requireStorePermission("保存到相册") {
                    ToastUtils.show(if (BitmapUtil.saveBitmapTofile(imgBitmap,createPath(fileName))) "保存成功" else "保存失败")
                }

            }

            llCopy.setSingleClick {
                shareUrl.copy()
            }
            ivDown.setSingleClick {
                dismissAllowingStateLoss()
            }
            // This empty handler keeps taps inside the card from reaching rootLayout, which would
            // dismiss the dialog.
            clShare.setSingleClick {  }
            rootLayout.setSingleClick {
                dismissAllowingStateLoss()
            }

        }

    }


    override fun initView() {
        data?.let {
            shareUrl = it.codeUrl
            binding.apply {
                // Posted so that ivImg.width is measured. The height keeps the source aspect ratio
                // with integer division: a 1000x500 image in a 300px-wide view gets 500*300/1000 =
                // 150.
                ivImg.post {
                    //累积扫码，上次扫码
                    if(it.lastImg.isNotBlank()){

                        ivImg.context.getImageWidthHeight(it.lastImg){bitmap->
                            val width = ivImg.width
                            val height = bitmap.height * width / bitmap.width
                            ivImg.layoutParams.width = width
                            ivImg.layoutParams.height = height
                            ivImg.loadImg(it.lastImg)
                        }
                    } else{
                        //顶部ui控件的参照，只显示，不点击
                        val activity = activity
                        // With no last image, this copies what ResultActivity's ivImg currently
                        // shows. Under any other activity, the image stays unset.
                        if (activity is ResultActivity){
                            val bitmap = activity.binding.ivImg.drawToBitmap()
                            val width = ivImg.width
                            val height = bitmap.height * width / bitmap.width
                            ivImg.layoutParams.width = width
                            ivImg.layoutParams.height = height
                            ivImg.setImageBitmap(bitmap)
                        }
                    }


                }

                tvName.text = it.articleName
                tvMark.text = it.articleMark
                llName.isVisible = it.articleName.isNotBlank()
                llMark.isVisible = it.articleMark.isNotBlank()
                //时间
                tvTime.text = it.createTime
                //数量
                tvCount.text = it.counts + it.unit
                // Posted so that ivLogo is laid out before its current drawing is read as the QR
                // logo.
                ivLogo.post {
                    //码的制作
                    renderQrCode(this@ShareCountDialog)
                }


            }
        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        // Nulling the field after recycle makes any later imgBitmap access capture a fresh
        // snapshot instead of returning a recycled bitmap.
        bitmap?.recycle()
        bitmap = null


        super.onDismiss(dialog)
    }

    companion object{
        /**
         * shareUrl comes from the receiver, while the view comes from the dialog parameter;
         * initView passes the same instance for both. The logo view's drawing is replaced by the
         * QR code, so a second call would embed the previous QR image as the logo.
         */
        fun ShareCountDialog.renderQrCode(dialog: ShareCountDialog){
            dialog.binding.ivLogo.let{
                val logo = it.drawToBitmap()
                val bitmap = QrCodeUtil.createQRCodeBitmap(shareUrl, logo, 52.dpToPx(), 12.dpToPx())
                it.setImageBitmap(bitmap)
            }
        }
    }
}
