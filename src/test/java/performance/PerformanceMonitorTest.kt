/*
 * Checks that the PerformanceMonitor which AnalyticsHolder installs as its lifecycle's app-state
 * callback sends a FrameSkip event carrying the average frame rate when frames arrive too slowly,
 * and sends LowMemory for a critical memory trim but not for a moderate one. The collector URL
 * property must be set before initialize, and the monitor can only be reached after it.
 */
package performance

import android.app.Application
import android.content.ComponentCallbacks2
import app.rootcheck.AnalyticsHolder
import collector.CollectorServer
import monitoringconfig.AnalyticsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerformanceMonitorTest {
    private val collector = CollectorServer()

    @After
    fun tearDown() = collector.close()

    @Test
    fun slowFramesAndCriticalTrimSendTheirEvents() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty(AnalyticsConfig.COLLECTOR_URL_PROPERTY, collector.url)
        AnalyticsHolder.initialize(app, AnalyticsConfig())
        val monitor = AnalyticsHolder.lifecycle!!.appStateCallback as PerformanceMonitor

        // Six frames 200 ms apart make 5 frames per second, below the config's 15.
        for (i in 0..5) monitor.tracker.doFrame(i * 200_000_000L)
        val skip = collector.await(5000) { it.optString("cen") == "FrameSkip" }
        assertNotNull(skip)
        assertEquals("5.0", skip!!.getJSONObject("meta").getString("avgFps"))

        // A moderate trim sends nothing; the running-critical level does.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE)
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
        val low = collector.await(5000) { it.optString("cen") == "LowMemory" }
        assertNotNull(low)
        assertEquals("low_memory", low!!.getString("event.type"))
        // Exactly one LowMemory event among everything collected confirms that the moderate trim
        // added none.
        assertEquals(1, collector.events.count { it.optString("cen") == "LowMemory" })
    }
}
