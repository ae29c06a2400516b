/*
 * Builds the measurement client through MeasurementManagerFactory under Robolectric and checks
 * that the platform's answers reach the suspending caller: the API status as the value runBlocking
 * returns, and a registration error as the exception it throws, here an IllegalStateException.
 */
package measurement.api

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeasurementManagerClientTest {
    @Test
    fun reportsPlatformStatusThroughTheContinuation() {
        val context = RuntimeEnvironment.getApplication()
        val client = MeasurementManagerFactory(context).invoke(context)
        // No measurement service runs here, so the platform answers "disabled".
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_DISABLED, runBlocking { client.getMeasurementApiStatus() })
        // The platform's error comes back as the coroutine's exception.
        val error = runCatching { runBlocking { client.registerTrigger(Uri.parse("https://t.test/")) } }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }
}
