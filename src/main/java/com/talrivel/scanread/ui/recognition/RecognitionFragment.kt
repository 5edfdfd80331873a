/*
 * Camera screen that previews through CameraX, lets the user choose a recognition kind on a
 * horizontal picker, and sends a captured or album photo to a crop screen or straight to
 * QueryActivity. initData reads the arguments into type, identify and tips. initView registers
 * listeners and, once the preview view is laid out, wires the picker through updateCameraUi and
 * asynchronously gets the camera provider to bind preview, capture and analysis. The shutter and
 * album entry points in the companion call toCrop, which picks the crop mode from the picker item
 * or the original argument, and crop results come back through onActivityResult. In QR mode the
 * frame analyzer decodes codes and, gated by grab, takes a single photo and opens the query
 * screen; onDestroyView undoes what initView registered.
 */
package com.talrivel.scanread.ui.recognition

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.common.frame.base.BaseFragment
import com.common.frame.base.navigateTo
import com.common.frame.utils.Utils
import com.talrivel.scanread.MyApp
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.DocumentAdapter
import com.talrivel.scanread.bean.AppInfo
import com.talrivel.scanread.bean.DocumentSizeBean
import com.talrivel.scanread.bean.OcrListData
import com.talrivel.scanread.camera.CameraXCustomPreviewView
import com.talrivel.scanread.camera.StringScrollPicker
import com.talrivel.scanread.camera.ucrop.UCropActivitys
import com.talrivel.scanread.constant.Constant
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.databinding.FragmentRecognitionBinding
import com.talrivel.scanread.ext.simulateClick
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.manager.PictureManager
import com.talrivel.scanread.ui.query.QueryActivity
import app.image.CropIntentBuilder
import com.common.frame.widget.MultiTargetClickListener
import com.talrivel.scanread.ui.making.MakingActionClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Hashtable
import java.util.Locale
import java.util.Vector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecognitionFragment : BaseFragment<RecognitionViewModel, FragmentRecognitionBinding>(), CameraXConfig.Provider, View.OnClickListener {
    /**
     * Set in initData to the attached context, or the application context when detached; toCrop
     * uses it to build and start the crop intents.
     */
    lateinit var mContext: Context
    /**
     * Stays -1 until the posted block in initView reads the preview's display, so rotation updates
     * are ignored before then.
     */
    private var displayId: Int = -1
    /**
     * Replaced in setUpCamera by whichever lens the provider has, back first; also decides whether
     * saved photos are mirrored.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageAnalyzer: ImageAnalysis? = null
    /**
     * Single worker thread that runs the frame analyzers and the image-capture callbacks; created
     * in initView and shut down in onDestroyView.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var outputDirectory: File
    private lateinit var broadcastManager: LocalBroadcastManager
    private lateinit var viewFinder: PreviewView
    private lateinit var fragment: Fragment
    private lateinit var container: ConstraintLayout
    private lateinit var pathList: MutableList<String>
    private lateinit var documentAdapter: DocumentAdapter
    private lateinit var pickerhorizontal: StringScrollPicker
    /**
     * Action and extra key of the local broadcast that volumeDownReceiver listens for; the extra
     * carries a KeyEvent key code.
     */
    val KEY_EVENT_ACTION = "key_event_action"
    val KEY_EVENT_EXTRA = "key_event_extra"
    var showPicker = true
    /**
     * Working mode. initData replaces this default with the argument, or "" when none is given,
     * and may remap it; toCrop, updateCameraUi and the album button branch on it.
     */
    var type = "万能"
    /**
     * Paths of the cropped front and back sides, chosen in onActivityResult by the side flags; the
     * side switches and every picker selection clear them.
     */
    var frontPath = ""
    var backPath = ""
    /**
     * Matched against upper-cased file extensions when updateCameraUi looks for the latest photo,
     * so "jpg" and "JPG" both pass.
     */
    val EXTENSION_WHITELIST = arrayOf("JPG")
    /**
     * One-shot gate for QR auto-capture: cleared when a capture starts, set again when that
     * capture fails or when the fragment restarts.
     */
    var grab = true
    /**
     * Endless reverse-repeat pulse on makingView; it stays null when the configured interval is 0,
     * and every start is then skipped.
     */
    var alphaAnimation: AlphaAnimation? = null
    /**
     * On a volume-down key code it looks up an ImageButton in the root layout by id and simulates
     * a click on it; other codes are ignored.
     */
    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN)) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    val shutter = container.findViewById<ImageButton>(2131230870)
                    shutter?.simulateClick()
                }
            }
        }
    }
    /**
     * Lazy because it needs requireContext(); the first use is in initView, after the fragment is
     * attached.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        // Only the display the preview sits on counts. Capture and analysis get its new rotation
        // so saved and analyzed images stay upright; with no view yet it returns Unit and does
        // nothing.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@RecognitionFragment.displayId) {
                imageCapture?.targetRotation = view.display.rotation
                imageAnalyzer?.targetRotation = view.display.rotation
            }
        } ?: Unit

        override fun onDisplayRemoved(displayId: Int) {}
    }
    var isAnalyzing: Boolean = false
    /**
     * Snapped device angle (0, 90, 180 or 270) passed as "angle" to the crop and query screens.
     */
    var orientationListener: AlbumOrientationEventListener? = null
    /**
     * The specific item being shot (the original argument or the picker's typeName), while type
     * holds the broader group; "二维码" here enables QR auto-capture.
     */
    var identify: String = ""

    /**
     * Supplies CameraX's Camera2-based default configuration.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    /**
     * Picks the CameraX ratio closest to the long/short side ratio. Example: 540x1170 gives 2.167,
     * which is 0.833 from 4:3 and 0.389 from 16:9, so RATIO_16_9 is returned.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = Math.max(width, height).toDouble() / Math.min(width, height)
        if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    override fun layoutId(): Int = R.layout.fragment_recognition

    /**
     * Action "9" carries the AppInfo requested by initData; for selectType "jz" or "wnst" the
     * picker is reloaded with the view model's current items.
     */
    override fun handleEvent(action: String, result: Any) {
        if (action == "9") {
            val info = result as AppInfo
            if (info.selectType == "jz" || info.selectType == "wnst") {
                pickerhorizontal.setData(viewModel.items)
                for (data in viewModel.items) {
                }
            }
        }
    }

    /**
     * Asks for the app info first (the answer arrives later through handleEvent), then reads the
     * arguments; a missing bundle leaves showPicker true and type "".
     */
    override fun initData() {
        mContext = context ?: Utils.app
        viewModel.getAppInfo()
        pathList = ArrayList()
        showPicker = arguments?.getBoolean("showPicker", true) ?: true
        type = arguments?.getString("type") ?: ""
        val tips = arguments?.getString("tips")
        if (!TextUtils.isEmpty(type)) {
            // Some types are remapped after their setup. 身份证 and 单张拍摄 keep the original in
            // identify and continue as 证件文档. 拍照取字 and 表格 continue as 文字处理. Later branches in
            // toCrop and updateCameraUi test the remapped value; toCrop without the picker reads the
            // original argument.
            when (type) {
                "文字处理" -> {
                    viewModel.ocrData()
                }

                "身份证" -> {
                    identify = type
                    viewModel.documentType(type)
                    type = "证件文档"
                }

                "证件文档" -> {
                    viewModel.documentType()
                }

                "二维码" -> {
                    // Setting identify to "二维码" is what lets the analyzer callback in
                    // bindCameraUseCases take a photo when a code is decoded.
                    identify = "二维码"
                    viewModel.tips.set("对准二维码拍摄")
                    viewModel.resetSelect(type)
                }

                "拍图购" -> {
                    viewModel.tips.set("对准任意商品拍摄")
                }

                "拍照取字" -> {
                    viewModel.ocrData(type)
                    type = "文字处理"
                }

                "单张拍摄" -> {
                    identify = type
                    viewModel.documentType(type)
                    type = "证件文档"
                }

                "表格" -> {
                    viewModel.ocrData(type)
                    type = "文字处理"
                }

                else -> {
                    viewModel.resetSelect(type)
                }
            }
        }
        // A tips argument overrides any tip set by the type branches above.
        if (!TextUtils.isEmpty(tips)) {
            viewModel.tips.set("请对准${tips}拍照识别")
        }
    }

    override fun initListener() {
        binding.previewView.setCustomTouchListener(object : CameraXCustomPreviewView.TouchListener {
            // Steps the zoom up by 0.1 while below the maximum, e.g. 1.0 to 1.1. With no zoom
            // state both values default to 0, so nothing changes.
            override fun zoom() {
                val zoomState = camera?.cameraInfo?.zoomState
                val maxZoomRatio = zoomState?.value?.maxZoomRatio ?: 0F
                val zoomRatio = zoomState?.value?.zoomRatio ?: 0F
                if (zoomRatio < maxZoomRatio) camera?.cameraControl?.setZoomRatio((zoomRatio + 0.1).toFloat())
            }

            override fun zoomOut() {
                val zoomState = camera?.cameraInfo?.zoomState
                val minZoomRatio = zoomState?.value?.minZoomRatio ?: 0F
                val zoomRatio = zoomState?.value?.zoomRatio ?: 0F
                if (zoomRatio > minZoomRatio) camera?.cameraControl?.setZoomRatio((zoomRatio - 0.1).toFloat())
            }

            override fun click(x: Float, y: Float) {
                // Builds a focus-only (FLAG_AF) action at the tapped point that auto-cancels after
                // 3 seconds, and moves the focus indicator there while it runs.
                val factory = SurfaceOrientedMeteringPointFactory(1.0f, 1.0f)
                val point = factory.createPoint(x, y)
                val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build()
                val focusView = binding.focusView
                val touchPoint = Point(x.toInt(), y.toInt())
                // Throws when any of the three focus images was never set.
                if (focusView.focusingImage == -1 || focusView.successImage == -1 || focusView.failedImage == -1) {
                    throw RuntimeException("focus image is null")
                }
                // Center the focus indicator on the touched point
                val layoutParams = focusView.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = touchPoint.y - focusView.measuredHeight / 2
                layoutParams.leftMargin = touchPoint.x - focusView.measuredWidth / 2
                focusView.layoutParams = layoutParams
                focusView.visibility = View.VISIBLE
                focusView.setImageResource(focusView.focusingImage)
                focusView.startAnimation(focusView.focusAnimation)
                val listenableFuture = camera?.cameraControl?.startFocusAndMetering(action)
                // The result listener runs on the main executor, so it may change the indicator
                // view directly.
                listenableFuture?.addListener({
                    try {
                        val result = listenableFuture.get() as FocusMeteringResult
                        if (result.isFocusSuccessful) {
                            val successView = binding.focusView
                            successView.setImageResource(successView.successImage)
                            val handler = successView.focusHandler
                            // Dropping pending callbacks first keeps an earlier tap's hide timer
                            // from hiding this tap's result early; the result image then hides
                            // after one second.
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed({ successView.visibility = View.GONE }, 1000L)
                        } else {
                            val failedView = binding.focusView
                            failedView.setImageResource(failedView.failedImage)
                            val handler = failedView.focusHandler
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed({ failedView.visibility = View.GONE }, 1000L)
                        }
                    } catch (e: Exception) {
                        // Cancelled or failed: no result image, the indicator hides.
                        binding.focusView.visibility = View.GONE
                    }
                }, ContextCompat.getMainExecutor(MyApp.instance))
            }

            override fun longClick(x: Float, y: Float) {}

            override fun doubleClick(x: Float, y: Float) {}
        })
        documentAdapter.setOnItemClickListener { adapter, view, position ->
            val item = documentAdapter.data[position] as DocumentSizeBean
        }
    }

    /**
     * Order matters: the adapter and picker are built before anything uses them, listeners and
     * receivers are registered here and removed in onDestroyView, and camera work waits for the
     * post below.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        binding.setViewModel(viewModel)
        binding.setClickListener(this)
        val documentData = ArrayList<DocumentSizeBean>()
        // Each entry is a title, a width and height, and an image resource; the last three give no
        // size and use DocumentSizeBean's defaults.
        documentData.add(DocumentSizeBean(title = "一寸", width = 25, height = 35, imgId = 2131165397))
        documentData.add(DocumentSizeBean(title = "二寸", width = 35, height = 49, imgId = 2131165496))
        documentData.add(DocumentSizeBean(title = "小一寸", width = 22, height = 32, imgId = 2131165401))
        documentData.add(DocumentSizeBean(title = "计算机等级考试", width = 33, height = 48, imgId = 2131165364))
        documentData.add(DocumentSizeBean(title = "大一寸", width = 35, height = 49, imgId = 2131165350))
        documentData.add(DocumentSizeBean(title = "简历照", width = 22, height = 32, imgId = 2131165451))
        documentData.add(DocumentSizeBean(title = "各类签证", imgId = 2131165501))
        documentData.add(DocumentSizeBean(title = "各类证件", imgId = 2131165371))
        documentData.add(DocumentSizeBean(title = "常用尺寸", imgId = 2131165363))
        documentAdapter = DocumentAdapter(documentData)
        binding.documentList.adapter = documentAdapter
        fragment = this
        orientationListener = AlbumOrientationEventListener(activity)
        orientationListener?.enable()
        container = binding.rootLayout
        // Fails at once if the layout has no view_finder.
        viewFinder = container.findViewById<PreviewView>(R.id.view_finder)!!
        pickerhorizontal = binding.pickerHorizontal
        pickerhorizontal.setData(viewModel.items)
        pickerhorizontal.visibility = if (showPicker) View.VISIBLE else View.GONE
        cameraExecutor = Executors.newSingleThreadExecutor()
        broadcastManager = LocalBroadcastManager.getInstance(container.context)
        val filter = IntentFilter().apply { addAction(KEY_EVENT_ACTION) }
        broadcastManager.registerReceiver(volumeDownReceiver, filter)
        // With a null handler, display callbacks are delivered on the calling thread's looper,
        // here the main thread.
        displayManager.registerDisplayListener(displayListener, null)
        outputDirectory = Constant.getOutputDirectory(requireContext())
        // Posted so that the preview is attached and laid out: its display id and rotation and the
        // preview size are read by the camera setup below.
        viewFinder.post {
            viewFinder.display?.let { displayId = it.displayId }
            val interval = appInfo.dataDictionary.stime
            // An interval of 0 means no pulse animation, and alphaAnimation stays null.
            if (interval != 0L) {
                alphaAnimation = AlphaAnimation(0.2f, 1.0f)
                alphaAnimation?.apply {
                    duration = interval
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }
            }
            // Screens whose ocrType is "身份证" start without the pulse.
            if (viewModel.ocrType.get() != "身份证") {
                alphaAnimation?.let {
                    binding.makingView.startAnimation(it)
                }
            }
            // updateCameraUi installs the picker and button listeners; setUpCamera then binds the
            // camera asynchronously.
            updateCameraUi()
            setUpCamera()
        }
        // Starts with the medium-definition option marked as selected.
        binding.setDefinition(binding.mediumDefinitionText.id)
    }

    /**
     * Only request code 1 with RESULT_OK is handled; a result without a "path" extra is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.getStringExtra("path")?.let {
                // The side being shot decides which path this is and what the upload is told.
                val back = viewModel.isBackID.get() == true || viewModel.isBackDrive.get() == true
                if (back) backPath = it else frontPath = it
                navigateTo(QueryActivity::class.java, Bundle().apply {
                    putString("type", pickerhorizontal.getOcrData().ocrType)
                    putString("prse", if (back) "back" else "front")
                    putInt("angle", orientationListener?.mOrientation ?: 0)
                    putString("sort", "wdsm")
                    putString("path", it)
                })
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // close
            2131230872 -> {
                activity?.finish()
            }

            // driving licence page switch
            2131230874 -> {
                // The switch label is compared exactly: the label "切换到副页" means the back page is
                // now shot, and the front path is cleared so a new pair starts.
                val isBackDrive = binding.switchDriveText.text == "切换到副页"
                viewModel.isBackDrive.set(isBackDrive)
                if (isBackDrive) {
                    frontPath = ""
                }
            }

            // flash panel toggle
            2131230875 -> binding.flashPanel.apply {
                if (visibility == View.VISIBLE) visibility = View.GONE
                else visibility = View.VISIBLE
            }

            // flash auto
            2131230876 -> {
                binding.flashPanel.visibility = View.GONE
                // Before the camera is bound imageCapture is null and the chosen mode is not
                // applied.
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_AUTO
                binding.setDefinition(v.id)
            }

            // flash off
            2131230877 -> {
                binding.flashPanel.visibility = View.GONE
                binding.setDefinition(v.id)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF
            }

            // flash on
            2131230878 -> {
                binding.flashPanel.visibility = View.GONE
                binding.setDefinition(v.id)
                imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
            }

            // ID card side switch
            2131230880 -> {
                // The leading spaces are part of the compared label, so the layout text has to
                // match it exactly.
                val isBackID = binding.switchIdSideText.text == "  切换到国徽面"
                viewModel.isBackID.set(isBackID)
                if (isBackID) {
                    frontPath = ""
                }
            }

            // Shows the framing overlay and its pulse, except for 身份证 where only the flags are
            // set.
            2131230882 -> {
                if (identify != "身份证") {
                    binding.makingView.visibility = View.VISIBLE
                    alphaAnimation?.let { binding.makingView.startAnimation(it) }
                }
                viewModel.making.set(true)
                viewModel.showFrame.set(true)
            }
        }
    }

    /**
     * Re-runs updateCameraUi, which replaces the picker and button listeners and scans the output
     * directory again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateCameraUi()
    }

    /**
     * Undoes what initView registered: the executor, the receiver, the orientation and display
     * listeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewFinder.removeAllViews()
        cameraExecutor.shutdown()
        EventBus.getDefault().unregister(this)
        orientationListener?.disable()
        broadcastManager.unregisterReceiver(volumeDownReceiver)
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * Re-arms QR auto-capture when the user comes back, for example from QueryActivity.
     */
    override fun onStart() {
        super.onStart()
        grab = true
    }

    /**
     * Snaps the sensor angle to the nearest quarter turn: 100 gives 145/90*90 = 90, and 350 gives
     * 360 % 360 = 0. An unknown orientation (-1) gives 0.
     */
    class AlbumOrientationEventListener(context: Context?) : OrientationEventListener(context) {
        var mOrientation: Int = 0
        override fun onOrientationChanged(orientation: Int) {
            val newOrientation = ((orientation + 45) / 90 * 90) % 360
            if (newOrientation != mOrientation) {
                mOrientation = newOrientation
            }
        }
    }

    /**
     * Analyzer that turns each frame's luminance plane into a ZXing bitmap and reports any decoded
     * text through onBack.
     */
    class BarCodeAnalyzer(val onBack: Companion.OnBack) : ImageAnalysis.Analyzer {
        private lateinit var mImageProxy: ImageProxy
        /**
         * Built once per analyzer and reused for every frame, with the hints set in initReader.
         */
        private val reader: MultiFormatReader = initReader()

        /**
         * Rewinds first so the whole plane is copied, whatever position earlier reads left.
         */
        private fun ByteBuffer.toByteArray(): ByteArray {
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        /**
         * Only YUV_420_888 frames are decoded; any other format is logged and closed.
         */
        override fun analyze(image: ImageProxy) {
            mImageProxy = image
            var data: ByteArray? = null
            when (image.format) {
                ImageFormat.YUV_420_888 -> data = image.planes[0].buffer.toByteArray()
                else -> {
                    Log.e("BarcodeAnalyzer", "expect YUV_420_888, now = " + image.format)
                    image.close()
                    return
                }
            }
            val dataHeight = image.height
            val dataWidth = image.width
            // The rotation below assumes the plane holds at least width*height bytes with no row
            // padding.
            val rotationDataSize = data.size

            val rotatedData = ByteArray(rotationDataSize)
            Log.i(TAG, "rotationDataSize :${data.size}  ## height:${dataHeight} ## width:${dataWidth}")
            // Rotate the luminance plane by 90 degrees
            for (y in 0 until dataHeight) {
                for (x in 0 until dataWidth) {
                    rotatedData[x * dataHeight + dataHeight - y - 1] = data[x + y * dataWidth]
                }
            }
            // Width and height are swapped to match the rotated data, and the crop covers the
            // whole image.
            val source = PlanarYUVLuminanceSource(rotatedData, dataHeight, dataWidth, 0, 0, dataHeight, dataWidth, false)
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                // Throws when no code is found; the catch and finally close the frame so the
                // analyzer can receive the next one.
                val result = reader.decodeWithState(bitmap)
                // Runs on cameraExecutor, the analyzer's thread.
                onBack.back(result.text)
                reset()
            } catch (exception: Exception) {
                image.close()
            } finally {
                image.close()
            }
        }

        /**
         * Limits decoding to the listed product, one-dimensional and QR formats and reads text as
         * UTF-8.
         */
        fun initReader(): MultiFormatReader {
            val reader = MultiFormatReader()
            val hints = Hashtable<DecodeHintType, Any>()
            val formats = Vector<Any>()
            // product, one-dimensional and QR formats
            formats.addAll(listOf(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED))
            formats.addAll(listOf(BarcodeFormat.QR_CODE))
            formats.addAll(listOf(BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR))
            hints[DecodeHintType.POSSIBLE_FORMATS] = formats
            hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
            reader.setHints(hints)
            return reader
        }

        /**
         * Closes the frame stored by the last analyze call.
         */
        fun reset() {
            mImageProxy.close()
        }
    }

    /**
     * Rebuilds all three use cases from the preview's current size and rotation and binds them; it
     * throws if setUpCamera has not stored a provider yet.
     */
    private fun bindCameraUseCases() {
        val ocrData = mutableListOf<OcrListData>()
        viewModel.items.forEach { ocrData.add(it) }
        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        val screenAspectRatio = aspectRatio(metrics.widthPixels / 2, metrics.heightPixels / 2)
        val width = viewFinder.measuredWidth
        val previewSize = Size(binding.previewView.width, binding.previewView.height)
        val rotation = viewFinder.display.rotation
        val cameraProvider = cameraProvider
                ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Preview, capture and analysis all target the preview view's pixel size and the display
        // rotation.
        preview = Preview.Builder().setTargetResolution(previewSize).setTargetRotation(rotation).build()
        imageCapture = ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(previewSize).setTargetRotation(rotation).build()
        imageAnalyzer = ImageAnalysis.Builder().setTargetResolution(previewSize).setTargetRotation(rotation).build()
                .also {
                    it.setAnalyzer(cameraExecutor, LuminosityAnalyzer { })
                    // Called on cameraExecutor for each decoded code.
                    it.setAnalyzer(cameraExecutor, BarCodeAnalyzer(object : Companion.OnBack {
                        override fun back(code: String) {
                            // grab is cleared before the capture starts, so codes decoded while it
                            // is pending are ignored; only the error callback or onStart sets it
                            // again.
                            if (identify == "二维码" && grab) {
                                grab = false
                                if (activity != null) {
                                    imageCapture?.let { imageCapture ->
                                        val photoFile = createFile(outputDirectory, FILENAME, PHOTO_EXTENSION)
                                        // Front-camera photos are saved mirrored so they match the
                                        // preview.
                                        val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT }
                                        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
                                        imageCapture.takePicture(outputOptions, cameraExecutor,
                                                object : ImageCapture.OnImageSavedCallback {
                                                    override fun onError(exception: ImageCaptureException) {
                                                        // No photo was taken: the next code seen may try again.
                                                        grab = true
                                                    }

                                                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                                        // The saved callback runs on cameraExecutor;
                                                        // navigation is moved to the UI thread, and nothing
                                                        // happens once the activity is gone.
                                                        activity?.runOnUiThread {
                                                            val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                                                            qrcode(savedUri)
                                                        }
                                                    }
                                                })
                                    }
                                }
                            }
                        }
                    }))
                }
        // Clears earlier bindings so binding again does not clash with use cases already bound.
        cameraProvider.unbindAll()
        try {
            // Binding to the fragment's lifecycle lets CameraX start and stop the camera with it;
            // a failure is only logged, leaving camera null.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalyzer)
            preview?.setSurfaceProvider(viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    /**
     * Outside 文字处理 it stops the pulse and hides the frame; in 文字处理 it hides the overlay and marks
     * making.
     */
    fun showTips() {
        if (type != "文字处理") {
            binding.makingView.animation = null
            viewModel.showFrame.set(false)
        } else {
            binding.makingView.animation = null
            binding.makingView.visibility = View.GONE
            viewModel.making.set(true)
        }
    }

    /**
     * Chooses by the picker's item: card-type documents go to the back-aware crop with the snapped
     * angle, multi-page items add the photo to viewModel.pathList and keep shooting, and any other
     * name does nothing.
     */
    private fun documentJump(savedUri: Uri, cropBuilder: CropIntentBuilder) {
        when (pickerhorizontal.getOcrData().typeName) {
            "房产证", "社保卡", "驾驶证", "行驶证", "身份证", "银行卡", "营业执照" -> {
                activity?.let { activity ->
                    cropBuilder.startCropBack(activity, this, pickerhorizontal.getOcrData().ocrType, orientationListener!!.mOrientation)
                }
            }

            "护照", "户口本", "多张拍摄" -> {
                viewModel.tips.set("继续拍摄或者点击右下角下一步")
                savedUri.path?.let { viewModel.pathList.add(it) }
            }

            "单张拍摄" -> {}
        }
    }

    /**
     * Builds a crop intent from the photo to a file in the output directory, then picks the crop
     * path from the picker state or the original argument.
     */
    fun toCrop(savedUri: Uri) {
        val dir = outputDirectory
        val image = savedUri.toFile()
        // The crop output is the source file name with "图" put in front, in the output directory.
        val destName = "图${image.name}"
        val workDir = File(dir, destName)
        val destinationUri = Uri.fromFile(workDir)
        val cropBuilder = CropIntentBuilder(savedUri, destinationUri)
        val options = Bundle()
        // Crop screen options: 5x maximum zoom, a 666 ms bounds animation, a shown crop frame and
        // a one-pixel grid line.
        options.putFloat(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, 5.0f)
        options.putInt(UCrop.Options.EXTRA_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION, 666)
        options.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true)
        options.putInt(UCrop.Options.EXTRA_CROP_GRID_STROKE_WIDTH, 1)
        // The rotate, scale and ratio panels stay shown.
        options.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, false)
        options.putInt(UCrop.Options.EXTRA_CROP_GRID_COLOR, -0xff0100)
        options.putInt(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT, 0)
        options.putInt(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT, 0)
        cropBuilder.extras.putAll(options)
        // A visible picker chooses by the picked item. Otherwise the type the screen was opened
        // with decides the crop mode.
        if (pickerhorizontal.visibility == View.VISIBLE) {
            // In 文字处理 mode the crop goes to UCropActivitys with the item's ocrType, the side and
            // the angle; any other mode goes through documentJump.
            if (type == "文字处理") {
                var prse = ""
                val typeName = pickerhorizontal.getOcrData().typeName
                when (typeName) {
                    "行驶证" -> {
                        // Side follows the switch label: "切换到副页" gives isBackDrive true and prse
                        // "front", any other label gives false and "back". Items other than 行驶证
                        // and 身份证 send an empty prse.
                        if (binding.switchDriveText.text != "切换到副页") {
                            viewModel.isBackDrive.set(false)
                            prse = "back"
                        } else {
                            viewModel.isBackDrive.set(true)
                            prse = "front"
                        }
                    }

                    "身份证" -> {
                        if (binding.switchIdSideText.text != "  切换到国徽面") {
                            viewModel.isBackID.set(false)
                            prse = "back"
                        } else {
                            viewModel.isBackID.set(true)
                            prse = "front"
                        }
                    }
                }
                val ocrType = pickerhorizontal.getOcrData().ocrType
                // orientationListener is created in initView, so it is non-null once the view is set up.
                val orientation = orientationListener!!.mOrientation
                val intent = cropBuilder.intent
                intent.setClass(mContext, UCropActivitys::class.java)
                intent.putExtras(cropBuilder.extras)
                intent.putExtra("type", ocrType)
                intent.putExtra("prse", prse)
                intent.putExtra("angle", orientation)
                // Starting an activity for result needs the fragment attached, so a detached
                // fragment skips the crop.
                if (isAdded) startActivityForResult(intent, UCrop.REQUEST_CROP)
            } else documentJump(savedUri, cropBuilder)
        } else {
            // Example: opened with 表格, type became 文字处理, but this reads the argument and picks
            // "form". With no argument the current type is matched, and an unmatched value is
            // passed on as the crop mode.
            when (arguments?.getString("type") ?: type) {
                "拍照取字" -> cropBuilder.startCrop(mContext, this, "accurateBasic")
                "表格" -> cropBuilder.startCrop(mContext, this, "form")
                "二维码" -> cropBuilder.startCrop(mContext, this, "qrcode")
                "万能" -> cropBuilder.startCrop(mContext, this, "wnst")
                "拍图购" -> cropBuilder.startCrop(mContext, this, "ptg")
                "单张拍摄" -> {}
                "身份证" -> {
                    cropBuilder.startCropBack(mContext, this, pickerhorizontal.getOcrData().ocrType, orientationListener!!.mOrientation)
                }

                else -> cropBuilder.startCrop(mContext, this, type)
            }
        }
    }

    /**
     * Opens the query screen in qrcode mode with the photo path and a fixed angle of 0, with no
     * crop step.
     */
    fun qrcode(savedUri: Uri) {
        val bundle = Bundle()
        bundle.putString("type", "qrcode")
        bundle.putString("sort", "qrcode")
        bundle.putInt("angle", 0)
        bundle.putString("path", savedUri.path)
        navigateTo(QueryActivity::class.java, bundle)
    }

    /**
     * Installs the listeners that depend on the picker and the buttons, and looks for the newest
     * saved photo; it runs again on every configuration change.
     */
    fun updateCameraUi() {
        // Each selection resets the screen to that item: frame shown, pulse on, both sides
        // cleared, then item-specific tips and frame state below.
        pickerhorizontal.setOnSelectedListener { picker, position, data ->
            identify = data.typeName
            viewModel.resetSelect(data.typeName)
            viewModel.making.set(false)
            viewModel.showFrame.set(true)
            viewModel.tips.set("请对准单个目标拍摄")
            binding.makingView.visibility = View.VISIBLE
            alphaAnimation?.let { binding.makingView.startAnimation(it) }
            viewModel.isBackDrive.set(false)
            viewModel.isBackID.set(false)
            frontPath = ""
            backPath = ""
            // Pages gathered so far are kept only while 多张拍摄 stays selected.
            if (identify != "多张拍摄") viewModel.pathList.clear()
            // Records the selection with NetManager, labelled by group and item, only for the 文字处理
            // and 证件文档 groups.
            if (type == "文字处理") {
                NetManager.save("", 1, "点击文字处理_$identify", "文字处理")
            } else if (type == "证件文档") {
                NetManager.save("", 1, "点击证件文档_$identify", "证件文档")
            }
            // Card types hide the frame and stop the pulse outside 文字处理, and mark making inside
            // it; most other items only change the tip.
            when (data.typeName) {
                "银行卡" -> {
                    if (type != "文字处理") {
                        viewModel.tips.set("拍摄银行卡正面")
                        binding.makingView.animation = null
                        viewModel.showFrame.set(false)
                    } else {
                        viewModel.tips.set("建议横向拍摄")
                        viewModel.making.set(true)
                    }
                }

                "身份证" -> {
                    if (type != "文字处理") {
                        binding.makingView.animation = null
                        viewModel.showFrame.set(false)
                    } else {
                        viewModel.making.set(true)
                    }
                }

                "表格" -> {
                    viewModel.tips.set("请对准包含表格的内容拍摄，禁止提交涉及国家秘密内容")
                }

                "二维码" -> {
                    viewModel.tips.set("对准二维码拍摄")
                }

                "护照" -> {
                    viewModel.tips.set("对准护照内页拍摄")
                    showTips()
                }

                "多张拍摄" -> {
                    viewModel.tips.set("保持水平清晰，禁止提交涉及国家秘密内容")
                }

                "户口本" -> {
                    viewModel.tips.set("对准户口本内页拍摄")
                    showTips()
                }

                "房产证" -> {
                    viewModel.tips.set("对准房产证内页拍摄")
                    showTips()
                }

                "社保卡" -> {
                    if (type != "文字处理") {
                        binding.makingView.animation = null
                        viewModel.tips.set("正面")
                        viewModel.showFrame.set(false)
                    } else {
                        viewModel.making.set(true)
                    }
                }

                "驾驶证" -> {
                    viewModel.tips.set("对准驾驶证拍摄")
                    if (type != "文字处理") {
                        binding.makingView.animation = null
                        viewModel.showFrame.set(false)
                    } else {
                        viewModel.making.set(true)
                    }
                }

                "拍照取字" -> {
                    viewModel.tips.set("请保持水平清晰，禁止提交涉及国家秘密内容")
                }

                "鸟兽动物", "花草植物" -> {
                }

                "手写字" -> {
                    viewModel.tips.set("请保持水平清晰，禁止提交涉及国家秘密内容")
                }

                "发票" -> {
                    viewModel.tips.set("请保持发票平整清晰，建议横向拍摄")
                }

                "行驶证" -> {
                    if (type != "文字处理") {
                        viewModel.tips.set("主页与副页")
                        binding.makingView.animation = null
                        viewModel.showFrame.set(false)
                    } else {
                        viewModel.tips.set("请保持水平清晰")
                        viewModel.making.set(true)
                    }
                }

                "营业执照" -> {
                    viewModel.tips.set("保持水平清晰")
                    showTips()
                }

                "单张拍摄" -> viewModel.tips.set("保持水平清晰，禁止提交涉及国家秘密内容")
            }
        }
        // The directory is listed on the IO dispatcher; maxOrNull compares Files by path, so with
        // the timestamp names a later shot sorts higher.
        lifecycleScope.launch(Dispatchers.IO) {
            outputDirectory.listFiles { file ->
                EXTENSION_WHITELIST.contains(file.extension.uppercase(Locale.ROOT))
            }?.maxOrNull()?.let {
                setGalleryThumbnail(Uri.fromFile(it))
            }
        }
        // Both buttons get listeners built with the number 2 and this fragment.
        binding.captureButton.setOnClickListener(MakingActionClickListener(2, this))
        binding.moreImage.setOnClickListener(MultiTargetClickListener(2, this))
    }

    /**
     * The provider future completes asynchronously; its listener runs on the main thread, chooses
     * the lens and binds the use cases.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(MyApp.instance)
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            // Back camera first, then front; with neither it throws inside the listener.
            lensFacing = when {
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> throw IllegalStateException("Back and front camera are unavailable")
            }
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * False while no provider is stored.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    private fun setGalleryThumbnail(uri: Uri) {
    }

    /**
     * Analyzer that tracks a frame rate over recent frames and reports each frame's mean luminance
     * to its listeners.
     */
    class LuminosityAnalyzer(listener: ((Double) -> Unit)? = null) : ImageAnalysis.Analyzer {
        /**
         * At most frameRateWindow - 1 (7) timestamps are kept, newest first.
         */
        private val frameRateWindow = 8
        private val frameTimestamps = ArrayDeque<Long>(5)
        private val listeners = ArrayList<(Double) -> Unit>().apply { listener?.let { add(it) } }
        private var lastAnalyzedTimestamp = 0L
        var framesPerSecond: Double = -1.0
            private set

        fun onFrameAnalyzed(listener: (Double) -> Unit) = listeners.add(listener)

        private fun ByteBuffer.toByteArray(): ByteArray {
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        override fun analyze(image: ImageProxy) {
            // With no listeners the frame is closed right away and no statistics are computed.
            if (listeners.isEmpty()) {
                image.close()
                return
            }
            val currentTime = System.currentTimeMillis()
            frameTimestamps.push(currentTime)
            // push adds at the front, so removeLast drops the oldest timestamps.
            while (frameTimestamps.size >= frameRateWindow) frameTimestamps.removeLast()
            val timestampFirst = frameTimestamps.peekFirst() ?: currentTime
            val timestampLast = frameTimestamps.peekLast() ?: currentTime
            // 1000 divided by the stored span (newest minus oldest) per stored timestamp; size is
            // held at least 1 to avoid dividing by zero.
            framesPerSecond = 1.0 / ((timestampFirst - timestampLast) / frameTimestamps.size.coerceAtLeast(1).toDouble()) * 1000.0
            lastAnalyzedTimestamp = frameTimestamps.first
            val buffer = image.planes[0].buffer
            val data = buffer.toByteArray()
            // Masking with 0xFF turns signed bytes into 0..255 before averaging.
            val pixels = data.map { it.toInt() and 0xFF }
            val luma = pixels.average()
            listeners.forEach {
                it(luma)
            }
            image.close()
        }
    }

    /**
     * Shared constants, the file-name helper and the static button entry points that work on a
     * given fragment.
     */
    companion object {
        private const val TAG = "CameraXBasic"
        /**
         * Used as a SimpleDateFormat pattern, so photo names are capture times to the millisecond.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        /**
         * Locale.US keeps the digits in the file name ASCII whatever the device locale.
         */
        private fun createFile(baseFolder: File, format: String, extension: String) =
                File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)

        /**
         * The shutter: takes a picture into the output directory and crops it.
         */
        @JvmStatic
        fun takePhotoOnShutter(fragment: RecognitionFragment, view: View) {
            // with(fragment) gives this static entry point access to the fragment's private camera
            // state.
            with(fragment) {
                // Nothing happens before the camera is bound, not even the white flash.
                imageCapture?.let { imageCapture ->
                    val photoFile = createFile(outputDirectory, FILENAME, PHOTO_EXTENSION)
                    val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT }
                    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
                    imageCapture.takePicture(outputOptions, cameraExecutor,
                            object : ImageCapture.OnImageSavedCallback {
                                // A failed capture is dropped and nothing is cropped.
                                override fun onError(exception: ImageCaptureException) {
                                }

                                // Runs on cameraExecutor; toCrop touches views and starts
                                // activities, so it is moved to the UI thread.
                                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                    activity?.runOnUiThread {
                                        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                                        toCrop(savedUri)
                                    }
                                }
                            })
                    // Flash the screen white briefly to signal the capture
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        container.postDelayed({
                            container.foreground = ColorDrawable(Color.WHITE)
                            container.postDelayed({ container.foreground = null }, 50L)
                        }, 100L)
                    }
                }
            }
        }

        /**
         * The album button: the picked picture is cropped as the picker's type decides.
         */
        @JvmStatic
        fun onAlbumButtonClick(fragment: RecognitionFragment, view: View) {
            // Records the album button press labelled by mode, then opens the picker.
            with(fragment) {
                when (type) {
                    "二维码" -> NetManager.save("", 1, "相册按钮", "全能扫码")
                    "证件照" -> NetManager.save("", 1, "相册按钮", "证件照")
                    "文字处理" -> NetManager.save("", 1, "相册按钮", "文字处理")
                    "证件文档" -> NetManager.save("", 1, "相册按钮", "证件文档")
                    else -> NetManager.save("", 1, "相册按钮", "万能识别")
                }
                // For the picked photo, some picker items remap type and identify before cropping;
                // those values stay set for later captures.
                PictureManager.openAlbum(requireActivity()) {
                    // Prefers the real file path and falls back to the item's path.
                    val savedUri = Uri.fromFile(File(it.realPath ?: it.path))
                    when (pickerhorizontal.getOcrData()?.typeName) {
                        "房产证" -> {
                            type = "证件文档"
                            identify = "房产证"
                        }

                        "驾驶证" -> {
                            type = "证件文档"
                            identify = "驾驶证"
                        }

                        "二维码" -> {
                            type = "文字处理"
                            identify = "二维码"
                        }

                        "身份证" -> {
                            type = "证件文档"
                            identify = "身份证"
                        }

                        "银行卡" -> {
                            type = "文字处理"
                            identify = "银行卡"
                        }

                        "营业执照" -> {
                            type = "证件文档"
                            identify = "营业执照"
                        }

                        "行驶证" -> {
                            type = "文字处理"
                            identify = "行驶证"
                        }
                    }
                    // With the picker visible the remapped type decides between the UCropActivitys
                    // path and documentJump.
                    toCrop(savedUri)
                }
            }
        }

        fun newInstance() = RecognitionFragment()

        /**
         * Callback that BarCodeAnalyzer uses to pass on each decoded text.
         */
        interface OnBack {
            fun back(code: String)
        }
    }
}
