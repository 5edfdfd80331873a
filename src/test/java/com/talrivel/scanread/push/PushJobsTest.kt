/*
 * Drives the push jobs through XMPushService: each test builds a job, hands it to the service's
 * queue method and drains the main looper, so the job has run before the assertions read
 * StatsManager, ConfigManager or the service's fields. StatsManager and ConfigManager are
 * process-wide singletons, so setUp clears them and builds a fresh service before every test, and
 * no entry, error or listener carries over. The cases cover bind statistics, connection shutdown,
 * awake-event reporting and the grouping of tiny-data items by target package.
 */
package com.talrivel.scanread.push

import android.content.Context
import android.os.Looper
import app.push.AwakeInfoReporter
import app.push.AwakeListener
import app.push.BindInfo
import app.push.BindStatsJob
import app.push.ConfigManager
import app.push.Connection
import app.push.ShutdownJob
import app.push.StatsManager
import app.push.TinyDataCacheUploader
import app.push.TinyDataItem
import app.push.TinyDataSender
import com.xiaomi.push.service.XMPushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The push jobs, queued on the stand-in XMPushService and run by its looper. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: XMPushService

    @Before
    fun setUp() {
        // Dropping the instance makes the next getInstance build a new ConfigManager, so a report
        // mode or listener set in one test never reaches another.
        ConfigManager.instance = null
        // Entries pile up across tests and lastError feeds the next bind entry's detail, so both
        // are cleared; the bind test reads entries.last() and would otherwise see leftovers.
        StatsManager.getDefault().entries.clear()
        StatsManager.getDefault().lastError = null
        // create() runs the service's onCreate so it is ready to accept queued jobs.
        service = Robolectric.buildService(XMPushService::class.java).create().get()
    }

    /**
     * Queues the job with the service's a method, then idles the main looper so the queued work
     * has run before the caller asserts.
     */
    private fun run(job: Runnable) {
        service.a(job)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a BindInfo with recordStats on and puts it in its own client's pendingBindInfos, the
     * list BindStatsJob is checked to empty; client id c1 and endpoint host are what the
     * assertions read back.
     */
    private fun bind(state: BindInfo.State, reason: Int) = BindInfo().apply {
        this.state = state
        this.reason = reason
        recordStats = true
        client = BindInfo.Client().apply { id = "c1"; channelId = "300" }
        endpoint = Connection(service, "host")
        client.pendingBindInfos.add(this)
    }

    @Test
    fun bindStatsJobRecordsOneEntryPerBindEvent() {
        // The stored error comes back in the entry's detail as simple class name, colon, message:
        // IOException with x gives "IOException: x".
        StatsManager.getDefault().lastError = IOException("x")
        val info = bind(BindInfo.State.unbind, 5)
        run(BindStatsJob(info))
        assertTrue(info.client.pendingBindInfos.isEmpty())
        val e = StatsManager.getDefault().entries.last()
        assertEquals(30109, e.eventType)
        assertEquals("IOException: x", e.detail)
        // Channel id "300" does not fit in a byte: 300 − 256 = 44, so the entry's channel is the
        // byte 44.
        assertEquals(44.toByte(), e.channel)
        assertEquals(1, e.count)
        assertEquals("host", e.source)
        assertEquals("c1", e.clientId)

        // The event type depends on state and reason: unbind with 5 gives 30109, unbind with 17
        // gives 30108, binded with 5 gives 30000.
        run(BindStatsJob(bind(BindInfo.State.unbind, 17)))
        assertEquals(30108, StatsManager.getDefault().entries.last().eventType)
        run(BindStatsJob(bind(BindInfo.State.binded, 5)))
        assertEquals(30000, StatsManager.getDefault().entries.last().eventType)
    }

    @Test
    fun shutdownJobDisconnectsTheService() {
        val job = ShutdownJob(Connection(service, "host"), 7, null)
        // a() describes the job with the reason code and the null message filled in.
        assertEquals("shutdown the connection. 7, null", job.a())
        run(job)
        assertFalse(service.connected)
        assertEquals(7, service.disconnectCode)
    }

    @Test
    fun awakeInfoReporterReportsBothWaysAndRecordsInMode3() {
        val calls = mutableListOf<Pair<String, Map<String, String>>>()
        // Under mode 3 the reporter calls all three listener methods, in the order report, alt,
        // record, which the list of call names checks.
        ConfigManager.getInstance(app).awakeReportMode = 3
        ConfigManager.getInstance(app).awakeListener = object : AwakeListener {
            override fun reportAwakeEvent(context: Context, event: HashMap<String, String>) { calls += "report" to event }
            override fun reportAwakeEventAlt(context: Context, event: HashMap<String, String>) { calls += "alt" to event }
            override fun recordAwakeEvent(context: Context, event: HashMap<String, String>) { calls += "record" to event }
        }
        // Each event map carries event_type as the string "2" and awake_info as the given text.
        run(AwakeInfoReporter(app, 2, "info", null))
        assertEquals(listOf("report", "alt", "record"), calls.map { it.first })
        calls.forEach { assertEquals("info", it.second["awake_info"]); assertEquals("2", it.second["event_type"]) }
    }

    @Test
    fun tinyDataCacheUploaderSendsOneBatchPerTargetPackage() {
        val batches = mutableListOf<Triple<List<TinyDataItem>, String?, String?>>()
        // TinyDataSender is used as a functional interface; each call records one batch as its
        // items, source package and target package.
        val sender = TinyDataSender { items, pkg, target -> batches += Triple(items.toList(), pkg, target) }
        val push = TinyDataItem().apply { isPushSdk = true; pkgName = "p1"; targetPackage = "t1" }
        val other = TinyDataItem().apply { pkgName = "p2"; targetPackage = "t2"; id = "given" }
        val same = TinyDataItem().apply { pkgName = "p1"; targetPackage = "t1" }
        run(Runnable { TinyDataCacheUploader.uploadTinyData(app, sender, arrayListOf(push, other, same)) })
        assertEquals(2, batches.size)
        val t1 = batches.single { it.third == "t1" }
        assertEquals(listOf(push, same), t1.first)
        assertEquals("p1", t1.second)
        // Only the item flagged isPushSdk gets the push_sdk_channel channel; same shares p1 and
        // t1, keeps a null channel, and still lands in the same batch.
        assertEquals("push_sdk_channel", push.channel)
        assertEquals(null, same.channel)
        // A given id is kept, a missing id is filled in, and every item gets a positive timestamp.
        assertEquals("given", other.id)
        listOf(push, other, same).forEach { assertNotNull(it.id); assertTrue(it.timestamp > 0) }

        // an item without a package is this app's, sent to its own target, or else to this app
        batches.clear()
        val mine = TinyDataItem().apply { targetPackage = "t3" }
        val own = TinyDataItem()
        run(Runnable { TinyDataCacheUploader.uploadTinyData(app, sender, arrayListOf(mine, own)) })
        assertEquals(setOf(Triple(listOf(mine), app.packageName, "t3"), Triple(listOf(own), app.packageName, app.packageName)),
            batches.toSet())

        batches.clear()
        // An empty item list makes no sender call.
        run(Runnable { TinyDataCacheUploader.uploadTinyData(app, sender, arrayListOf()) })
        assertTrue(batches.isEmpty())
    }
}
