package app.geofence

import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.LocationOperationResult

/**
 * Reports that the last known location could not be read; no geofences are replaced then.
 */
internal class LastLocationFailureListener(
    val result: LocationOperationResult,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        result.onFailure("Last location cannot be retrieved. " + e.localizedMessage)
    }
}
