/*
 * Runs the start-up tasks, jobs and receivers of app.core under Robolectric and checks what they
 * start or send. Service and activity starts are read back from the application's shadow queue,
 * and outgoing requests from PushManager's sent list. setUp clears every singleton the tasks
 * touch, so each test begins with no scheduled jobs, stored extras, sent requests or loaded
 * config. Where a task posts work instead of doing it at once, the test idles the main looper
 * before reading results.
 */
package com.talrivel.scanread.push

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.core.ConfigLoader
import app.core.DailyConfigUploadJob
import app.core.DeferredTask
import app.core.ExtraStore
import app.core.PushManager
import app.core.ServiceStarterTask
import app.core.StartResultReporter
import app.core.StartupTask
import app.push.CommandMessage
import app.push.ConfigManager
import app.push.JobScheduler
import app.push.JobStarter
import app.push.MessageType
import app.push.PushRequest
import app.push.ScheduledPingTask
import com.xiaomi.mipush.sdk.MessageHandleService
import com.xiaomi.mipush.sdk.NotificationClickedActivity
import com.xiaomi.mipush.sdk.PushMessageHandler
import com.xiaomi.push.service.XMPushService
import com.xiaomi.push.service.y_2
import com.xiaomi.push.service.receivers.NetworkStatusReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The start-up tasks, jobs and receivers of app.core, run against the push stand-ins. */
@RunWith(RobolectricTestRunner::class)
class StartupTasksTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each reset makes the next getInstance rebuild its object; without it, requests sent and
        // jobs scheduled in an earlier test would show up in sent.last() and in the job keys.
        PushManager.instance = null
        ConfigLoader.instance = null
        y_2.instance = null
        JobScheduler.instance = null
        ExtraStore.instance = null
        StartResultReporter.instance = null
        ConfigManager.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Pops the next service start recorded by the shadow application, or null once none is left.
     */
    private fun nextService(): Intent? = shadowOf(app).nextStartedService

    @Test
    fun startupTaskStartsServiceAndSchedulesJobsAfterTwoDays() {
        // Built with 0 and the application, the task starts MessageHandleService.
        StartupTask(0, app).run()
        assertEquals(MessageHandleService::class.java.name, nextService()!!.component!!.className)

        // first_try_ts three days back (3 × 86,400,000 ms) puts the first try past two days, and
        // the JobStarter variant then schedules jobs under keys 1 and 2.
        app.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit()
            .putLong("first_try_ts", System.currentTimeMillis() - 3 * 86_400_000L).commit()
        StartupTask(1, JobStarter(app)).run()
        assertEquals(setOf("1", "2"), JobScheduler.getInstance(app).jobs.keys)
        // The ping start is posted, so the looper has to be idled before it shows up.
        idle()
        assertEquals(ScheduledPingTask.ACTION_PING, nextService()!!.action)
    }

    @Test
    fun deferredTaskChecksManifestOrFinishesClickedActivity() {
        // With 1 the task logs nothing under the ManifestChecker tag for this app's manifest.
        DeferredTask(app, 1).run()
        assertTrue(ShadowLog.getLogsForTag("ManifestChecker").isEmpty())

        val byTask = Robolectric.buildActivity(NotificationClickedActivity::class.java).setup().get()
        // With 0 the task finishes the given activity at once; a second activity left alone
        // finishes after TIMEOUT_MS of looper time.
        DeferredTask(byTask, 0).run()
        assertTrue(byTask.isFinishing)

        val byTimeout = Robolectric.buildActivity(NotificationClickedActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NotificationClickedActivity.TIMEOUT_MS))
        assertTrue(byTimeout.isFinishing)
    }

    @Test
    fun serviceStarterTaskStartsExplicitIntentsAndNetworkChanges() {
        ServiceStarterTask(app, Intent(app, XMPushService::class.java)).run()
        assertEquals(XMPushService::class.java.name, nextService()!!.component!!.className)
        ServiceStarterTask(app, Intent("some.implicit.ACTION")).run() // caught, never thrown

        // Built from a NetworkStatusReceiver, the task starts XMPushService with
        // ACTION_NETWORK_CHANGED; other starts may be queued ahead of it, so the loop skips them.
        ServiceStarterTask(NetworkStatusReceiver(), app).run()
        var started = nextService()
        while (started != null && started.action != NetworkStatusReceiver.ACTION_NETWORK_CHANGED) started = nextService()
        assertEquals(XMPushService::class.java.name, started!!.component!!.className)
    }

    private fun lastCommand(): CommandMessage = PushManager.getInstance(app).sent.last().payload as CommandMessage

    @Test
    fun startResultReporterSendsResultCodes() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is cleared first; every report with true below is still recorded in
        // PushManager's sent list.
        shadowOf(cm).setActiveNetworkInfo(null)
        val request = PushRequest().apply {
            messageType = MessageType.SendMessage
            target = PushRequest.Target().apply { id = "m1" }
        }
        // A done report for message m1 sends sdk_start_activity with id m1 and result "3".
        StartResultReporter.reportStartDone(app, request, true)
        assertEquals("sdk_start_activity", lastCommand().command)
        assertEquals("m1", lastCommand().id)
        assertEquals("3", lastCommand().extra["result"])

        // reportActivityStart sends result "6" while appId and appKey are unset and "7" once they
        // are filled in.
        StartResultReporter.reportActivityStart(app, request, true)
        assertEquals("6", lastCommand().extra["result"])
        ConfigLoader.getInstance(app).config.apply { appId = "id"; appKey = "key" }
        StartResultReporter.reportActivityStart(app, request, true)
        assertEquals("7", lastCommand().extra["result"])

        // With false, reportStartDone sends nothing, so the sent count is unchanged.
        val count = PushManager.getInstance(app).sent.size
        StartResultReporter.reportStartDone(app, request, false)
        assertEquals(count, PushManager.getInstance(app).sent.size)
    }

    @Test
    fun dailyConfigUploadJobSendsConfigVersions() {
        val job = DailyConfigUploadJob(app)
        // The job's key is "2", one of the two keys the start-up test sees scheduled.
        assertEquals("2", job.key)
        job.run()
        val request = PushManager.getInstance(app).sent.last()
        assertEquals(MessageType.Notification, request.messageType)
        val command = request.payload as CommandMessage
        assertEquals("daily_check_client_config", command.command)
        // The payload is a ByteBuffer; remaining() sizes the array, and reading through
        // duplicate() leaves the original buffer's position as it was.
        val bytes = ByteArray(command.payload.remaining()).also { command.payload.duplicate().get(it) }
        // The JSON carries the fresh config's versions, misc 1 and plugin 0, and a list of set
        // fields.
        assertEquals("""{"miscConfig":1,"pluginConfig":0,"setFields":[3]}""", String(bytes, Charsets.UTF_8))
        // Sending also starts a service with PushManager.ACTION_SEND.
        assertEquals(PushManager.ACTION_SEND, nextService()!!.action)
    }

    @Test
    fun extraStoreKeepsStringsPerKey() {
        ExtraStore.getInstance(app).putExtra(1, "a")
        assertEquals("a", ExtraStore.getInstance(app).getExtra(1))
        // A key that was never put reads back as an empty string, not null.
        assertEquals("", ExtraStore.getInstance(app).getExtra(2))
    }

    @Test
    fun receiversFinishActivityAndForwardMessages() {
        val activity = Robolectric.buildActivity(NotificationClickedActivity::class.java).setup().get()
        // The finish broadcast is limited to this package; after idling, the open
        // NotificationClickedActivity is finishing.
        app.sendBroadcast(Intent(NotificationClickedActivity.ACTION_FINISH).setPackage(app.packageName))
        idle()
        assertTrue(activity.isFinishing)

        // A RECEIVE_MESSAGE broadcast is passed on as a start of PushMessageHandler with the same
        // action and extras.
        app.sendBroadcast(Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("k", "v"))
        idle()
        val forwarded = nextService()!!
        assertEquals(PushMessageHandler::class.java.name, forwarded.component!!.className)
        assertEquals("com.xiaomi.mipush.RECEIVE_MESSAGE", forwarded.action)
        assertEquals("v", forwarded.getStringExtra("k"))
    }
}
