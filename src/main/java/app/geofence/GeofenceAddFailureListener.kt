/*
 * Turns a failed geofence-add task into an error log and a failure callback on the result. The
 * message starts as a generic one built from the unknown-error string. For ApiException it becomes
 * a status-code message from GeofenceManager.getErrorMessage.
 */
package app.geofence

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

internal class GeofenceAddFailureListener(
    private val manager: GeofenceManager,
    val logger: ObsalioLogger,
    val result: LocationOperationResult,
) : OnFailureListener {
    override fun onFailure(e: Exception) {

        val manager = this.manager
        val logger = this.logger
        val result = this.result

        // The fallback has the form "<unknown-error text> code:01, <exception class>". It tells
        // add failures apart from remove failures, which use code 02.
        var errorMessage: String = manager.context.getString(R.string.nmfcm_geo_unknown_error) + " code:" + manager.addErrorCode + ", " + e.javaClass.simpleName;
        if (e is ApiException) {
            // Only ApiException carries a Play services status code. The log here points at
            // background permission, and other exceptions log their localized message instead.
            errorMessage = GeofenceManager.getErrorMessage(manager.context, e.statusCode)
            logger.e("Geofences could not be added. Check for background permissions.\n$errorMessage")
        } else {
            logger.e("Geofences could not be added. \n ${e.localizedMessage}")
        }
        result.onFailure("Add Geofence failure. $errorMessage")

    }
}
