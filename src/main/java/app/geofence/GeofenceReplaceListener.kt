/*
 * Runs after the old geofences are removed and registers the replacement set. It sorts the list by
 * nearness to the last known location and keeps at most maxGeofences entries. When entries are
 * cut, it adds an exit-only control geofence around the user and records in prefs whether that
 * fence was requested. Fences with a non-positive radius are skipped, and the rest go to
 * GeofenceManager.addGeofences as one request.
 */
package app.geofence

import android.location.Location
import app.prefs.PreferenceFlagStore
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import java.util.Collections
import kotlin.math.abs

internal class GeofenceReplaceListener(
    private val manager: GeofenceManager,
    val result: LocationOperationResult,
    val logger: ObsalioLogger,
    val geofences: List<ObsalioGeofence>,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {

        var geofencesList: List<ObsalioGeofence> = geofences

        val manager = this.manager
        val logger = this.logger
        val result = this.result

        // A failed removal or an empty list ends here with no callback. The failure itself is
        // reported by GeofenceRemoveFailureListener.
        if (task.isSuccessful && geofencesList.isNotEmpty()) {

            // The failure is reported with false, and processing goes on unsorted, so any cut
            // below keeps the first maxGeofences entries in input order.
            if(manager.lastLocation == null) {
                result.onFailure(
                    "Geofence regions cannot be sorted because location is not known!",
                    false
                )
            }else {
                // Collections.sort reorders the passed list in place using DistanceComparator's
                // edge-gap ordering.
                Collections.sort(geofencesList, DistanceComparator(manager))
            }


            // Check if geofencesList size exceeds the limit
            if (geofencesList.size > manager.maxGeofences) {
                // Select nearest N geofences only
                val total = geofencesList.size

                logger.i("Select nearest ${manager.maxGeofences} regions among total ${total} regions.")
                // For example, 120 fences with the default limit of 90 keep indices 0 to 89, the
                // nearest after sorting. subList is a view of the sorted list.
                geofencesList = geofencesList.subList(0, manager.maxGeofences)

                // Create a geofence to track the user's location outside of the nearest N geofencesList
                var locationOutsideGeofence: GeofencingRequest? = null

                if (manager.lastLocation != null) {


                    // Float.MIN_VALUE is the smallest positive float, and the loop raises it to
                    // the largest edge gap among kept fences. Gaps of 50 m and 400 m give a 400 m
                    // control circle centred on the user, which fires on exit once they move
                    // beyond it.
                    var radius: Float = Float.MIN_VALUE
                    for( item in geofencesList){
                        val targetFence: Location = Location("")
                        targetFence.setLatitude(item.latitude)
                        targetFence.setLongitude(item.longitude)
                        val distance2Control: Float = abs(manager.lastLocation!!.distanceTo(targetFence) - item.radius)
                        if (radius < distance2Control){
                            radius = distance2Control
                        }
                    }

                    // Radius is the distance of the farthest geofence from the current location
                    val geofence = Geofence.Builder()
                        .setRequestId("netmeraGeofenceRequestId313")
                        .setCircularRegion(manager.lastLocation!!.latitude, manager.lastLocation!!.longitude, radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).build()

                    locationOutsideGeofence = GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                        .addGeofence(geofence)
                        .build()
                } else {
                    result.onFailure("Controller region cannot be created because location is not known!", false)
                }

                val g: PreferenceFlagStore = manager.prefs

                // Register the control geofence if it could be created and store whether it was
                if (locationOutsideGeofence != null) {
                    manager.addGeofences(locationOutsideGeofence,true, logger, result)
                    // The flag is stored as soon as the add is requested, before its outcome is
                    // known.
                    g.setBooleanPreference(true)
                } else {
                    g.setBooleanPreference(false)
                }
            }

            // Add the geofence
            val geofenceList: MutableList<Geofence> = mutableListOf()

            for (geofence in geofencesList) {

                // Non-positive radii are dropped here, after truncation, so the final request can
                // hold fewer than maxGeofences fences.
                if(geofence.radius <= 0)
                    continue

                // Each fence reports exit and dwell, with 20 000 ms for both notification
                // responsiveness and loitering delay.
                val geo =
                    Geofence.Builder().setRequestId(geofence.id)
                        .setCircularRegion(geofence.latitude, geofence.longitude, geofence.radius)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
                        .setNotificationResponsiveness(20000)
                        .setLoiteringDelay(20000)
                        .build()
                geofenceList.add(geo)
            }


            if(geofenceList.size == 0) {
                // With every fence skipped, no main request is sent, though a control geofence may
                // already have been added above.
                return
            }

            val geofencingRequest =
                GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                    .addGeofences(geofenceList)
                    .build()

            manager.addGeofences(geofencingRequest, false,logger,result)
        }
    }
}
