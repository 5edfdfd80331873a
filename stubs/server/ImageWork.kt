// Stands in for the app's server (https://scanapi.example), which cannot be had: the image work of
// the replacement server (counting, QR and bar codes, OCR through Debian's tesseract, and plain
// stand-ins for identification and translation), each computed from the input.
package server

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.math.max
import kotlin.math.min

internal object ImageWork {

    fun read(bytes: ByteArray?): BufferedImage? =
        try { bytes?.let { ImageIO.read(ByteArrayInputStream(it)) } } catch (e: Exception) { null }

    private fun gray(rgb: Int) = ((rgb shr 16 and 255) * 299 + (rgb shr 8 and 255) * 587 + (rgb and 255) * 114) / 1000

    /** Boxes (x, y, width, height in image pixels) of the dark blobs on a light ground. */
    fun blobs(img: BufferedImage): List<IntArray> {
        val s = max(1, (max(img.width, img.height) + 599) / 600)
        val w = img.width / s
        val h = img.height / s
        val g = IntArray(w * h) { gray(img.getRGB(it % w * s, it / w * s)) }
        // Otsu's threshold between the dark objects and the light ground
        val hist = IntArray(256).also { hs -> g.forEach { hs[it]++ } }
        val sum = (0..255).sumOf { it * hist[it].toDouble() }
        var sumB = 0.0; var wB = 0; var best = -1.0; var t = 0; var gap = 0.0
        for (i in 0..255) {
            wB += hist[i]
            val wF = g.size - wB
            if (wB == 0) continue
            if (wF == 0) break
            sumB += i * hist[i].toDouble()
            val d = (sum - sumB) / wF - sumB / wB
            val v = wB.toDouble() * wF * d * d
            if (v > best) { best = v; t = i; gap = d }
        }
        if (gap < 40) return emptyList()
        val seen = BooleanArray(g.size)
        val stack = IntArray(g.size)
        val minArea = max(4, g.size / 20000)
        val out = ArrayList<IntArray>()
        for (start in g.indices) {
            if (seen[start] || g[start] > t) continue
            var top = 0; var n = 0
            var x0 = w; var y0 = h; var x1 = 0; var y1 = 0
            stack[top++] = start; seen[start] = true
            while (top > 0) {
                val p = stack[--top]; n++
                val x = p % w; val y = p / w
                x0 = min(x0, x); x1 = max(x1, x); y0 = min(y0, y); y1 = max(y1, y)
                for (dy in -1..1) for (dx in -1..1) {
                    val nx = x + dx; val ny = y + dy
                    if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue
                    val q = ny * w + nx
                    if (!seen[q] && g[q] <= t) { seen[q] = true; stack[top++] = q }
                }
            }
            if (n >= minArea && n < g.size / 4) out.add(intArrayOf(x0 * s, y0 * s, (x1 - x0 + 1) * s, (y1 - y0 + 1) * s))
        }
        return out
    }

    /** A light picture with [n] dark discs (counting examples) or one coloured disc (icons). */
    fun picture(w: Int, h: Int, n: Int, color: Int): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val cols = max(1, min(n, 5)); val rows = (n + cols - 1) / max(cols, 1)
        val r = if (n <= 1) min(w, h) * 2 / 5 else min(w / cols, h / max(rows, 1)) * 3 / 10
        for (y in 0 until h) for (x in 0 until w) {
            var c = 0xEBEBEB
            for (i in 0 until max(n, 1)) {
                val cx = if (n <= 1) w / 2 else w * (2 * (i % cols) + 1) / (2 * cols)
                val cy = if (n <= 1) h / 2 else h * (2 * (i / cols) + 1) / (2 * rows)
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) c = color
            }
            img.setRGB(x, y, c)
        }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** Decodes a QR or bar code with ZXing, or null. */
    fun decode(img: BufferedImage): Result? {
        val px = img.getRGB(0, 0, img.width, img.height, null, 0, img.width)
        val src = RGBLuminanceSource(img.width, img.height, px)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true)
        for (bitmap in listOf(BinaryBitmap(HybridBinarizer(src)), BinaryBitmap(GlobalHistogramBinarizer(src)))) {
            try { return MultiFormatReader().decode(bitmap, hints) } catch (e: ReaderException) { }
        }
        return null
    }

    private val cjkSpace = Regex("(?<=[\\u3000-\\u9fff\\uff00-\\uffef])\\s+(?=[\\u3000-\\u9fff\\uff00-\\uffef])")

    /** The text lines tesseract (chi_sim+eng) reads in the image (page layout, else one block), or null when it cannot run. */
    fun ocr(bytes: ByteArray): List<String>? {
        val input = File.createTempFile("scanapi", ".img")
        val output = File.createTempFile("scanapi", ".txt")
        try {
            input.writeBytes(bytes)
            for (psm in listOf("3", "6")) {
                val p = ProcessBuilder("tesseract", input.path, "stdout", "-l", "chi_sim+eng", "--psm", psm,
                    "-c", "preserve_interword_spaces=1").redirectOutput(output).redirectError(ProcessBuilder.Redirect.DISCARD).start()
                if (!p.waitFor(120, TimeUnit.SECONDS)) { p.destroyForcibly(); return null }
                val lines = output.readText().lines().map { it.replace(cjkSpace, "").trim() }.filter { it.isNotEmpty() }
                if (lines.isNotEmpty()) return lines
            }
            return emptyList()
        } catch (e: Exception) {
            return null
        } finally {
            input.delete(); output.delete()
        }
    }

    private val labels = ("姓名 性别 民族 出生 住址 公民身份号码 签发机关 有效期限 号牌号码 车辆类型 所有人 品牌型号 " +
        "车辆识别代号 发动机号码 使用性质 注册日期 发证日期 证号 国籍 准驾车型 有效期 卡号 银行 发票代码 发票号码 " +
        "开票日期 校验码 名称 纳税人识别号 价税合计 合计").split(" ")

    /** OCR lines as name/value pairs: a known label or the text before a colon, else the line number. */
    fun pairs(lines: List<String>): List<Map<String, String>> = lines.mapIndexed { i, line ->
        val label = labels.firstOrNull { line.startsWith(it) }
        val colon = Regex("^(.{1,12}?)\\s*[:：]\\s*(.*)$").find(line)
        when {
            label != null -> mapOf("name" to label, "value" to line.removePrefix(label).trimStart(':', '：', ' '))
            colon != null -> mapOf("name" to colon.groupValues[1], "value" to colon.groupValues[2])
            else -> mapOf("name" to "第${i + 1}行", "value" to line)
        }
    }

    /** A CSV table (UTF-8 with BOM) from OCR lines, one row a line, cells split at wide gaps or bars. */
    fun table(lines: List<String>): ByteArray = ("\uFEFF" + lines.joinToString("\r\n") { line ->
        line.split(Regex("\\s{2,}|\\t|\\|")).filter { it.isNotBlank() }.joinToString(",") { "\"" + it.trim().replace("\"", "\"\"") + "\"" }
    }).toByteArray()

    /** Plain identification: the main colour, size and dark-blob count of the picture. */
    fun describe(img: BufferedImage?): Pair<String, String> {
        if (img == null) return "未知图片" to "无法读取这张图片。"
        var r = 0L; var g = 0L; var b = 0L; var n = 0
        val step = max(1, max(img.width, img.height) / 200)
        for (y in 0 until img.height step step) for (x in 0 until img.width step step) {
            val c = img.getRGB(x, y); r += c shr 16 and 255; g += c shr 8 and 255; b += c and 255; n++
        }
        val hsb = java.awt.Color.RGBtoHSB((r / n).toInt(), (g / n).toInt(), (b / n).toInt(), null)
        val color = when {
            hsb[2] < 0.2f -> "黑"
            hsb[1] < 0.15f -> if (hsb[2] > 0.8f) "白" else "灰"
            // hue in degrees, each name up to its upper bound; red again from 345°
            else -> listOf(15 to "红", 45 to "橙", 70 to "黄", 165 to "绿", 195 to "青", 265 to "蓝", 345 to "紫")
                .firstOrNull { hsb[0] * 360 < it.first }?.second ?: "红"
        }
        val name = "${color}色物体"
        val desc = "图片 ${img.width}×${img.height} 像素，主色为${color}色（#%02X%02X%02X），亮度 %d%%，含 %d 个深色目标。"
            .format(r / n, g / n, b / n, (hsb[2] * 100).toInt(), blobs(img).size)
        return name to desc
    }

    private val words = listOf(
        "你好" to "hello", "世界" to "world", "文字" to "text", "识别" to "recognition", "图片" to "picture",
        "表格" to "table", "扫描" to "scan", "计数" to "count", "名称" to "name", "日期" to "date",
        "金额" to "amount", "地址" to "address", "电话" to "phone", "谢谢" to "thanks", "中国" to "China", "我们" to "we"
    )

    /** Plain translation: known words swapped between Chinese and English, the rest kept. */
    fun translate(line: String): String =
        if (line.any { it in '\u4e00'..'\u9fff' }) words.fold(line) { s, (zh, en) -> s.replace(zh, " $en ") }.trim().replace(Regex("\\s+"), " ")
        else words.fold(line) { s, (zh, en) -> s.replace(Regex("\\b$en\\b", RegexOption.IGNORE_CASE), zh) }
}
