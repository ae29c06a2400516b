/*
 * Initializes the startup helper on the application and checks that its getters give usable
 * values, then checks that the security check rejects a class whose native getter is not bound.
 */
package app.startup2

import android.graphics.Color
import app.integrity.SecurityCheck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupHelperTest {

    @Test
    fun initializeLoadsTheNativeGettersAndPointsTheBackendAtTheSetting() {
        // The run's own setting stays (later tests start the backend stand-in at it).
        val url = System.getProperty("edergi.backend.url") ?: "http://localhost:8089/".also { System.setProperty("edergi.backend.url", it) }
        StartupHelper.initialize(RuntimeEnvironment.getApplication())

        assertEquals(url, StartupHelper.jz())
        assertEquals("dialogTag", StartupHelper.dialogTag())
        // parseColor and the SimpleDateFormat constructor throw IllegalArgumentException on bad
        // input, so these lines fail the test unless the values are a colour and a date pattern.
        Color.parseColor(StartupHelper.buttonColor())
        SimpleDateFormat(StartupHelper.xi()).format(0L)
    }

    object Unbound {
        @JvmStatic
        external fun missing(): String
    }

    @Test
    fun checkFailsWhenAGetterIsNotBound() {
        val e = assertThrows(SecurityCheck.CheckException::class.java) { SecurityCheck.verify(Unbound::class.java) }
        assertEquals(SecurityCheck.GETTER_UNBOUND, e.status)
    }
}
