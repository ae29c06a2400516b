/*
 * Turns a failed geofence-removal task into an error log and a failure callback on the result. It
 * mirrors the add-failure path but tags generic messages with the manager's remove code. For
 * ApiException, the status code is mapped through GeofenceManager.getErrorMessage.
 */
package app.geofence

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

internal class GeofenceRemoveFailureListener(
    private val manager: GeofenceManager, val logger: ObsalioLogger,
    val result: LocationOperationResult,
) : OnFailureListener {
    override fun onFailure(e: Exception) {

        val manager = this.manager
        val logger = this.logger
        val result = this.result

        // The fallback reads "<unknown-error text> code:02, <exception class>". It is kept only
        // when the exception carries no Play services status code.
        var errorMessage: String = manager.context.getString(R.string.nmfcm_geo_unknown_error) + " code:" + manager.removeErrorCode + ", " + e.javaClass.simpleName

        if (e is ApiException) {
            // The mapped message replaces the fallback entirely, so the class name and remove code
            // are dropped.
            errorMessage = GeofenceManager.getErrorMessage(manager.context, e.statusCode)
            logger.e(
                "Geofence monitoring cannot be removed. \n" + errorMessage
            )
        } else {
            logger.e(
                "Geofence monitoring cannot be removed. \n$e"
            )
        }

        result.onFailure("Geofence removing was failed. $errorMessage")

    }
}
