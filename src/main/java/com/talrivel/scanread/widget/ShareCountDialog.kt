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
    private val data: CountDetailBean? by lazy {

        arguments?.get("data") as? CountDetailBean
    }
    private var shareUrl = ""
    /**
     * Stored in the arguments under "data", which the lazy property reads back.
     */
    constructor(data: CountDetailBean?) : this() {
        dialogArgument.putParcelable("data",data)
    }
    private var bitmap: Bitmap?=null
    /**
     * Snapshot of innerLayout, taken on first use and reused by every share and save until dismiss, so
     * later changes to the card are not picked up. drawToBitmap throws if the view has not been
     * laid out yet.
     */
    private val imgBitmap:Bitmap
        get() {
            if (bitmap == null) {
                bitmap = binding.innerLayout.drawToBitmap()
            }
            return bitmap!!
        }




    override fun initListener() {
        binding.apply {
            linearLayout6.setSingleClick {
                ShareUtil.shareBitmap(SHARE_MEDIA.WEIXIN,imgBitmap)
            }
            linearLayout2.setSingleClick {
                ShareUtil.shareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE,imgBitmap)
            }


            linearLayout5.setSingleClick {
               val directory = Environment.getExternalStorageDirectory().absolutePath
               val createPath : (String)->String = { name -> "${directory}/Pictures/$name"}
               val fileName = "${System.currentTimeMillis()}.png"
                PermissionManager.requireStorePermission("保存到相册") {
                    ToastUtils.show(if (BitmapUtil.saveBitmapTofile(imgBitmap,createPath(fileName))) "保存成功" else "保存失败")
                }

            }

            linearLayout1.setSingleClick {
                shareUrl.copy()
            }
            imageView1.setSingleClick {
                dismissAllowingStateLoss()
            }
            // Empty handler consumes taps on the card so they don't fall through to rootLayout,
            // which dismisses.
            innerLayout.setSingleClick {  }
            rootLayout.setSingleClick {
                dismissAllowingStateLoss()
            }

        }

    }


    override fun initView() {
        data?.let {
            shareUrl = it.codeUrl
            binding.apply {
                // Posted so imageView2 has been measured and width is not 0.
                imageView2.post {
                    //累积扫码，上次扫码
                    if(it.lastImg.isNotBlank()){

                        imageView2.context.getImageWidthHeight(it.lastImg){bitmap->
                            val width = imageView2.width
                            // Keeps the image's aspect ratio at the view's width: 800x600 into 400
                            // wide gives 600*400/800 = 300. Integer division truncates.
                            val height = bitmap.height * width / bitmap.width
                            imageView2.layoutParams.width = width
                            imageView2.layoutParams.height = height
                            imageView2.loadImg(it.lastImg)
                        }
                    } else{
                        //顶部ui控件的参照，只显示，不点击
                        val activity = activity
                        // Only this host supplies a fallback image; otherwise imageView2 stays empty.
                        if (activity is ResultActivity){
                            val bitmap = activity.binding.ivImg.drawToBitmap()
                            val width = imageView2.width
                            val height = bitmap.height * width / bitmap.width
                            imageView2.layoutParams.width = width
                            imageView2.layoutParams.height = height
                            imageView2.setImageBitmap(bitmap)
                        }
                    }


                }

                textView2.text = it.articleName
                textView1.text = it.articleMark
                linearLayout4.isVisible = it.articleName.isNotBlank()
                linearLayout3.isVisible = it.articleMark.isNotBlank()
                //时间
                textView3.text = it.createTime
                //数量
                boldTextView.text = it.counts + it.unit
                // Posted so cornerImageView is laid out before its drawn image is taken as the QR logo.
                cornerImageView.post {
                    //码的制作
                    renderQrCode(this@ShareCountDialog)
                }


            }
        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        // Frees the cached snapshot; clearing it lets the next access redraw instead of using a
        // recycled bitmap.
        bitmap?.recycle()
        bitmap = null


        super.onDismiss(dialog)
    }

    companion object{
        fun ShareCountDialog.renderQrCode(dialog: ShareCountDialog){
            dialog.binding.cornerImageView.let{
                val logo = it.drawToBitmap()
                val bitmap = QrCodeUtil.createQRCodeBitmap(shareUrl, logo, 52.dpToPx(), 12.dpToPx())
                it.setImageBitmap(bitmap)
            }
        }
    }
}
