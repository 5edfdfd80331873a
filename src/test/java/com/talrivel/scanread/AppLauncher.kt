package com.talrivel.scanread

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.ScanApiServer
import java.io.File
import java.time.Duration

/**
 * The app's start on this machine, where Robolectric is the host: starts the replacement server,
 * boots MyApp, launches the manifest's launcher activity, follows each activity that a screen
 * starts, prints each screen's class and writes a PNG of it (with its topmost dialog) under
 * target/screens/. It taps nothing.
 * Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        println("server: ${ScanApiServer.shared.baseUrl}")
        val app: Application = RuntimeEnvironment.getApplication()
        val dir = File("target/screens").apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        while (intent != null && n < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            val file = File(dir, "${n++}-${type.simpleName}.png")
            snapshot(activity, file)
            println("screen: ${type.name} -> ${file.path}")
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val views = listOfNotNull(root, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { view: View ->
            canvas.save()
            canvas.translate(((width - view.width) / 2).toFloat(), ((height - view.height) / 2).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
