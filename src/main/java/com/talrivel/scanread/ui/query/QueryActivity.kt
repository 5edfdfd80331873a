/*
 * This screen takes an image path and a recognition type from its launch extras, runs one
 * recognition query through the view model, and turns the outcome into navigation. When ads are
 * on, an info-flow ad is shown first and its callbacks decide when the query starts. Results come
 * back through handleEvent, wait 4000 ms on a main-thread Handler, then go to
 * dispatchActionResult. That method maps the action code to a result screen, a permission check
 * chosen by sort, or a message, and in most branches finishes this screen. The companion's start
 * keeps the bitmap and path list in static fields, not in the intent.
 */
package com.talrivel.scanread.ui.query

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.common.frame.base.BaseActivity
import com.common.frame.base.isNotEmpty
import com.common.frame.base.navigateTo
import com.common.frame.widget.ToastHelper
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.DocumentSizeBean
import com.talrivel.scanread.bean.FormBean
import com.talrivel.scanread.bean.ImageDetail
import com.talrivel.scanread.bean.OCRCertifiates
import com.talrivel.scanread.bean.PathBean
import com.talrivel.scanread.bean.QrcodeBean
import com.talrivel.scanread.constant.canShowAd
import com.talrivel.scanread.databinding.ActivityQueryBinding
import com.talrivel.scanread.listener.AdListener
import com.talrivel.scanread.manager.AdManager
import com.talrivel.scanread.ui.frame.BulletFrameActivity
import com.talrivel.scanread.ui.photo.BarScanActivity
import com.talrivel.scanread.ui.photo.CertificateDisplayActivity
import com.talrivel.scanread.ui.photo.FormActivity
import com.talrivel.scanread.ui.photo.PhotoResultActivity
import com.talrivel.scanread.ui.photo.TextQrCodeActivity
import com.talrivel.scanread.ui.vip.VipActivity

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QueryActivity : BaseActivity<QueryViewModel, ActivityQueryBinding>() {

    /**
     * Read from the "sort" extra. Only the "-3" branch of dispatchActionResult uses it, to pick
     * which permission check runs.
     */
    var sort = ""
    var bean: DocumentSizeBean? = null
    /**
     * Read from the "type" extra. It is passed to viewModel.setType and tested by isWord.
     */
    var type = ""
    var title = ""
    var bitmapByte: ByteArray? = null

    override fun layoutId(): Int = R.layout.activity_query
    override fun initView() {
        setToolbarVisible(true)
    }

    override fun initData() {
        // A missing string extra becomes "", so later TextUtils.equals and when checks compare
        // against an empty value, never null.
        sort = intent.getStringExtra("sort") ?: ""
        type = intent.getStringExtra("type") ?: ""
        title = intent.getStringExtra("title") ?: ""
        bitmapByte = intent.getByteArrayExtra("bitmapByte")
        // initView only shows the toolbar. This call is what leads, directly or through an ad
        // callback, to search.
        initAd()
    }

    override fun onRestart() {
        super.onRestart()
        initAd()
    }

    private fun getPdfPath(): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val path = getExternalCacheDir()?.absolutePath +
                File.separator + "pdf" + File.separator + dateFormat.format(System.currentTimeMillis())
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path + File.separator + "$title.pdf"
    }

    /**
     * Every action, errors included, is delayed by 4000 ms before it is handled. The runnable
     * holds this activity instance and runs on the main thread.
     */
    override fun handleEvent(action: String, result: Any) {
        val runnable = Runnable {
            QueryActivity.dispatchActionResult(action, result, this)
        }
        handler.postDelayed(runnable, 4000)
    }

    // Holds the delayed results; what is still pending when the screen closes is dropped.
    // The no-argument Handler binds to the calling thread's Looper, so this must be called on
    // a thread that has one.
    @Suppress("DEPRECATION")
    private val handler = Handler()

    override fun onDestroy() {
        // A null token matches every pending callback and message, so no queued dispatch can start
        // screens after this one is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Created only in the fallback branch of dispatchActionResult, for one specific message that
     * is shown for 5000 ms.
     */
    private var customToast: ToastHelper? = null

    /**
     * search() starts in exactly one of three ways: 2000 ms after the ad renders, at once on an ad
     * error, or at once when ads are off. onRestart calls this again, so every return to the
     * foreground loads a new ad; the query itself runs once.
     */
    private fun initAd() {
        if (canShowAd) {
            // The slot id string and the 300 by 300 size are passed as they stand. onSelected only
            // empties the ad container and does not start the query, so search waits for a render
            // or an error callback.
            AdManager.loadInfoFlowAd("952810433", object : AdListener {
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    binding.layoutAd.removeAllViews()
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    binding.layoutAd.removeAllViews()
                    binding.layoutAd.addView(view)
                    // The delay runs in lifecycleScope, so if the activity is destroyed within the
                    // 2000 ms, search is cancelled along with it.
                    lifecycleScope.launch {
                        delay(2000)
                        search()
                    }

                }

                override fun onError(code: Int, message: String) {
                    search()

                }
            }, 300, 300)
        } else {
            search()
        }
    }

    /**
     * Returns true for exactly the eight listed type values. For example, type "idcard" is true
     * and type "" is false. The result decides whether the "wzcl" or the "wnsb" token is checked.
     */
    private fun isWord(): Boolean {
        return TextUtils.equals("vehicleLicense", type) // 行驶证
                || TextUtils.equals("drivingLicense", type)
                || TextUtils.equals("bankcard", type) // 银行卡识别
                || TextUtils.equals("idcard", type) // id卡识别
                || TextUtils.equals("accurateBasic", type) // 高精度ocr
                || TextUtils.equals("handwriting", type)
                || TextUtils.equals("form", type)
                || TextUtils.equals("vatInvoice", type)
    }

    /**
     * Set before any work, so a later ad callback or an initAd run from onRestart returns at once.
     */
    private var searched = false

    private fun search() {
        if (searched) return
        searched = true
        // prse and angle are read only here. They reach the view model through setType, together
        // with type, before the query starts.
        val prse = intent.getStringExtra("prse") ?: ""
        val angle = intent.getIntExtra("angle", 0)
        val path = intent.getStringExtra("path") ?: ""
        viewModel.setType(type, prse, angle)

        // degree holds the EXIF rotation. ROTATE_90, ROTATE_180 and ROTATE_270 give 90, 180 and
        // 270. Any other orientation, including the ORIENTATION_NORMAL default, gives 0. An
        // IOException leaves -1.
        var degree = -1
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, //读取exif中的旋转信息
                ExifInterface.ORIENTATION_NORMAL
            )
            degree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            degree = -1
        }

        // A blank path skips decoding. decodeFile also returns null for a file it cannot decode.
        // In both cases no rotation happens and photo is set to null.
        val bitmap = if (path.isBlank()) null else BitmapFactory.decodeFile(path)
        // The rotation pivots on the image centre. A 4000x3000 bitmap turns about (2000, 1500).
        val rotatedBitMap = bitmap?.let { ImageUtils.rotate(it, degree, it.width / 2f, it.height / 2f) }
        // photo and photoString are set before viewModel.search, so the query starts with both in
        // place.
        viewModel.photo.set(rotatedBitMap)
        viewModel.photoString = path
        viewModel.search()

    }

    /**
     * adType is a comma-separated list in preferences, with "" as the default. For "wzcl,zjz" and
     * a word type, BulletFrameActivity opens with "wzcl" and this screen stays open. Without a
     * matching token, or with an empty value, a toast is shown, VipActivity opens and this screen
     * finishes.
     */
    fun wordProcessingAndRecognition() {
        val adType: String? = SPUtils.getInstance().getString("adType", "")
        if (!TextUtils.isEmpty(adType)) {
            // The split gives whole tokens, and contains compares whole strings. So "wzcl, wnsb"
            // yields " wnsb" with a leading space, which does not match "wnsb".
            val data = adType!!.split(",".toRegex()).toTypedArray()
            if (isWord() && data.contains("wzcl")) {
                startActivity(Intent(this, BulletFrameActivity::class.java).putExtra("type", "wzcl"))
            } else if (!isWord() && data.contains("wnsb")) {
                startActivity(Intent(this, BulletFrameActivity::class.java).putExtra("type", "wnsb"))
            } else {
                Toast.makeText(this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show()
                navigateTo(VipActivity::class.java)
                finish()
            }
        } else {
            Toast.makeText(this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show()
            navigateTo(VipActivity::class.java)
            finish()
        }
    }

    /**
     * Same check as wordProcessingAndRecognition, but it needs only the "zjwd" token and does not
     * consult isWord.
     */
    fun document() {
        val adType: String? = SPUtils.getInstance().getString("adType", "")
        if (!TextUtils.isEmpty(adType)) {
            val data = adType!!.split(",")
            if (data.contains("zjwd")) {
                startActivity(Intent(this, BulletFrameActivity::class.java).putExtra("type", "zjwd"))
            } else {
                Toast.makeText(this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show()
                navigateTo(VipActivity::class.java)
                finish()
            }
        } else {
            Toast.makeText(this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show()
            navigateTo(VipActivity::class.java)
            finish()
        }
    }

    /**
     * Same check again, needing the "zjz" token.
     */
    fun idPhoto() {
        val adType: String? = SPUtils.getInstance().getString("adType", "")
        if (!TextUtils.isEmpty(adType)) {
            val data = adType!!.split(",")
            if (data.contains("zjz")) {
                startActivity(Intent(this, BulletFrameActivity::class.java).putExtra("type", "zjz"))
            } else {
                Toast.makeText(this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show()
                navigateTo(VipActivity::class.java)
                finish()
            }
        } else {
            Toast.makeText(this, "您的使用受限制，解锁获取无限权限！", Toast.LENGTH_SHORT).show()
            navigateTo(VipActivity::class.java)
            finish()
        }
    }

    fun qrcode() {
    }

    fun moreShoot() {
    }

    /**
     * These fields are shared by every instance of the screen and outlive it. Each call to start
     * replaces them.
     */
    companion object {
        var bitmap: Bitmap? = null
        var pathList: MutableList<PathBean> = mutableListOf()
        /**
         * Only sort and title go into the intent. Extras that initData and search read but start
         * does not set come back as "", 0 or null.
         */
        fun start(
            context: Context,
            sort: String,
            title: String,
            imageBitmap: Bitmap? = null,
            list: MutableList<PathBean>? = null
        ) {
            val intent = Intent(context, QueryActivity::class.java)
            intent.putExtra("sort", sort)
            intent.putExtra("title", title)
            bitmap = imageBitmap
            // The list is cleared before refilling. A null list therefore leaves pathList empty
            // instead of keeping the previous entries.
            pathList.clear()
            list?.let {
                pathList.addAll(it)
            }
            context.startActivity(intent)
        }

        /**
         * The action code selects the branch. Each handled result branch builds the next screen's
         * intent, stores it in activity.intent, starts it and finishes the activity. The result is
         * cast to the type that code implies.
         */
        private fun dispatchActionResult(action: String, result: Any, activity: QueryActivity) {

            when (action) {


                "0" -> {


                    val detail = result as ImageDetail
                    activity.intent = Intent(activity, QueryResultActivity::class.java)
                    // isFailed is the negation of isNotEmpty applied to product's listInfo. That
                    // list is null when product or listInfo is null.
                    activity.intent.putExtra("isFailed", !isNotEmpty(detail.product?.listInfo?.toMutableList()))
                    activity.intent.putExtra("detail", detail)
                    activity.intent.putExtra("wn", "")
                    activity.startActivity(activity.intent)
                    activity.finish()
                }

                "1" -> {
                    val detail = result as ImageDetail
                    // QueryResultActivity is shown as failed only when all three result lists are
                    // empty. One non-empty list is enough for PhotoResultActivity.
                    if (!isNotEmpty(detail.product?.listInfo?.toMutableList()) && !isNotEmpty(detail.simipic?.listThumbUrl?.toMutableList()) && !isNotEmpty(
                            detail.same?.listSameInfo?.toMutableList()
                        )
                    ) {
                        activity.intent = Intent(activity, QueryResultActivity::class.java)
                        activity.intent.putExtra("isFailed", true)
                    } else {
                        activity.intent = Intent(activity, PhotoResultActivity::class.java)
                    }
                    activity.intent.putExtra("detail", detail)
                    activity.intent.putExtra("wn", "")
                    activity.startActivity(activity.intent)
                    activity.finish()
                }

                "2" -> {
                    // The whole OCRCertifiates object travels under the "vabean" key.
                    val vabean = result as OCRCertifiates
                    activity.intent = Intent(activity, CertificateDisplayActivity::class.java)
                    activity.intent.putExtra("vabean", vabean)
                    activity.startActivity(activity.intent)
                    activity.finish()

                }

                "3" -> {
                    val form = result as FormBean
                    activity.intent = Intent(activity, FormActivity::class.java)
                    // Only the form's ocrResult is forwarded, under "formurl".
                    activity.intent.putExtra("formurl", form.ocrResult)
                    activity.startActivity(activity.intent)
                    activity.finish()
                }

                "4" -> {
                    // Text (photo text, handwriting) opens the text screen as the other text results.
                    val qrcode = result as QrcodeBean
                    activity.intent = Intent(activity, TextQrCodeActivity::class.java)
                    activity.intent.putExtra("qrcode", qrcode)
                    activity.startActivity(activity.intent)
                    activity.finish()
                }

                "5" -> {
                    val qrcode = result as QrcodeBean
                    // Only an ocrType of exactly "qrcode" opens TextQrCodeActivity. Any other
                    // value, null included, opens BarScanActivity.
                    activity.intent = if (qrcode.ocrType == "qrcode") Intent(
                        activity,
                        TextQrCodeActivity::class.java
                    ) else Intent(
                        activity,
                        BarScanActivity::class.java
                    )

                    activity.intent.putExtra("qrcode", qrcode)
                    activity.startActivity(activity.intent)
                    activity.finish()

                }

                "11" -> {

                }

                "12" -> {
                    SimpleDateFormat("yyyyMMdd_HHmmss")
                    Environment.getExternalStorageDirectory().path
                    File.separator
                }
                "-3" -> {
                    // This branch neither starts a result screen nor finishes by itself. Sorts
                    // qrcode, wnsb and wzcl share one check, zjz has its own, and wdsm and
                    // moreShoot use document. Any other sort returns and leaves this screen open.
                    when (activity.sort) {
                        "qrcode", "wnsb", "wzcl" -> {
                            activity.wordProcessingAndRecognition()
                        }

                        "zjz" -> {
                            activity.idPhoto()
                        }

                        "wdsm", "moreShoot" -> activity.document()
                        else -> {
                            return
                        }
                    }

                }

                else -> {
                    // Any action code without a branch is treated as a message. A result that is
                    // not a String becomes "". Either toast path ends by finishing the activity.
                    val message = result as? String ?: ""
                    if (TextUtils.equals(message, "拍照取字结果为空，图中没有文字！")) {
                        activity.customToast = ToastHelper(activity)
                        activity.customToast!!.toast.setText(message)
                        activity.customToast!!.showFor(5000)
                    } else {
                        Toast.makeText(
                            activity,
                            result as? String ?: "",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    activity.finish()
                }
            }
        }
    }

}
