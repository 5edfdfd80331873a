/*
 * Shows a full-screen dialog with one form's details and lets the user share a link to it.
 * initView builds shareUrl from the user, device and form ids. It AES-encrypts that query and
 * appends it, Base64- and URL-encoded, as the sign parameter. It then fills the text fields and
 * two lists, and once the logo view is laid out it swaps the logo for a QR code of that URL. The
 * share and copy buttons read shareUrl, so they rely on initView having run, and the save button
 * renders the share card to a PNG.
 */
package com.talrivel.scanread.widget

import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.drawToBitmap
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.SimpleAdapter
import com.common.frame.base.copy
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.BitmapUtil
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.FormDetailAdapter
import com.talrivel.scanread.bean.CategoryBean
import com.talrivel.scanread.bean.FormDetailData
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.appUdid
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.databinding.DialogShareFormBinding
import com.talrivel.scanread.databinding.ItemFormCategoryBinding
import com.talrivel.scanread.manager.PermissionManager
import com.talrivel.scanread.util.QrCodeUtil
import com.talrivel.scanread.util.ShareUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class ShareFormDialog() : BaseDialogFragment<DialogShareFormBinding>() {

    /**
     * Read lazily from the arguments under the "data" key and null when that entry is absent or is
     * not a FormDetailData.
     */
    private val data: FormDetailData? by lazy { arguments?.get("data") as? FormDetailData }

    /**
     * Stays empty when formdetail is missing, because initView returns before assigning it.
     */
    private var shareUrl: String = ""

    constructor(data: FormDetailData?) : this() {
        // Uses the same "data" key that the data property reads back.
        dialogArgument.putParcelable("data", data)
    }

    override fun getLayoutId() = R.layout.dialog_share_form

    override fun initView() {
        // Without form details there is nothing to show or encode, so the views stay unfilled and
        // shareUrl stays empty.
        if (data?.formdetail == null) return
        val beforeStr = "userId=${userId}&udid=${appUdid}&formId=${data!!.formdetail!!.id}"
        // The query is AES-encrypted and passed as the sign parameter
        val encrypt: String? = try {
            val key = SecretKeySpec("PLACEHOLDER_KEY!".toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // NO_WRAP keeps the Base64 text on one line, so no line breaks reach the URL.
            Base64.encodeToString(cipher.doFinal(beforeStr.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("a", "encrypt---->$e")
            null
        }
        val encode = URLEncoder.encode(encrypt, "UTF-8")
        shareUrl = "${appInfo.dataDictionary.shareUrl}?sign=$encode"
        binding.tvFormName.text = data!!.formdetail?.formName
        binding.tvCreateTime.text = data!!.formdetail?.createTime
        binding.tvCoName.text = data!!.formdetail?.coName
        binding.imageRecycler.adapter = FormDetailAdapter(data!!.formdetail!!.img.toMutableList())
        binding.contentRecycler.adapter = SimpleAdapter<CategoryBean, ItemFormCategoryBinding>(1, R.layout.item_form_category, data!!.formdetail!!.getContentList())
        // post waits until the logo view has been laid out, since drawToBitmap needs a measured
        // size; the current logo image is then passed to the QR code builder and replaced by its
        // result.
        binding.ivLogo.post {
            val bitmap = binding.ivLogo.drawToBitmap()
            val qrCodeBitmap = QrCodeUtil.createQRCodeBitmap(shareUrl, bitmap, 52.dpToPx(), 12.dpToPx())
            binding.ivLogo.setImageBitmap(qrCodeBitmap)
        }
    }

    override fun getHeight() = MATCH_PARENT

    override fun initListener() {
        binding.wechatButton.setSingleClick {
            ShareUtil.shareWeb(SHARE_MEDIA.WEIXIN,shareUrl)
        }
        binding.wechatCircleButton.setSingleClick {
            ShareUtil.shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE,shareUrl)
        }
        binding.saveButton.setSingleClick {
            // The name comes from the click-time timestamp under the external Pictures folder, so
            // each save writes a new file.
            val path = Environment.getExternalStorageDirectory().absolutePath + "/Pictures/" + System.currentTimeMillis() + ".png"
            PermissionManager.requireStorePermission("保存到相册") {
                val bitmap = binding.clShare.drawToBitmap()
                val saved = BitmapUtil.saveBitmapTofile(bitmap, path)
                ToastUtils.show(if (saved) "保存成功" else "保存失败")
            }
        }
        binding.copyButton.setSingleClick {
            shareUrl.copy()
        }
        binding.closeButton.setSingleClick {
            dismissAllowingStateLoss()
        }
        // The empty handler consumes taps on the card, so they are not handled as taps on
        // rootLayout, which dismisses the dialog.
        binding.clShare.setSingleClick {  }
        binding.rootLayout.setSingleClick {
            dismissAllowingStateLoss()
        }
    }
}
