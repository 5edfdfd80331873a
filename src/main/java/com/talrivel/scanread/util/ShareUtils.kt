/*
 * Shares recognised text, either as plain text to WeChat, WeChat Moments or the system chooser, or
 * as a generated docx, xlsx, pdf or png file. share picks the route from
 * shareTypeEntity.shareType. For the file types it runs makeFile on a worker thread, and makeFile
 * uses wrap to fit lines to a pixel width for the pdf and png. ShareCompleteListener is called
 * only on the file route, on the main thread, after the entity's fileName and path have been
 * filled in.
 */
package com.talrivel.scanread.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper

import com.talrivel.scanread.bean.ShareTypeEntity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareUtils {

    /**
     * Receives the same entity that was passed to share, now carrying the generated file's name
     * and path.
     */
    interface ShareCompleteListener {
        fun onShareCompleteListener(shareType: ShareTypeEntity)
    }

    companion object {
        /**
         * context is cast to Activity for both WeChat cases, so a plain Context there throws
         * ClassCastException. headList and dataList are read only when building an excel file.
         */
        fun share(
            shareTypeEntity: ShareTypeEntity,
            shareContent: String,
            context: Context,
            listener: ShareCompleteListener,
            headList: List<String>?,
            dataList: List<List<String>>?
        ) {
            when (shareTypeEntity.shareType) {
                "wechat" -> {
                    ShareAction(context as Activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(shareContent)
                        .setCallback(object : UMShareListener {
                            // The share's start, result, error and cancel events are ignored, so a
                            // WeChat share never reaches ShareCompleteListener.
                            override fun onStart(share_media: SHARE_MEDIA?) {}
                            override fun onResult(share_media: SHARE_MEDIA?) {}
                            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}
                            override fun onCancel(share_media: SHARE_MEDIA?) {}
                        })
                        .share()
                }

                "wechat_circle" -> {
                    ShareAction(context as Activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(shareContent)
                        .setCallback(object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA?) {}
                            override fun onResult(share_media: SHARE_MEDIA?) {}
                            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}
                            override fun onCancel(share_media: SHARE_MEDIA?) {}
                        })
                        .share()
                }

                "qq" -> {
                }

                "more" -> {
                    // A plain-text ACTION_SEND is wrapped in a chooser, so the user can pick any
                    // app that accepts text.
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareContent)
                        type = "text/plain"
                    }
                    context.startActivity(Intent.createChooser(intent, "分享到"))
                }

                "word", "pdf", "img", "excel" -> {
                    // The file is made off the main thread; the listener then gets the entity with
                    // its path and name, or the path "生成失败" when making it failed.
                    val main = Handler(Looper.getMainLooper())
                    Thread {
                        // Any Exception from writing the file turns into null, which later shows
                        // up as the failure path.
                        val file = try {
                            makeFile(context, shareTypeEntity.shareType, shareContent, headList, dataList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        main.post {
                            // fileName stays null when generation failed.
                            shareTypeEntity.fileName = file?.name
                            shareTypeEntity.path = file?.absolutePath ?: "生成失败"
                            listener.onShareCompleteListener(shareTypeEntity)
                        }
                    }.start()
                }
            }

        }

        /**
         * Writes the recognised text as a .docx (one paragraph a line), .pdf (A4 pages of the drawn
         * text), .png or .xlsx under the app's files/share folder. The table is headList over the columns of
         * dataList when given, else one row a line split at tabs or runs of spaces.
         */
        private fun makeFile(context: Context, type: String, text: String, headList: List<String>?, dataList: List<List<String>>?): File {
            // Falls back to internal filesDir when getExternalFilesDir returns null. mkdirs leaves
            // an existing folder untouched.
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "share").apply { mkdirs() }
            // The stamp has one-second resolution, so two files of the same type made within the
            // same second get the same name.
            val stamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
            // Trailing newlines are dropped so no empty last paragraph or row appears. For
            // example, "a\nb\n\n" becomes [a, b], and empty text gives a single empty line.
            val lines = text.trimEnd('\n').split("\n")
            // getValue throws for any other type, but share only calls this for these four.
            val ext = mapOf("word" to "docx", "pdf" to "pdf", "img" to "png", "excel" to "xlsx").getValue(type)
            val file = File(dir, "识别结果_$stamp.$ext")
            when (type) {
                "word" -> XWPFDocument().use { doc ->
                    lines.forEach { doc.createParagraph().createRun().setText(it) }
                    file.outputStream().use(doc::write)
                }
                "excel" -> XSSFWorkbook().use { book ->
                    val sheet = book.createSheet("识别结果")
                    // The table form needs both lists. Otherwise each line is split at a tab or at
                    // two or more whitespace characters, so "Name  Age\tCity" gives Name, Age,
                    // City, while single spaces stay inside a cell.
                    val rows: List<List<String>> = if (headList != null && dataList != null) {
                        val depth = dataList.maxOfOrNull { it.size } ?: 0
                        // Each inner list of dataList is a column, and short columns are padded
                        // with "". For example, headList [A, B] with dataList [[1, 2, 3], [4]]
                        // gives depth 3 and the rows [A, B], [1, 4], [2, ""], [3, ""]. An empty
                        // dataList leaves only the header row.
                        listOf(headList) + (0 until depth).map { r -> dataList.map { it.getOrElse(r) { "" } } }
                    } else lines.map { line -> line.split(Regex("\\t|\\s{2,}")) }
                    rows.forEachIndexed { r, cells ->
                        val row = sheet.createRow(r)
                        cells.forEachIndexed { c, v -> row.createCell(c).setCellValue(v) }
                    }
                    file.outputStream().use(book::write)
                }
                "pdf" -> PDDocument().use { doc ->
                    // A4 pages drawn at twice their point size, 44 lines a page.
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 24f; color = Color.BLACK }
                    // A width of 1030 px from x = 80 leaves an 80 px right margin on the 1190 px
                    // page. With 44 lines at 34 px from a baseline of 120, the last baseline falls
                    // at 120 + 43 × 34 = 1582, inside the 1684 px height. ifEmpty keeps at least
                    // one page.
                    wrap(lines, paint, 1030f).chunked(44).ifEmpty { listOf(emptyList()) }.forEach { pageLines ->
                        val bitmap = Bitmap.createBitmap(1190, 1684, Bitmap.Config.ARGB_8888)
                        Canvas(bitmap).apply {
                            drawColor(Color.WHITE)
                            pageLines.forEachIndexed { n, line -> drawText(line, 80f, 120f + n * 34f, paint) }
                        }
                        val page = PDPage(PDRectangle.A4)
                        doc.addPage(page)
                        PDPageContentStream(doc, page).use {
                            // The bitmap is scaled onto the whole A4 page from the origin, so the
                            // PDF holds a picture of the text, not selectable text.
                            it.drawImage(LosslessFactory.createFromImage(doc, bitmap), 0f, 0f, PDRectangle.A4.width, PDRectangle.A4.height)
                        }
                    }
                    doc.save(file)
                }
                else -> {
                    // This branch handles "img".
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 36f; color = Color.BLACK }
                    val wrapped = wrap(lines, paint, 980f)
                    // The height grows by 50 px for each wrapped line. For example, 3 lines give a
                    // 250 px image whose last baseline sits at 86 + 2 × 50 = 186. A width of 980
                    // px from x = 50 leaves a 50 px right margin.
                    val bitmap = Bitmap.createBitmap(1080, 100 + wrapped.size * 50, Bitmap.Config.ARGB_8888)
                    Canvas(bitmap).apply {
                        drawColor(Color.WHITE)
                        wrapped.forEachIndexed { n, line -> drawText(line, 50f, 86f + n * 50f, paint) }
                    }
                    // PNG is lossless, so the quality value of 100 has no effect.
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            return file
        }

        /** Breaks each line where it would pass width. */
        private fun wrap(lines: List<String>, paint: Paint, width: Float): List<String> = lines.flatMap { line ->
            val parts = ArrayList<String>()
            var rest = line
            while (rest.isNotEmpty()) {
                // breakText counts how many leading characters fit within width. coerceAtLeast(1)
                // forces progress when even one character is wider than width, which would
                // otherwise loop forever.
                val n = paint.breakText(rest, true, width, null).coerceAtLeast(1)
                parts.add(rest.substring(0, n))
                rest = rest.substring(n)
            }
            // An empty input line skips the loop and is kept as one blank line, so blank lines
            // survive wrapping.
            parts.ifEmpty { listOf("") }
        }
    }
}
