/*
 * Runs a CameraX preview with still capture on the back camera and turns each captured or picked
 * photo into a form-mode count. setUpCamera binds the camera asynchronously, so imageCapture stays
 * null until the provider is ready. Captures are written to a timestamped JPEG on a single
 * background executor, then handed back to the main thread to open CountActivity. The template
 * name on screen follows currentTemplate and is refreshed from the view model's result, the
 * template dialog and updateTemplate events.
 */
package com.talrivel.scanread.ui.form

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.common.frame.base.BaseActivity
import com.common.frame.base.navigateForResult
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.listener.BindEventListener
import com.luck.picture.lib.entity.LocalMedia
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.constant.Constant
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.databinding.ActivityFormHomeBinding
import com.talrivel.scanread.manager.DialogManager
import com.talrivel.scanread.manager.PictureManager
import com.talrivel.scanread.ui.count.CountActivity
import com.talrivel.scanread.ui.form.make.MakeFormActivity
import com.talrivel.scanread.widget.CountTemplateDialog
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The camera of form mode. A count just added to the form arrives here (countData) and is handed
 * to the form screen; the shutter or the album then counts the next photo in CountActivity, whose
 * counts join the form too; the badge shows how many counts the form holds (formNum), and the
 * return button goes back to the form.
 */
@BindEventListener
class FormHomeActivity : BaseActivity<FormHomeViewModel, ActivityFormHomeBinding>() {

    /**
     * Read once, lazily. A missing or non-Int extra gives 0, which hides the badge and passes 0 on
     * to CountActivity.
     */
    private val formNum: Int by lazy { intent?.extras?.get("formNum") as? Int ?: 0 }
    private var imageCapture: ImageCapture? = null
    private lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService

    override fun layoutId() = R.layout.activity_form_home

    override fun showTitleBar() = false

    override fun initData() {
        viewModel.getTemplate()
        // The form screen below takes the count into its list.
        intent.getParcelableExtra<CountData>("countData")?.let {
            EventBus.getDefault().post(MessageEvent("formCount", it))
        }
    }

    override fun initView() {
        binding.tvCountName.text = currentTemplate.tname
        binding.tvFormNum.visibility = if (formNum > 0) View.VISIBLE else View.GONE
        binding.tvFormNum.text = formNum.toString()
        outputDirectory = Constant.getOutputDirectory(this)
        // One thread, so photo saves run one after another; onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        setUpCamera()
        updateCameraUi()
    }

    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Runs on the main thread once the provider is ready; until then the shutter has no
        // imageCapture to use.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
                // Clears any earlier binding first, so the same use cases are never bound twice to
                // the camera.
                cameraProvider.unbindAll()
                // Tied to this activity's lifecycle, so CameraX stops the camera when the activity
                // stops and releases it when it is destroyed.
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
                preview.setSurfaceProvider(binding.previewView.previewView.surfaceProvider)
            } catch (exc: Exception) {
                // A binding failure is only logged; nothing is shown to the user.
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun updateCameraUi() {
        // 拍照计数
        binding.tvStartCount.setSingleClick {
            // Taps that come before the camera is ready do nothing.
            val capture = imageCapture ?: return@setSingleClick
            val photoFile = File(outputDirectory,
                SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis()) + PHOTO_EXTENSION)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            // The save callbacks run on cameraExecutor, not on the main thread.
            capture.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exception.message}", exception)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Other apps see the photo once the media scanner has it.
                    MediaScannerConnection.scanFile(this@FormHomeActivity, arrayOf(photoFile.absolutePath),
                        arrayOf("image/jpeg"), MediaScanCompletedListener())
                    // Starting the next activity must happen on the main thread.
                    runOnUiThread {
                        startCount(LocalMedia.generateLocalMedia(this@FormHomeActivity, photoFile.absolutePath))
                    }
                }
            })
        }
        // 相册
        binding.llAlbum.setSingleClick {
            PictureManager.openAlbum(this@FormHomeActivity) { startCount(it) }
        }
        // 切换计数模板
        binding.llCount.setSingleClick {
            // Hands the dialog a copy, so changes to its list do not touch the view model's list.
            CountTemplateDialog(viewModel.templateList.toMutableList()).apply {
                listener = { item ->
                    currentTemplate = item
                    this@FormHomeActivity.binding.tvCountName.text = item.tname
                }
            }.show(this@FormHomeActivity)
        }
        // 返回表单
        binding.clReturnForm.setSingleClick { backToForm() }
        // 退出表单模式
        binding.tvClose.setSingleClick {
            DialogManager.exitForm {
                // Both form-mode screens close by name once the user confirms.
                ActivityManager.finishActivity("MakeFormActivity")
                ActivityManager.finishActivity("FormHomeActivity")
            }
        }
    }

    /**
     * formNum is passed on unchanged, so it stays the value this screen was opened with, even
     * after more counts join the form.
     */
    private fun startCount(localMedia: LocalMedia) =
        navigateForResult(REQUEST_COUNT, CountActivity::class.java, Bundle().apply {
            putParcelable("localMedia", localMedia)
            putBoolean("makeForm", true)
            putInt("formNum", formNum)
        })

    /**
     * The counts CountActivity hands over ("回传") join the form, and the form shows again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled counts and results of other requests are ignored.
        if (requestCode != REQUEST_COUNT || resultCode != RESULT_OK) return
        // Each count is posted as its own formCount event. A missing list posts nothing but still
        // returns to the form.
        data?.getParcelableArrayListExtra<CountData>("countList")?.forEach {
            EventBus.getDefault().post(MessageEvent("formCount", it))
        }
        backToForm()
    }

    /**
     * Back to the form screen, closing every form-mode camera above it.
     */
    private fun backToForm() {
        // CLEAR_TOP finishes everything above an existing form screen and SINGLE_TOP reuses that
        // instance instead of recreating it, so its counts stay. If no form screen exists, a new
        // one starts.
        startActivity(Intent(this, MakeFormActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = backToForm()

    override fun handleEvent(action: String, result: Any) {
        if (action == "getTemplate") {
            binding.tvCountName.text = (result as TemplateBean).tname
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        if (event.code == "updateTemplate") {
            // Stored globally as well as shown, so other readers of currentTemplate see the
            // change.
            currentTemplate = event.data as TemplateBean
            binding.tvCountName.text = currentTemplate.tname
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where the activity is destroyed before initView created the executor.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
    }

    companion object {
        private const val TAG = "FormHomeActivity"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val REQUEST_COUNT = 1

        /**
         * MediaScanCompletedListener's callback once the photo is in the media store.
         */
        @JvmStatic
        fun notifyMediaScanned(uri: Uri?, path: String?) {
            Log.d(TAG, "Image capture scanned into media store: $uri ($path)")
        }
    }
}
