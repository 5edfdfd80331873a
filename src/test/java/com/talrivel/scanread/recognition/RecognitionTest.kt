package com.talrivel.scanread.recognition

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.net.Uri
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talrivel.scanread.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.userInfo
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.photo.CertificateDisplayActivity
import com.talrivel.scanread.ui.photo.FormActivity
import com.talrivel.scanread.ui.vip.VipActivity
import kotlinx.coroutines.runBlocking
import java.util.UUID
import com.talrivel.scanread.TestSupport.idleFor
import com.talrivel.scanread.TestSupport.launch
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.camera.ucrop.UCropActivitys
import com.talrivel.scanread.constant.Constant
import com.talrivel.scanread.ui.identify.IdentifyFragment
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.ui.photo.PhotoResultActivity
import com.talrivel.scanread.ui.photo.TextQrCodeActivity
import com.talrivel.scanread.ui.query.QueryActivity
import com.talrivel.scanread.ui.query.QueryResultActivity
import com.talrivel.scanread.ui.recognition.RecognitionActivity
import com.talrivel.scanread.ui.recognition.RecognitionFragment
import com.talrivel.scanread.widget.TeachDialog
import com.talrivel.scanread.widget.VideoTeachDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The 识别 tab and the camera screen: tiles open the camera for their type, a picture goes through the
 * crop screen and QueryActivity's upload to the result screen of its code, and the document mode uploads
 * each side and keeps the pages taken. The camera is a device: the pictures come in as the shutter's or the
 * album's files would (RecognitionFragment.toCrop).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecognitionTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // the device's camera: one back lens, 640x480 for JPEG (BLOB 33), YUV (35) and the preview (34)
        val lens = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(lens).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(33, Size(640, 480)).addOutputSize(35, Size(640, 480)).addOutputSize(34, Size(640, 480)).build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", lens)
    }

    /** A picture made here: a QR code of [qr], else [text] in large black letters, else a grey square. */
    private fun picture(name: String, text: String? = null, qr: String? = null): File {
        val img = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 640, 480)
        g.color = Color.BLACK
        when {
            qr != null -> {
                val m = QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 400, 400)
                for (x in 0 until 400) for (y in 0 until 400) if (m[x, y]) img.setRGB(120 + x, 40 + y, 0)
            }
            text != null -> {
                g.font = Font(Font.SANS_SERIF, Font.BOLD, 56)
                text.lines().forEachIndexed { i, line -> g.drawString(line, 30, 120 + i * 90) }
            }
            else -> {
                g.color = Color.GRAY
                g.fillRect(200, 120, 240, 240)
            }
        }
        g.dispose()
        val file = File(Constant.getOutputDirectory(app), name)
        ImageIO.write(img, "jpg", file)
        return file
    }

    private fun camera(type: String, showPicker: Boolean = false): Pair<RecognitionActivity, RecognitionFragment> {
        val activity = launch(RecognitionActivity::class.java, Intent(app, RecognitionActivity::class.java)
            .putExtra("type", type).putExtra("showPicker", showPicker))
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<RecognitionFragment>().first()
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /** The next started activity of [type], skipping others started before it. */
    private fun started(type: Class<out Activity>): Intent {
        while (true) {
            val intent = nextStarted() ?: throw AssertionError("${type.simpleName} not started")
            if (intent.component?.className == type.name) return intent
        }
    }

    /**
     * Runs the clock on until [activity] closes (QueryActivity holds its answer back 4 s), in small steps:
     * OkHttp's timeouts read the same clock while the server's OCR takes real seconds.
     */
    private fun untilFinished(activity: Activity, seconds: Long = 40) =
        waitFor(seconds) { activity.isFinishing.also { idleFor(50) } }

    /** The crop screen of [intent]: shown once its picture is loaded. */
    private fun cropScreen(intent: Intent): UCropActivitys {
        assertEquals(UCropActivitys::class.java.name, intent.component!!.className)
        val crop = Robolectric.buildActivity(UCropActivitys::class.java, intent).setup().get()
        assertTrue(waitFor { crop.cropImageView.drawable != null })
        return crop
    }

    /** Crops as it stands; the crop screen hands the cropped file on. */
    private fun cropAndWait(crop: UCropActivitys) {
        crop.findViewById<View>(R.id.tv_search)!!.performClick()
        assertTrue(waitFor(20) { crop.isFinishing })
    }

    /** QueryActivity uploads, waits its 4 s and opens the screen for the answer's code. */
    private fun queryOpens(expected: Class<out Activity>) {
        val query = Robolectric.buildActivity(QueryActivity::class.java, started(QueryActivity::class.java)).setup().get()
        assertTrue(untilFinished(query))
        started(expected)
    }

    @Test
    fun everyTileAndBothButtonsOpenTheCameraForTheirType() {
        val main = launch(MainActivity::class.java)
        val identify = main.fragments.filterIsInstance<IdentifyFragment>().first()
        waitFor { identify.view != null }
        val types = listOf("hczw", "nsdw", "rw", "dsdy", "car", "dzcp", "shyp", "sg", "dq", "jz", "", "二维码")
        val list: RecyclerView = identify.binding.resultList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        types.forEachIndexed { i, type ->
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val camera = nextStarted()!!
            assertEquals(RecognitionActivity::class.java.name, camera.component!!.className)
            assertEquals(type, camera.getStringExtra("type"))
            assertEquals(false, camera.getBooleanExtra("showPicker", true))
        }
        identify.binding.clPhotographPurchase.performClick()
        assertEquals("拍图购", nextStarted()!!.getStringExtra("type"))
        identify.binding.bottomBar.performClick()
        assertEquals("万能", nextStarted()!!.getStringExtra("type"))
    }

    @Test
    fun theTutorialOpensTheTeachDialogAndItsVideo() {
        val main = launch(MainActivity::class.java)
        val identify = main.fragments.filterIsInstance<IdentifyFragment>().first()
        tap(identify.binding.dragPanel)
        waitFor { false }
        val all = { main.supportFragmentManager.fragments + identify.childFragmentManager.fragments }
        val teach = all().filterIsInstance<TeachDialog>().single()
        teach.binding.btnTeach.performClick()
        waitFor { false }
        assertNotNull(all().filterIsInstance<VideoTeachDialog>().singleOrNull()
            ?: main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VideoTeachDialog>().single())
    }

    @Test
    fun aPictureIsRotatedScaledCroppedAndIdentifiedForItsType() {
        val (_, fragment) = camera("hczw")
        // the album button; PictureSelector's double-open guard reads the looper's clock, which restarts each test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        idleFor(1000)
        assertTrue(waitFor { fragment.binding.moreImage.hasOnClickListeners() })
        // the frame button, where no pulse interval is set
        fragment.alphaAnimation = null
        fragment.requireView().findViewById<View>(R.id.btn_make)!!.performClick()
        assertEquals(View.VISIBLE, fragment.binding.makingView.visibility)
        fragment.binding.moreImage.performClick()
        assertTrue(waitFor { nextStarted()?.component?.className == PictureSelectorSupporterActivity::class.java.name })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, picture("plant.jpg").absolutePath)))
        val crop = cropScreen(started(UCropActivitys::class.java))
        val image = crop.cropImageView
        // rotate by 90, reset, pick the 1:1 ratio, scale on the scale tab
        crop.findViewById<View>(R.id.wrapper_rotate_by_angle)!!.performClick()
        assertEquals(90f, image.currentAngle, 0.5f)
        crop.findViewById<View>(R.id.wrapper_reset_rotate)!!.performClick()
        assertEquals(0f, image.currentAngle, 0.5f)
        crop.findViewById<View>(R.id.state_aspect_ratio_ll)!!.performClick()
        assertEquals(View.VISIBLE, crop.aspectPanel.visibility)
        crop.aspectRatioViews[0].performClick()
        assertEquals(1f, image.targetAspectRatio, 0.01f)
        crop.findViewById<View>(R.id.state_scale_ll)!!.performClick()
        assertTrue(image.isScaleEnabled && !image.isRotateEnabled)
        cropAndWait(crop)
        // the plant upload ("1") answers a detail with lists: the photo result screen
        queryOpens(PhotoResultActivity::class.java)
        // a text type opened without the picker crops for its own type
        val (table, sheet) = camera("表格")
        sheet.toCrop(Uri.fromFile(picture("sheet.jpg", text = "A 1")))
        assertEquals("form", shadowOf(table).nextStartedActivityForResult.intent.getStringExtra("type"))
    }

    @Test
    fun eachResultCodeOpensItsScreen() {
        fun query(type: String, file: File, expected: Class<out Activity>?) {
            val intent = Intent(app, QueryActivity::class.java).putExtra("type", type).putExtra("sort", "wnsb")
                .putExtra("path", file.absolutePath).putExtra("prse", "front")
            val query = launch(QueryActivity::class.java, intent)
            assertTrue(type, untilFinished(query))
            assertEquals(type + ": " + ShadowToast.getTextOfLatestToast(), expected?.name, nextStarted()?.component?.className)
        }
        query("ptg", picture("goods.jpg"), QueryResultActivity::class.java)                       // 0
        query("qrcode", picture("qr.jpg", qr = "https://example.org/q"), TextQrCodeActivity::class.java) // 5
        // left and come back to while the answer is on its way: the query runs once, one result screen
        val again = Robolectric.buildActivity(QueryActivity::class.java, Intent(app, QueryActivity::class.java)
            .putExtra("type", "qrcode").putExtra("sort", "wnsb").putExtra("path", picture("qr1.jpg", qr = "q").absolutePath))
        again.setup().pause().stop().restart().resume()
        assertTrue(untilFinished(again.get()))
        waitFor(3) { idleFor(500); false }
        assertEquals(listOf(TextQrCodeActivity::class.java.name), generateSequence { nextStarted() }.map { it.component?.className }.toList())
        // no code in the picture: the server's message as a toast, and the screen closes
        query("qrcode", picture("blank.jpg"), null)
        assertNotNull(ShadowToast.getTextOfLatestToast())
        query("idcard", picture("card.jpg", text = "NAME LI SI\nID 110102"), CertificateDisplayActivity::class.java)   // 2
        query("form", picture("table.jpg", text = "A 1\nB 2"), FormActivity::class.java)                               // 3
        query("accurateBasic", picture("words.jpg", text = "SCAN READ\nHELLO 2026"), TextQrCodeActivity::class.java) // 4
        // a non-member whose free uses are spent (-3): the member page
        userInfo = runBlocking { NetManager.wxLogin("recognition-" + UUID.randomUUID()) }.data!!
        isLogin = true
        TestSupport.server.setUsedUp(userInfo.userId)
        query("qrcode", picture("qr2.jpg", qr = "https://example.org/q"), VipActivity::class.java)
        assertEquals("您的使用受限制，解锁获取无限权限！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFormPictureTooLargeEvenAtTheLowestQualityIsStillSent() {
        // a 2500x2000 photo of black and coloured dots stays above 400 KB down to quality 0
        val random = java.util.Random(7)
        val dots = IntArray(2500 * 2000) { android.graphics.Color.rgb(255 * random.nextInt(2), 255 * random.nextInt(2), 255 * random.nextInt(2)) }
        val noise = Bitmap.createBitmap(dots, 2500, 2000, Bitmap.Config.ARGB_8888)
        val sent = ImageUtils.compressRotate(noise, 90)
        assertEquals(2000 to 2500, sent.width to sent.height)
    }

    @Test
    fun aQrFrameTakesOnePhotoAndOpensTheQrResult() {
        val (_, fragment) = camera("二维码")
        assertEquals("二维码", fragment.identify)
        // what the analyzer's callback does once a code is seen: the photo goes to the QR upload
        fragment.qrcode(Uri.fromFile(picture("frame.jpg", qr = "scanread")))
        val query = nextStarted()!!
        assertEquals("qrcode", query.getStringExtra("type"))
        assertTrue(untilFinished(Robolectric.buildActivity(QueryActivity::class.java, query).setup().get()))
        started(TextQrCodeActivity::class.java)
    }

    @Test
    fun documentModeUploadsEachSideAndKeepsThePagesTaken() {
        val (activity, fragment) = camera("身份证", showPicker = true)
        val picker = fragment.binding.pickerHorizontal
        assertEquals("身份证", picker.getOcrData().typeName)
        // the ID card's front: cropped, handed back, uploaded as the front side
        fragment.toCrop(Uri.fromFile(picture("id.jpg", text = "NAME LI SI\nID 110102")))
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(request.getBooleanExtra("isBack", false))
        val crop = cropScreen(request)
        cropAndWait(crop)
        val result = shadowOf(crop).resultIntent
        assertTrue(File(result.getStringExtra("path")!!).exists())
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        val upload = started(QueryActivity::class.java)
        assertEquals("idcard", upload.getStringExtra("type"))
        assertEquals("front", upload.getStringExtra("prse"))
        // the back side, after the switch
        fragment.binding.switchIdSideText.performClick()
        assertTrue(fragment.viewModel.isBackID.get() == true)
        // passport pages: taken without cropping, and counted
        val passport = picker.getData().indexOfFirst { it.typeName == "护照" }
        picker.setSelectedPosition(passport)
        fragment.toCrop(Uri.fromFile(picture("p1.jpg", text = "PASSPORT")))
        fragment.toCrop(Uri.fromFile(picture("p2.jpg", text = "PAGE 2")))
        assertEquals(2, fragment.viewModel.pathList.size)
    }
}
