/*
 * Logs success once a geofence-add task completes. The wording depends on whether the request held
 * the single control geofence or the main list, and the task's result value is ignored.
 */
package app.geofence

import com.google.android.gms.tasks.OnSuccessListener
import com.obsalio.ObsalioLogger

internal class GeofenceAddSuccessListener(
    val controlGeofence: Boolean,
    val logger: ObsalioLogger,
) : OnSuccessListener<Any> {
    override fun onSuccess(aVoid: Any?) {
        val logger = this.logger
        logger.i(
            if (controlGeofence) {
                "Control geofence was added!"
            } else {
                "New geofence list was added to the OS."
            }
        )
    }
}
