/*
 * Maps a file's extension to a MIME type by checking a small local table first, then the
 * platform's MimeTypeMap, and finally falling back to the wildcard type.
 */
package com.common.frame.utils

import android.webkit.MimeTypeMap
import java.io.File

/** File helpers. */
object FileUtil {

    /**
     * Keys are lower-case and have no dot, which is why getMIMEType lowercases the extension
     * before the lookup.
     */
    private val MIME_TYPES = mapOf(
        "pdf" to "application/pdf",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "txt" to "text/plain",
        "png" to "image/png",
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg"
    )

    /** MIME type from the file's extension, or the wildcard type when unknown. */
    @JvmStatic
    fun getMIMEType(file: File): String {
        // The extension is the text after the last dot of the name, so "Report.PDF" gives "pdf",
        // which maps to "application/pdf".
        val ext = file.extension.lowercase()
        // The local table takes priority, so its entries override whatever the platform map
        // returns for the same extension.
        return MIME_TYPES[ext] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*/*"
    }
}
