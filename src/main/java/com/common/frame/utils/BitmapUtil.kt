package com.common.frame.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Bitmap files. */
object BitmapUtil {

    /** Writes [bitmap] to [path] (PNG for a .png path, else JPEG), making its folders; true when written. */
    @JvmStatic
    fun saveBitmapTofile(bitmap: Bitmap?, path: String): Boolean {
        if (bitmap == null) return false
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
