/*
 * Exercises QrScanUtils' static helpers under Robolectric, together with AesDecryptor, ImageUtils
 * and GlideImageLoader. The barcode cases score bar-width patterns and search PDF417 and QR images
 * that ZXing builds. The online-config cases apply version and item updates to the object from
 * y_2.b and read versions back through QrScanUtils. The perf reports land in PerfReporter's event
 * list. setUp resets the y_2 and PerfReporter singletons and sets the network type, so each test
 * starts from default config versions and an empty event list.
 */
package com.talrivel.scanread.push

import android.graphics.Bitmap
import app.image.GlideImageLoader
import app.image.ImageUtils
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.push.ConfigType
import app.push.MessageType
import app.push.PushRequest
import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.talrivel.scanread.ui.photo.AesDecryptor
import com.talrivel.scanread.ui.photo.QrScanUtils
import com.xiaomi.push.service.y_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import push.CommandRequest
import push.ConfigItem
import push.ConfigUpdate
import push.NetworkCache
import push.PerfReporter
import push.VersionedConfig
import push.VersionedConfigUpdate
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** QrScanUtils' barcode geometry, online-config and perf reports; AesDecryptor; ImageUtils. */
@RunWith(RobolectricTestRunner::class)
class QrScanUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        y_2.instance = null
        PerfReporter.instance = null
        // The network type is set to 1 before every test, so each report is made under the same
        // network type.
        NetworkCache.networkType = 1
    }

    @Test
    fun findsPdf417PatternsAndScoresQrMatrix() {
        val pattern = QrScanUtils.THIRD_ORDER
        // Widths that are the pattern doubled score 0, so the score compares proportions rather
        // than absolute widths; widths all equal to 1 score positive infinity.
        assertEquals(0f, QrScanUtils.patternScore(pattern.map { it * 2 }.toIntArray(), pattern))
        assertEquals(Float.POSITIVE_INFINITY, QrScanUtils.patternScore(intArrayOf(1, 1, 1, 1, 1, 1, 1, 1), pattern))

        // A 400x200 PDF417 symbol of "hello" yields exactly one result, an array of eight vertices
        // that are all non-null.
        val image = PDF417Writer().encode("hello", BarcodeFormat.PDF_417, 400, 200)
        val found = QrScanUtils.findFinderPatterns(image)
        assertEquals(1, found.size)
        val vertices = found[0] as Array<*>
        assertEquals(8, vertices.size)
        assertTrue(vertices.all { it != null })

        // For the level-L QR matrix of "hello" the flag changes the penalty by one: 82 with true,
        // 81 with false.
        val matrix = Encoder.encode("hello", ErrorCorrectionLevel.L).matrix
        assertEquals(82, QrScanUtils.computePenalty(matrix, true))
        assertEquals(81, QrScanUtils.computePenalty(matrix, false))
    }

    /**
     * Builds a ConfigItem with key and type set, and lets the caller fill in the typed value or
     * the cleared flag.
     */
    private fun item(key: Int, type: Int, fill: ConfigItem.() -> Unit = {}) =
        ConfigItem().apply { this.key = key; this.type = type; fill() }

    @Test
    fun appliesOnlineConfigVersionsAndCustomConfigs() {
        val config = y_2.b(app)
        // A fresh config starts at version 1 for MISC_CONFIG and 0 for PLUGIN_CONFIG.
        assertEquals(1, QrScanUtils.getConfigVersion(config, ConfigType.MISC_CONFIG))
        assertEquals(0, QrScanUtils.getConfigVersion(config, ConfigType.PLUGIN_CONFIG))

        // One update both raises the misc version to 5 and stores item 87 as the boolean false,
        // which wins over the default true passed when 87 is looked up.
        QrScanUtils.applyVersions(config, VersionedConfigUpdate().apply {
            configs.add(VersionedConfig().apply {
                type = ConfigType.MISC_CONFIG; version = 5
                items.add(item(87, 4) { boolValue = false })
            })
        })
        assertEquals(5, QrScanUtils.getConfigVersion(config, ConfigType.MISC_CONFIG))
        assertFalse(config.e(87, true))

        // A type-1 item sets key 88 to 120; a later item for the same key with cleared set removes
        // it, so the lookup falls back to its default 0.
        QrScanUtils.applyConfigs(config, ConfigUpdate().apply { items.add(item(88, 1) { intValue = 120 }) })
        assertEquals(120, config.a(88, 0))
        QrScanUtils.applyConfigs(config, ConfigUpdate().apply { items.add(item(88, 1) { cleared = true }) })
        assertEquals(0, config.a(88, 0))

        // Of three items only two become pairs; the first is (1, "s") and the second carries a
        // null value.
        val pairs = QrScanUtils.toPairs(arrayListOf(item(1, 3) { stringValue = "s" }, item(2, 0), item(3, 2) { cleared = true }), true)
        assertEquals(2, pairs.size)
        assertEquals(android.util.Pair(1, "s"), pairs[0])
        assertNull((pairs[1] as android.util.Pair<*, *>).second)
    }

    @Test
    fun reportsPerfEventsWithEstimatedSize() {
        // Both reports fit an estimate of 110 percent of the given length: 100 gives 110 here and
        // 10 gives 11 below, while code and tag pass through unchanged.
        QrScanUtils.report(app, 1005, "t", 100)
        val events = PerfReporter.getInstance(app).events
        assertEquals(110L, events.last().size)
        assertEquals(1005, events.last().code)
        assertEquals("t", events.last().tag)

        // A Registration push request is recorded with code 1001, and a set-alias command below
        // with 5003.
        QrScanUtils.reportPush("p", app, PushRequest().apply { messageType = MessageType.Registration }, 10)
        assertEquals(1001, events.last().code)
        assertEquals(11L, events.last().size)

        QrScanUtils.reportMessage("m", app, CommandRequest().apply { command = "set-alias" }, MessageType.Command, 10)
        assertEquals(5003, events.last().code)
    }

    @Test
    fun aesDecryptorReadsCbcData() {
        // The data is encrypted with a 16-byte AES key, CBC mode, PKCS5 padding and AesDecryptor's
        // own IV, so decrypt has to use the same mode, padding and IV to return the plain text.
        val key = "0123456789abcdef".toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(AesDecryptor.IV))
        val data = cipher.doFinal("plain text".toByteArray())
        assertArrayEquals("plain text".toByteArray(), AesDecryptor.decrypt(key, data))
    }

    /**
     * NATIVE graphics mode gives bitmaps real pixel data, which rotation, JPEG saving and decoding
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imageUtilsRotatesAndSaves() {
        // Rotating a 20x10 bitmap by 90 degrees swaps its sides to 10x20.
        val bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
        val rotated = ImageUtils.compressRotate(bitmap, 90)
        assertEquals(10, rotated.width)
        assertEquals(20, rotated.height)
        val file = File(app.cacheDir, "saved.jpg")
        // The saved file must be non-empty and must decode back into a bitmap.
        ImageUtils.saveBitmap(bitmap, file.path)
        assertTrue(file.length() > 0)
        assertNotNull(android.graphics.BitmapFactory.decodeFile(file.path))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun glideImageLoaderLoadsFileIntoView() {
        val file = File(app.cacheDir, "g.png")
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Laying the view out at 10x10 gives the loader a view with a size.
        val view = ImageView(app).apply { layout(0, 0, 10, 10) }
        GlideImageLoader.Holder.instance.loadImage(app, view, file.path, 10, 10)
        // Glide decodes off the main thread, so the loop alternates idling the main looper, which
        // delivers the result, with a short sleep, and gives up after ten seconds.
        val end = System.currentTimeMillis() + 10_000
        while (view.drawable !is BitmapDrawable && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(view.drawable is BitmapDrawable)
    }
}
