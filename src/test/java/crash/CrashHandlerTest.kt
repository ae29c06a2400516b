/*
 * Checks that once AnalyticsHolder is initialized, the default uncaught-exception handler in place
 * reports a CRASH event to a local collector and still passes the very same throwable to the
 * handler installed before initialization. The default handler is process-wide state, so the one
 * present when the test instance is built is put back afterwards.
 */
package crash

import android.app.Application
import app.rootcheck.AnalyticsHolder
import collector.CollectorServer
import monitoringconfig.AnalyticsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashHandlerTest {
    private val collector = CollectorServer()
    private val original = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(original)
        collector.close()
    }

    @Test
    fun uncaughtExceptionIsSentAsCrashAndHandedOn() {
        var handedOn: Throwable? = null
        // Set before initialize so that it is the earlier handler the crash is expected to be
        // handed on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        System.setProperty(AnalyticsConfig.COLLECTOR_URL_PROPERTY, collector.url)
        AnalyticsHolder.initialize(RuntimeEnvironment.getApplication(), AnalyticsConfig())

        val error = IllegalStateException("bad state")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)

        assertSame(error, handedOn)
        val crash = collector.await(5000) { it.getString("type") == "CRASH" }!!
        assertEquals("java.lang.IllegalStateException", crash.getString("et"))
        assertEquals("java.lang.IllegalStateException (bad state)", crash.getString("errorMessage"))
        assertTrue(crash.getString("st").contains("uncaughtExceptionIsSentAsCrashAndHandedOn"))
        // The all-threads trace is expected to contain the current thread's name in double quotes.
        assertTrue(crash.getString("ast").contains("\"" + Thread.currentThread().name + "\""))
    }
}
