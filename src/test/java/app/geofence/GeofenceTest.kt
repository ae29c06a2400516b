/*
 * Tests geofencing on top of PushTestSupport and its fake backend. The first test feeds two
 * geofences through the backend's app config and waits for the log line saying both are watched.
 * It then delivers a proximity-entering intent to ObsalioGeofenceReceiver and expects one n:gt
 * event naming the region and the enter transition. The second test calls GeofenceReplaceListener
 * directly and checks that the regions are sorted nearest first and that a flag is stored.
 */
package app.geofence

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import com.obsalio.LocationOperationResult
import com.obsalio.NMSDKModule
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.PushTestSupport
import com.obsalio.nmhms.NMLocationHelpers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeofenceTest {
    private val t = PushTestSupport()

    @After
    fun tearDown() = t.stop()

    private fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }

    @Test
    fun configGeofencesAreWatchedAndATransitionIsSentAsAnEvent() {
        // Fine location permission, an enabled GPS provider and a last known fix at g1's centre
        // are all in place before t.start().
        shadowOf(t.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = t.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(41.0, 29.0))
        t.backend.appConfig = JsonParser.parseString(
            """{"ver":2,"geo":[{"id":"g1","lat":41.0,"lon":29.0,"r":100},{"id":"g2","lat":41.1,"lon":29.1,"r":200}]}"""
        ).asJsonObject
        t.start()
        // The log line under tag Obsalio is the only signal the test uses that both config regions
        // were registered.
        t.waitFor("geofences watched") { ShadowLog.getLogsForTag("Obsalio").any { it.msg == "2 geofences are watched." } }

        // What the location service sends when the device enters region g2.
        val entered = Intent(t.app, ObsalioGeofenceReceiver::class.java)
            .putExtra(NMLocationHelpers.EXTRA_GEOFENCE_ID, "g2")
            .putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true)
        // onReceive is called directly on a new receiver instance, without going through broadcast
        // dispatch.
        ObsalioGeofenceReceiver().onReceive(t.app, entered)
        t.waitFor("geofence event") { t.events("n:gt").isNotEmpty() }
        val event = t.events("n:gt").single()
        assertEquals("g2", event.get("gid").asString)
        assertEquals(LocationOperationResult.GEOFENCE_ENTER, event.get("tr").asInt)
    }

    @Test
    fun replacingKeepsTheNearestRegionsAndAddsAControlRegion() {
        t.start(withHms = false)
        val manager = GeofenceManager(t.app)
        val failures = mutableListOf<String>()
        val result = object : LocationOperationResult {
            override fun onLocationShouldBeSet(location: Location) {}
            override fun onGeofenceTriggered(geofenceId: String, transition: Int) {}
            override fun onFailure(message: String, shouldSendEvent: Boolean) { failures += message }
        }
        manager.updateLocation(location(41.0, 29.0), result)
        manager.maxGeofences = 1
        val far = ObsalioGeofence("far", 42.0, 30.0, 100f)
        val near = ObsalioGeofence("near", 41.001, 29.001, 50f)
        val regions = mutableListOf(far, near)

        // Tasks.forResult(null) is a task that has already succeeded, so onComplete takes its
        // success path at once.
        GeofenceReplaceListener(manager, result, NMSDKModule.getLogger(), regions).onComplete(Tasks.forResult(null))

        // near is about 140 m from the current fix and far is roughly 140 km away, so near comes
        // first; both stay in the list.
        assertEquals(listOf(near, far), regions)
        // The flag is read as a1 in the nmfcm preferences, and false is returned if it was never
        // written.
        assertTrue(t.app.getSharedPreferences("nmfcm", Context.MODE_PRIVATE).getBoolean("a1", false))
        // Play services is missing here, so adding the regions is reported as failed.
        t.waitFor("add failure") { failures.any { it.startsWith("Add Geofence failure.") } }
    }
}
