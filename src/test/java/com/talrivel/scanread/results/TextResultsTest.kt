/*
 * Exercises the text-like result screens: certificate fields, plain text, QR codes, bar codes and
 * tables. Each is opened from a query on a picture drawn in the test. Pictures come from
 * textPicture, or from code, which rasterises a ZXing BitMatrix module by module. Actions are
 * judged by their effects: the clipboard, toasts, dialogs, requests recorded by
 * TestSupport.server, intents taken in order from nextStarted, and files written to the share or
 * downloads folders.
 */
package com.talrivel.scanread.results

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.talrivel.scanread.R
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.results.ResultsSupport.app
import com.talrivel.scanread.results.ResultsSupport.byText
import com.talrivel.scanread.results.ResultsSupport.open
import com.talrivel.scanread.results.ResultsSupport.picture
import com.talrivel.scanread.results.ResultsSupport.query
import com.talrivel.scanread.results.ResultsSupport.shared
import com.talrivel.scanread.results.ResultsSupport.textPicture
import com.talrivel.scanread.ui.photo.BarScanActivity
import com.talrivel.scanread.ui.photo.CertificateDisplayActivity
import com.talrivel.scanread.ui.photo.FormActivity
import com.talrivel.scanread.ui.photo.FullImageActivity
import com.talrivel.scanread.ui.photo.PreviewPDFActivityActivity
import com.talrivel.scanread.ui.photo.TextQrCodeActivity
import com.talrivel.scanread.ui.preview.PicturePreviewActivity
import com.talrivel.scanread.ui.web.WebActivity
import com.talrivel.scanread.widget.ShareDialog
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextResultsTest {

    /**
     * Runs before every test, ahead of any share. Without it, FileProvider's static root cache
     * would still point into the previous test's files folder.
     */
    @Before
    fun setUp() = ResultsSupport.forgetFileRoots()

    /**
     * The canvas is w+80 by h+80, which leaves a 40-pixel white margin around the code. For
     * example, the 400×400 QR code lands on a 480×480 picture. Each set module becomes a 1×1 black
     * square at (40+x, 40+y), and the loops use the matrix's own width and height.
     */
    private fun code(name: String, text: String, format: BarcodeFormat, w: Int, h: Int) = picture(name, w + 80, h + 80) {
        val matrix = MultiFormatWriter().encode(text, format, w, h)
        val black = Paint().apply { color = Color.BLACK }
        for (x in 0 until matrix.width) for (y in 0 until matrix.height)
            if (matrix[x, y]) drawRect(40f + x, 40f + y, 41f + x, 41f + y, black)
    }

    /**
     * Reads the text of the first item of the primary clip. The !! fails if nothing has been
     * copied.
     */
    private val clip get() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** Opens the share list of [screen] and picks [label]. */
    private fun shareAs(screen: FragmentActivity, label: String) {
        // The share dialog appears asynchronously, so the test polls until TestSupport.dialog
        // finds a ShareDialog whose view holds the label. item is set inside the lambda, and the
        // click then goes to the label's parent view, not the label itself.
        screen.findViewById<View>(R.id.share)!!.performClick()
        var item: View? = null
        assertTrue(waitFor { item = TestSupport.dialog(screen, ShareDialog::class.java)?.view?.byText(label); item != null })
        (item!!.parent as View).performClick()
    }

    @Test
    fun certificateFieldsAreEditedCopiedAndShared() {
        // The "idcard" type makes query return a CertificateDisplayActivity intent for a picture
        // of three label/value lines.
        val screen = open(CertificateDisplayActivity::class.java, query("idcard",
            textPicture("card.png", "姓名 张三", "性别 男", "住址 北京市海淀区")))
        val list = screen.findViewById<RecyclerView>(R.id.photo_certificate_recycler)!!
        // The rows appear only after layout, so the test waits for row 0 before reaching its value
        // field.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(0) != null })
        val value = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.certificates_item_value)!!
        value.requestFocus()
        value.setText("李四")
        // Saving sends the fields to ocr/update. The test waits until a recorded request's data
        // contains the edited value, and then waits for the success toast.
        screen.findViewById<View>(R.id.save_button)!!.performClick()
        assertTrue(waitFor { TestSupport.server.records.any { it["path"] == "ocr/update" && it["data"].toString().contains("李四") } })
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })

        screen.findViewById<View>(R.id.copy_button)!!.performClick()
        // The copied text starts with a "name:value" line ending in a newline, and the first field
        // must carry the edited value rather than the recognised one.
        assertTrue(clip.startsWith(screen.certificate.ocrResult[0].name + ":李四\n"))
        // put_it_away hides the image and relabels the toggle button.
        screen.findViewById<View>(R.id.put_it_away)!!.performClick()
        assertEquals(View.GONE, screen.imageView.visibility)
        assertEquals("打开图片", screen.toggleImageButton.text.toString())

        // word and pdf open the document preview, the picture the picture preview
        for ((label, preview) in listOf("导出Word" to PreviewPDFActivityActivity::class.java,
                "导出PDF" to PreviewPDFActivityActivity::class.java, "分享图片" to PicturePreviewActivity::class.java)) {
            // Word and PDF exports both open PreviewPDFActivityActivity, while the picture share
            // opens PicturePreviewActivity.
            shareAs(screen, label)
            var started: Intent? = null
            // Exports take longer, hence the larger waitFor limit of 30. The label is passed as
            // the assertion message, so a failure names the export that failed.
            assertTrue(label, waitFor(30) { started = nextStarted(); started != null })
            assertEquals(label, preview.name, started!!.component!!.className)
        }
        // The Excel export skips the preview and sends ACTION_SEND directly. The checked workbook
        // is the newest xlsx in the share folder.
        shareAs(screen, "导出Excel")
        var send: Intent? = null
        assertTrue(waitFor(30) { send = nextStarted(); send != null })
        assertEquals(Intent.ACTION_SEND, send!!.action)
        XSSFWorkbook(shared("xlsx").maxBy { it.lastModified() }).use { book ->
            val rows = book.getSheetAt(0)
            // In the first column, row 0 holds the field name and row 1 holds the edited value.
            assertEquals(screen.certificate.ocrResult[0].name, rows.getRow(0).getCell(0).stringCellValue)
            assertEquals("李四", rows.getRow(1).getCell(0).stringCellValue)
        }
    }

    @Test
    fun textIsEditedCopiedAndTranslated() {
        // The "accurateBasic" type opens TextQrCodeActivity with the translate button visible.
        val screen = open(TextQrCodeActivity::class.java, query("accurateBasic", textPicture("text.png", "HELLO WORLD")))
        assertEquals(View.VISIBLE, screen.translateButton.visibility)
        // Copy takes the edited text in the field, not the recognised text.
        screen.resultText.setText("edited text")
        screen.copyButton.performClick()
        assertEquals("edited text", clip)
        screen.translateButton.performClick()
        // The translation arrives asynchronously, so the test polls until the result text contains
        // the expected words.
        assertTrue(waitFor(20) { screen.resultText.text.contains("你好") })
    }

    @Test
    fun qrCodeVisitsCopiesShowsAndSharesFiles() {
        val url = "https://example.com/scan?id=7"
        // The picture encodes url as a QR code. For this content the title reads 二维码地址 and the
        // visit button is visible.
        val screen = open(TextQrCodeActivity::class.java, query("qrcode", code("qr.png", url, BarcodeFormat.QR_CODE, 400, 400)))
        assertEquals("二维码地址", screen.titleLabel.text.toString())
        assertEquals(View.VISIBLE, screen.visitButton.visibility)
        screen.visitButton.performClick()
        val web = nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The URL is compared after trim, so whitespace around the extra's value does not matter.
        // The same holds for the clipboard below.
        assertEquals(url, web.getStringExtra("url")!!.trim())

        // The copy notice closes by itself after 2 s.
        screen.copyButton.performClick()
        assertEquals(url, clip.trim())
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        // A wall-clock sleep of 2.5 s passes the notice's 2 s close delay, and waitFor then lets
        // the close be seen.
        Thread.sleep(2500)
        assertTrue(waitFor { !notice.isShowing })

        screen.photoView.performClick()
        // Tapping the photo opens FullImageActivity with the picture's fileUrl, and back finishes
        // that screen.
        val full = open(FullImageActivity::class.java, nextStarted()!!)
        assertEquals(screen.qrcodeBean.fileUrl, full.intent.getStringExtra("url"))
        full.onBackPressed()
        assertTrue(full.isFinishing)

        // The PDF preview holds a file ending in .pdf with exactly one page. Its share button
        // sends the file as application/pdf.
        shareAs(screen, "导出PDF")
        var started: Intent? = null
        assertTrue(waitFor(30) { started = nextStarted(); started != null })
        val pdf = open(PreviewPDFActivityActivity::class.java, started!!)
        assertTrue(pdf.filePath.endsWith(".pdf"))
        assertEquals(1, pdf.pdfView.pageCount)
        pdf.shareButton.performClick()
        val send = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)

        shareAs(screen, "分享图片")
        assertTrue(waitFor(30) { started = nextStarted(); started != null })
        assertEquals(PicturePreviewActivity::class.java.name, started!!.component!!.className)
        // The picture share passes a list whose first entry is a non-empty file on disk.
        assertTrue(File(started!!.getStringArrayListExtra("list")!![0]).length() > 0)
    }

    @Test
    fun barCodeShowsTheProduct() {
        // EAN-13 takes these 12 digits and the writer appends a check digit. Weighting the digits
        // 1,3,1,3… from the left gives 128, and (10 − 128 % 10) % 10 = 2, which yields the
        // 6901234567892 expected in the product name.
        val screen = open(BarScanActivity::class.java, query("qrcode", code("bar.png", "690123456789", BarcodeFormat.EAN_13, 600, 200)))
        assertEquals("商品 6901234567892", screen.binding.tvProductName.text.toString())
        assertEquals("EAN_13", screen.binding.tvType.text.toString())
        // With no product data, the brand reads 暂无结果, the height row is hidden and the image list
        // is empty.
        assertEquals("暂无结果", screen.binding.tvBrandName.text.toString())
        assertEquals(View.GONE, screen.binding.llHeight.visibility)
        assertEquals(0, screen.binding.rvImages.adapter!!.itemCount)
    }

    @Test
    fun tableFileIsDownloadedAndSent() {
        // The "form" type opens FormActivity. Sharing first writes the table to the downloads
        // "excel" folder and then sends it as a content URI from the app's FileProvider.
        val screen = open(FormActivity::class.java, query("form",
            textPicture("table.png", "NAME    COUNT", "APPLE    3", "PEAR    5")))
        screen.shareButton.performClick()
        var send: Intent? = null
        assertTrue(waitFor(20) { send = nextStarted(); send != null })
        assertEquals(Intent.ACTION_SEND, send!!.action)
        assertTrue(send!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString()
            .startsWith("content://com.talrivel.scanread.app.MyFileProvider/"))
        // single() fails unless exactly one file was written to the excel folder.
        val file = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "excel").listFiles()!!.single()
        assertTrue(file.readText().contains("APPLE"))
    }
}
