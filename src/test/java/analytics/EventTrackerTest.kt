/*
 * Checks that AnalyticsHolder sends its events to a local CollectorServer under Robolectric: first
 * a custom event with its properties, then a VIEW_CHANGE event for a started activity, then
 * another for a fragment added to it. The collector URL goes in as a system property before
 * initialize is called. Each await polls the JSON events received so far for up to five seconds
 * and returns null on timeout, which the assertNotNull calls turn into failures.
 */
package analytics

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.rootcheck.AnalyticsEvent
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTrackerTest {
    /**
     * A new collector is made for each test instance, and tearDown closes it after every test.
     */
    private val collector = CollectorServer()

    @After
    fun tearDown() = collector.close()

    class HomeFragment : Fragment()

    @Test
    fun customEventsAndScreenViewsReachTheSink() {
        System.setProperty(AnalyticsConfig.COLLECTOR_URL_PROPERTY, collector.url)
        AnalyticsHolder.initialize(RuntimeEnvironment.getApplication(), AnalyticsConfig())

        AnalyticsHolder.report(AnalyticsEvent("Download Start Event").apply { properties = mapOf("issue" to "42") })
        val custom = collector.await(5000) { it.optString("cen") == "Download Start Event" }
        assertNotNull(custom)
        // The event name arrives under "cen", and custom properties arrive nested under "meta".
        assertEquals("CUSTOM", custom!!.getString("type"))
        assertEquals("42", custom.getJSONObject("meta").getString("issue"))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The activity's own screen view is awaited first; the fragment's comes only after
        // commitNow adds it to android.R.id.content.
        assertNotNull(collector.await(5000) { it.getString("type") == "VIEW_CHANGE" && it.optString("view") == "FragmentActivity" })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        assertNotNull(collector.await(5000) { it.getString("type") == "VIEW_CHANGE" && it.optString("view") == "HomeFragment" })
    }
}
