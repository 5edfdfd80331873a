package com.talrivel.scanread

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ScanApiServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * What the tests share: the replacement server (started once, before NetManager is first used),
 * running the main looper while requests answer, and following the activities a screen starts.
 */
object TestSupport {

    /**
     * Each Robolectric sandbox (a graphics mode, a config) loads its own server, so this points the
     * property back at this sandbox's one before its NetManager first reads it.
     */
    val server: ScanApiServer get() = ScanApiServer.shared.also { System.setProperty(ScanApiServer.PROPERTY, it.baseUrl) }

    /**
     * A [width]x[height] photo of [blobs] dark discs of [size] px on white, in a row across the middle
     * (the defaults stay inside the cropper's default window, 10% in).
     */
    fun photo(blobs: Int, width: Int = 800, height: Int = 600, size: Int = 120): File {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, width, height)
            color = Color.BLACK; repeat(blobs) { fillOval(size + it * size * 3 / 2, (height - size) / 2, size, size) }
        }
        return File.createTempFile("count", ".png").also { ImageIO.write(image, "png", it) }
    }

    /** Runs the main looper, letting background requests answer, until [ok] holds or time runs out. */
    fun waitFor(seconds: Long = 10, ok: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return ok()
    }

    /** Advances the main looper's clock, running what falls due (delays, countdowns, ad timers). */
    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts [type] as the app would: created, started, resumed and shown. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T {
        server
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next activity the app asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Launches the activity of the next started intent, which must be of [type]. */
    fun <T : Activity> follow(type: Class<T>): T {
        val intent = nextStarted() ?: throw AssertionError("no activity started, expected ${type.simpleName}")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, expected ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The dialog fragment of type [type] that [activity] shows, or null. */
    fun <T : DialogFragment> dialog(activity: FragmentActivity, type: Class<T>): T? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
}
