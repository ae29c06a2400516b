/*
 * Starts the analytics holder against a local collector and checks the session-start event it
 * sends, with its app, device and client details, and that a build tagged test-keys is reported as
 * rooted.
 */
package app.rootcheck

import android.app.Application
import collector.CollectorServer
import monitoringconfig.AnalyticsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsHolderTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own collector, which
     * is closed after that test.
     */
    private val collector = CollectorServer()

    @After
    fun tearDown() = collector.close()

    private fun start() {
        // The URL property is set before initialize so that events go to this test's collector.
        System.setProperty(AnalyticsConfig.COLLECTOR_URL_PROPERTY, collector.url)
        AnalyticsHolder.initialize(RuntimeEnvironment.getApplication(), AnalyticsConfig(appKey = "key-1"))
    }

    @Test
    fun initializeStartsASessionWithDeviceAndClientInfo() {
        start()
        // await waits up to 5000 ms for a matching event and can give null, hence the null check.
        val event = collector.await(5000) { it.getString("type") == "SESSION_START" }
        assertNotNull(event)
        assertEquals(AnalyticsHolder.sessionId, event!!.getString("sessionId"))
        assertEquals("key-1", event.getString("appKey"))
        assertEquals(RuntimeEnvironment.getApplication().packageName, event.getJSONObject("app").getString("package"))
        assertTrue(event.getJSONObject("device").has("model"))
        assertTrue(event.has("client"))
    }

    @Test
    fun rootCheckReportsTestKeysBuildAsRooted() {
        // The tag is set before start so the root check sees it, and rooted is read straight after
        // start.
        ShadowBuild.setTags("test-keys")
        start()
        assertTrue(AnalyticsHolder.deviceProfile.rooted)
        val event = collector.await(5000) { it.getString("type") == "SESSION_START" }
        assertTrue(event!!.getJSONObject("device").getBoolean("rooted"))
    }
}
