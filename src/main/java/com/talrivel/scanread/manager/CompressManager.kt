package com.talrivel.scanread.manager

import android.net.Uri
import com.common.frame.utils.Utils
import com.hjq.toast.ToastUtils
import compressor.CompressListener
import compressor.Compressor
import compressor.FileInput
import compressor.UriInput
import java.io.File

object CompressManager {

    //单张或者多张图片压缩
    fun compress(file: List<File>, compressSize: Int = 1000, callback: ((List<File>) -> Unit)? = null) {
        // num counts finished inputs, failures included. The callback fires once, when num equals
        // file.size, and receives only the successful files, so its list may be shorter than the
        // input.
        var num = 0
        val files = arrayListOf<File>()
        Compressor.Builder(Utils.app)
            .apply {
                // Elements are typed File, so only the File branch can match. index ties each
                // input to its position.
                file.forEachIndexed { index, it ->
                    when (val item: Any = it) {
                        is String -> addPath(index, item)
                        is File -> inputs.add(FileInput(item, index))
                        is Uri -> inputs.add(UriInput(this, item, index))
                        else -> throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                    }
                }
                this.compressSize = compressSize
                compressListener = object : CompressListener {
                    override fun onStart() {}
                    override fun onError(source: String, e: Throwable?) {
                        ++num
                        ToastUtils.show(source)
                        if (num == file.size) {
                            callback?.invoke(files)
                        }
                    }

                    override fun onSuccess(source: String?, compressFile: File) {
                        ++num
                        // Files are appended as compression completes, so their order need not
                        // follow the input list.
                        files.add(compressFile)
                        if (num == file.size) {
                            callback?.invoke(files)
                        }
                    }
                }
            }
            .launch()
    }

    fun compress(file: String, compressSize: Int = 1000, callback: CompressListener) {
        Compressor.Builder(Utils.app)
                .apply {
                    addPath(0, file)
                    this.compressSize = compressSize
                    compressListener = callback
                }
                .launch()
    }

    /**
     * A failure here only toasts the source, and the callback is never invoked.
     */
    fun compress(file: String, compressSize: Int = 1000, callback: ((File) -> Unit)? = null) {
        Compressor.Builder(Utils.app)
            .apply {
                addPath(0, file)
                this.compressSize = compressSize
                compressListener = object : CompressListener {
                    override fun onStart() {}
                    override fun onError(source: String, e: Throwable?) {
                        ToastUtils.show(source)
                    }

                    override fun onSuccess(source: String?, compressFile: File) {
                        callback?.invoke(compressFile)
                    }
                }
            }
            .launch()
    }

    fun compress(file: File, compressSize: Int = 1000, callback: ((File) -> Unit)? = null) {
        Compressor.Builder(Utils.app)
            .apply {
                inputs.add(FileInput(file, 0))
                this.compressSize = compressSize
                compressListener = object : CompressListener {
                    override fun onStart() {}
                    // On failure the original, uncompressed file is passed back, so the callback
                    // runs on both paths.
                    override fun onError(source: String, e: Throwable?) {
                        callback?.invoke(file)
                    }

                    override fun onSuccess(source: String?, compressFile: File) {
                        callback?.invoke(compressFile)
                    }
                }
            }
            .launch()
    }

}
