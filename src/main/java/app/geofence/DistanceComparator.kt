/*
 * Orders geofences by how far the manager's last known location lies from each fence's boundary,
 * taken as the absolute gap between the distance to the centre and the radius. Smaller gaps sort
 * first, and every comparison needs manager.lastLocation to be non-null.
 */
package app.geofence

import android.location.Location
import com.obsalio.ObsalioGeofence
import kotlin.math.abs

internal class DistanceComparator(
    val manager: GeofenceManager
) : Comparator<ObsalioGeofence> {

    override fun compare(o1: ObsalioGeofence, o2: ObsalioGeofence): Int {

        val geofenceA = o1
        val geofenceB = o2

        val manager = this.manager

        val locationA = Location("")
        locationA.latitude = geofenceA.latitude
        locationA.longitude = geofenceA.longitude

        val locationB = Location("")
        locationB.latitude = geofenceB.latitude
        locationB.longitude = geofenceB.longitude

        // Being inside or outside the fence doesn't count here. A point 150 m from a 100 m fence
        // gives 50, and a point 30 m from a 100 m fence gives 70, so the first fence sorts
        // earlier.
        val dist2CtrlA: Float = abs(manager.lastLocation!!.distanceTo(locationA) - geofenceA.radius)
        val dist2CtrlB: Float = abs(manager.lastLocation!!.distanceTo(locationB) - geofenceB.radius)

        return if (dist2CtrlA > dist2CtrlB)
            1
        else if (dist2CtrlA < dist2CtrlB)
            -1
        else
            0
    }


}
