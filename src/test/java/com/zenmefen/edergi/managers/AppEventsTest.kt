package com.zenmefen.edergi.managers

import backend.BackendServer
import backend.obsalio.ObsalioBackend
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.AppDriver.await
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.StartupActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start's version-check event goes to the push SDK. The app's SDK key is hidden (none here),
 * so the SDK keeps the event; given a key, it delivers it to the push server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class AppEventsTest {

    @Test
    fun startReportsTheVersionCheck() {
        val backend = BackendServer().start()
        val push = ObsalioBackend.start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            Robolectric.buildActivity(StartupActivity::class.java).setup()
            await("the home screen") { shadowOf(app).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
            assertTrue(push.events.isEmpty())

            Obsalio.init(ObsalioConfiguration.Builder().baseUrl(push.baseUrl).apiKey("test-key").build(app))
            await("the version check event") { push.events.any { it.toString().contains("\"jsp\"") } }
            assertTrue(push.events.first { it.toString().contains("\"jsp\"") }.toString().contains("\"fg\":true"))
        } finally {
            push.stop()
            backend.stop()
        }
    }
}
