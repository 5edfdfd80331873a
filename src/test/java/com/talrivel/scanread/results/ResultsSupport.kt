package com.talrivel.scanread.results

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.ui.query.QueryActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Input pictures, the query that recognises them, and finding views by their text. */
object ResultsSupport {

    val app get() = RuntimeEnvironment.getApplication()

    /** A white picture of [w]×[h] with [draw] on it, saved as PNG. */
    fun picture(name: String, w: Int = 800, h: Int = 600, draw: Canvas.() -> Unit): File {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); draw() }
        return File(app.cacheDir, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** A picture of black text lines. */
    fun textPicture(name: String, vararg lines: String) = picture(name, 1000, 120 + lines.size * 90) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 56f }
        lines.forEachIndexed { i, line -> drawText(line, 60f, 110f + i * 90f, paint) }
    }

    /** Recognises [file] as QueryActivity does for [type]; the intent of the result screen it opens. */
    fun query(type: String, file: File): Intent {
        val screen = TestSupport.launch(QueryActivity::class.java, Intent(app, QueryActivity::class.java)
            .putExtra("type", type).putExtra("sort", "wnsb").putExtra("path", file.path))
        // The ad's 2 s, then the request on the real clock (its 15 s timeout is on the looper's),
        // then the screen's 4 s hold.
        TestSupport.idleFor(2500)
        check(TestSupport.waitFor(90) { screen.viewModel.dataEvent.value != null }) { "no result for $type" }
        TestSupport.idleFor(4500)
        return checkNotNull(TestSupport.nextStarted()) { "no result screen for $type: ${screen.viewModel.dataEvent.value}" }
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, expected ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The view under this one whose text is [text]. */
    fun View.byText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).byText(text) }
        else -> null
    }

    /** FileProvider keeps its roots in a static map; each test runs in a fresh files folder. */
    fun forgetFileRoots() = FileProvider::class.java.getDeclaredField("sCache").run {
        isAccessible = true
        (get(null) as MutableMap<*, *>).clear()
    }

    /** The files the share list made, of type [ext]. */
    fun shared(ext: String): List<File> =
        File(app.getExternalFilesDir(null) ?: app.filesDir, "share").listFiles { f -> f.extension == ext }.orEmpty().toList()
}
