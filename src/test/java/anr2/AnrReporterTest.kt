/*
 * Checks the SDK's ANR path end to end under Robolectric. A shadow ActivityManager reports the
 * app's own process as not responding. AnrDetector.checkAnr then saves a report while the main
 * thread is inside SDK code. AnrReporter.sendReports sends the newest reports to a fake HTTPS
 * handler and deletes them after success. SDK background work is captured by swapping the executor
 * for a list, so the test decides when that work runs and on which thread.
 */
package anr2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.net.URLStreamHandler
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [AnrReporterTest.AnrActivityManager::class])
class AnrReporterTest {

    /** The app's own process is reported as not responding. */
    @Implements(ActivityManager::class)
    class AnrActivityManager : ShadowActivityManager() {
        /**
         * Robolectric routes ActivityManager.getProcessesInErrorState to this method; the uid is
         * that of the current process, so the error belongs to the app itself.
         */
        @Implementation
        protected fun getProcessesInErrorState(): List<ActivityManager.ProcessErrorStateInfo> =
            listOf(ActivityManager.ProcessErrorStateInfo().apply {
                condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                uid = Process.myUid()
                shortMsg = "Input dispatching timed out"
            })
    }

    /** Stands in for the Graph API server: keeps each (gzipped) request body and answers success. */
    object GraphServer : URLStreamHandler() {
        val bodies = mutableListOf<String>()

        /**
         * Each connection buffers the written body. On the first getResponseCode call, the lazy
         * property decompresses that body into bodies. Later calls still return 200 but add no
         * second copy.
         */
        override fun openConnection(u: URL) = object : HttpURLConnection(u) {
            private val body = ByteArrayOutputStream()
            private val recorded by lazy { bodies.add(GZIPInputStream(ByteArrayInputStream(body.toByteArray())).reader().readText()) }
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
            override fun getOutputStream() = body
            override fun getResponseCode(): Int = 200.also { recorded }
            override fun getInputStream() = ByteArrayInputStream("{\"success\":true}".toByteArray())
        }

        /**
         * The factory can be set only once per JVM, and that happens the first time GraphServer is
         * touched; any protocol other than https gets null and keeps its default handler.
         */
        init {
            URL.setURLStreamHandlerFactory { if (it == "https") this else null }
        }
    }

    @Test
    fun anrOfTheMainThreadIsSavedAndTheFiveNewestAreSent() {
        GraphServer.bodies.clear()
        val tasks = mutableListOf<Runnable>()
        // Tasks are only queued here, and tasks.clear() later drops the ones left over from
        // initialization before sendReports runs.
        FacebookSdk.setExecutor { tasks.add(it) }
        FacebookSdk.setApplicationId("1234")
        FacebookSdk.setClientToken("token")
        val app = RuntimeEnvironment.getApplication()
        FacebookSdk.sdkInitialize(app)
        // Called back at once on the main thread, inside the SDK, as an ANR the SDK is part of.
        FacebookSdk.sdkInitialize(app) {
            AnrDetector.checkAnr(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        }
        val dir = InstrumentUtility.getInstrumentReportDir()!!
        assertEquals(1, InstrumentUtility.listAnrReportFiles().size)
        // Six older files with timestamps 1000 to 1005 make seven reports in all. Sorted newest
        // first, the fresh ANR leads, followed by 1005, 1004, 1003 and 1002, so the fifth and last
        // one sent is "old 1002".
        for (t in 1000L..1005L) {
            File(dir, "anr_log_$t.json").writeText("{\"reason\":\"old $t\",\"callstack\":\"[]\",\"timestamp\":$t}")
        }

        tasks.clear()
        AnrReporter.sendReports()
        // The queued tasks run on a separate thread that is joined; the main looper is then idled
        // so that anything posted back to it runs before the asserts.
        Thread { tasks.toList().forEach { it.run() } }.apply { start() }.join()
        shadowOf(Looper.getMainLooper()).idle()

        val body = GraphServer.bodies.single()
        // The form body carries anr_reports as a URL-encoded JSON array, cut off at the next &.
        val sent = JSONArray(URLDecoder.decode(body.substringAfter("anr_reports=").substringBefore("&"), "UTF-8"))
        assertEquals(5, sent.length())
        assertTrue(sent.getString(0).contains("Input dispatching timed out"))
        assertTrue(sent.getString(4).contains("old 1002"))
        // The success answer deletes every report that was read.
        assertEquals(0, InstrumentUtility.listAnrReportFiles().size)
    }
}
