/*
 * Compresses images through the Luban library in four overloads, using the application context
 * from Utils.app. Each overload builds a Luban request, loads its input, applies compressSize
 * through ignoreBy and registers a listener before launch() starts the work. Results come back
 * only through callbacks. The overloads differ in how failures reach the caller: the list form
 * counts them, the listener form passes everything through, the String lambda form only shows a
 * toast, and the File lambda form falls back to the input file.
 */
package com.talrivel.scanread.manager

import android.net.Uri
import com.common.frame.utils.Utils
import com.hjq.toast.ToastUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

object CompressManager {

    //单张或者多张图片压缩
    fun compress(file: List<File>, compressSize: Int = 1000, callback: ((List<File>) -> Unit)? = null) {
        // Counts finished inputs, successes and failures alike, so the callback fires once when
        // every input has reported.
        var num = 0
        // Holds only successful outputs; with three inputs of which one fails, the callback gets
        // two files after the third report.
        val files = arrayListOf<File>()
        // No input finishes nothing, so the callback is answered at once.
        if (file.isEmpty()) {
            callback?.invoke(files)
            return
        }
        Luban.with(Utils.app)
            .apply {
                // Elements are typed File, so only the File branch can match.
                file.forEach {
                    when (val item: Any = it) {
                        is String -> load(item)
                        is File -> load(item)
                        is Uri -> load(item)
                        else -> throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                    }
                }
                ignoreBy(compressSize)
                setCompressListener(object : OnNewCompressListener {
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
                        files.add(compressFile)
                        if (num == file.size) {
                            callback?.invoke(files)
                        }
                    }
                })
            }
            .launch()
    }

    /**
     * Hands the caller's listener to Luban unchanged, so onStart, onSuccess and onError are all
     * the caller's to handle.
     */
    fun compress(file: String, compressSize: Int = 1000, callback: OnNewCompressListener) {
        Luban.with(Utils.app)
                .apply {
                    load(file)
                    ignoreBy(compressSize)
                    setCompressListener(callback)
                }
                .launch()
    }

    fun compress(file: String, compressSize: Int = 1000, callback: ((File) -> Unit)? = null) {
        Luban.with(Utils.app)
            .apply {
                load(file)
                ignoreBy(compressSize)
                setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    // On failure the callback is never invoked, so a caller waiting on it gets no
                    // answer.
                    override fun onError(source: String, e: Throwable?) {
                        ToastUtils.show(source)
                    }

                    override fun onSuccess(source: String?, compressFile: File) {
                        callback?.invoke(compressFile)
                    }
                })
            }
            .launch()
    }

    fun compress(file: File, compressSize: Int = 1000, callback: ((File) -> Unit)? = null) {
        Luban.with(Utils.app)
            .apply {
                load(file)
                ignoreBy(compressSize)
                setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    // Returns the uncompressed input on failure, so the callback gets a file
                    // either way.
                    override fun onError(source: String, e: Throwable?) {
                        callback?.invoke(file)
                    }

                    override fun onSuccess(source: String?, compressFile: File) {
                        callback?.invoke(compressFile)
                    }
                })
            }
            .launch()
    }

}
