package com.common.frame.utils

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** File input and output. Blocking: call off the main thread. */
object FileIOUtil {

    /** Downloads [url] into the file [path], making its folders; true when the whole body was saved. */
    @JvmStatic
    fun saveNetFile(path: String, url: String): Boolean {
        val file = File(path)
        return try {
            file.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) return false
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                true
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            false
        }
    }
}
