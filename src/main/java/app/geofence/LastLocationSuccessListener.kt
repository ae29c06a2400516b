package app.geofence

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger

/**
 * Keeps the last known location (a null one is ignored) and then replaces the geofences.
 */
internal class LastLocationSuccessListener(
    private val manager: GeofenceManager,
    val result: LocationOperationResult,
    val logger: ObsalioLogger,
    val geofences: List<ObsalioGeofence>,
) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        manager.updateLocation(location, result)
        manager.replaceGeofences(geofences, logger, result)
    }
}
