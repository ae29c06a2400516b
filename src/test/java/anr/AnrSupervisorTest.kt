/*
 * Drives the ANR watchdog under Robolectric. AnalyticsHolder is initialized against a local
 * CollectorServer and an activity is resumed. The main looper is then idled only in short bursts,
 * so the watchdog sees a stalled main thread. The test then expects both an "ANR" custom event and
 * a CRASH event whose "et" is ANR.
 */
package anr

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.rootcheck.AnalyticsHolder
import collector.CollectorServer
import monitoringconfig.AnalyticsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnrSupervisorTest {
    private val collector = CollectorServer()

    @After
    fun tearDown() = collector.close()

    @Test
    fun blockedMainThreadIsReportedAsAnr() {
        System.setProperty(AnalyticsConfig.COLLECTOR_URL_PROPERTY, collector.url)
        AnalyticsHolder.initialize(RuntimeEnvironment.getApplication(), AnalyticsConfig())
        // Starting an activity brings the app to the foreground, which starts the watchdog.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()

        // The first tick is answered; the main thread then stays blocked in await below.
        repeat(30) {
            // Thirty rounds of 50 ms give the watchdog about 1.5 s of ticks; after them the main
            // looper is not idled again.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val anr = collector.await(15000) { it.optString("cen") == "ANR" }
        assertNotNull(anr)
        assertEquals("anr", anr!!.getString("event.type"))
        // Only 2 s are allowed here, because the ANR event has already been received at this
        // point.
        val crash = collector.await(2000) { it.getString("type") == "CRASH" }!!
        assertEquals("ANR", crash.getString("et"))
        activity.pause().stop()
    }
}
