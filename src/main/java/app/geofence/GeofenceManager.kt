/*
 * Registers and replaces the app's geofences with Play location services through one broadcast
 * PendingIntent aimed at ObsalioGeofenceReceiver. Callers pass positions to updateLocation, then
 * call loadGeofences. That either fetches a last known location first or goes straight to
 * replaceGeofences. replaceGeofences removes everything registered under the PendingIntent, and
 * GeofenceReplaceListener adds the new set once removal completes. The listener classes read
 * lastLocation, maxGeofences, prefs and the error codes from this shared instance, and outcomes
 * reach the caller through LocationOperationResult and the logger.
 */
package app.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import androidx.core.content.ContextCompat
import app.prefs.PreferenceFlagStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

internal class GeofenceManager(val context: Context) {

    /**
     * Backed by the private "nmfcm" shared preferences. GeofenceReplaceListener uses it to store
     * whether a control geofence was requested.
     */
    val prefs: PreferenceFlagStore

    init {
        val s = PreferenceFlagStore()
        s.preferences = context.getSharedPreferences("nmfcm", Context.MODE_PRIVATE)
        prefs = s
    }

    val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Set only by updateLocation within this class. DistanceComparator and GeofenceReplaceListener
     * dereference it, so they depend on it being known.
     */
    var lastLocation: Location? = null

    /**
     * Gates replaceGeofences: while it is false, no removal or re-add happens.
     */
    var geofencesRegistered: Boolean = false

    /**
     * Upper bound on the fences kept after sorting by nearness. When the list is longer,
     * GeofenceReplaceListener also adds one control geofence.
     */
    var maxGeofences: Int = 90

    /**
     * Short tags appended to generic failure messages so add and remove failures can be told
     * apart.
     */
    val addErrorCode = "01"
    val removeErrorCode = "02"

    /**
     * Fixed request code 313 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call.
     * That lets removeGeofences clear everything added by addGeofences. The intent is mutable so
     * location services can attach event data when broadcasting.
     */
    private val geofencePendingIntent: PendingIntent? =
        PendingIntent.getBroadcast(
            context,
            313,
            Intent(context, ObsalioGeofenceReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

    companion object {
        // Known status codes map to their own string plus " code:N". Insufficient permission and
        // 1005 reuse the unknown-error string but keep their code, while any other code gets the
        // bare unknown-error string with no code.
        fun getErrorMessage(context: Context, errorCode: Int) :  String{
            return when (errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> context.getString(R.string.nmfcm_geo_not_available) + " code:" + GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> context.getString(R.string.nmfcm_geo_too_many_geofences) + " code:" + GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> context.getString(R.string.nmfcm_geo_too_many_pending_intents) + " code:" + GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS
                GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION -> context.getString(
                    R.string.nmfcm_geo_unknown_error
                ) + " code:" + GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION
                1005 -> context.getString(
                    R.string.nmfcm_geo_unknown_error
                ) + " code:1005"
                else -> context.getString(R.string.nmfcm_geo_unknown_error)
            }
        }
    }

    // Update location when it is changed
    fun updateLocation(location: Location?, result: LocationOperationResult) {
        // Coordinates outside ±90 latitude or ±180 longitude, or a null location, are dropped
        // silently: neither lastLocation nor the callback is touched.
        if (location != null &&
            !(location.latitude < -90.0) && !(location.latitude > 90.0) &&
            !(location.longitude < -180.0) && !(location.longitude > 180.0)
        ) {
            lastLocation = location
            result.onLocationShouldBeSet(location)
        }
    }


    // Add New Geofence by GeofencingRequest
    @SuppressLint("MissingPermission")
    fun addGeofences(geofencingRequest: GeofencingRequest, controlGeofence: Boolean, logger: ObsalioLogger, result: LocationOperationResult) {
        // Exceptions thrown while starting the request go to result.onFailure here, while
        // asynchronous failures go to GeofenceAddFailureListener. If the PendingIntent is null,
        // nothing is sent and nothing is reported.
        try {
            val gcl = LocationServices.getGeofencingClient(context)
            geofencePendingIntent?.let {
                gcl.addGeofences(geofencingRequest, it).addOnSuccessListener(GeofenceAddSuccessListener(controlGeofence, logger))
                    .addOnFailureListener(GeofenceAddFailureListener(this, logger, result))
            }
        } catch (se: Exception) {
            result.onFailure("Add Geofence exception was caught. " + "Geofence monitoring cannot be started.\n" + se.localizedMessage)
        }
    }

    // Remove old geofence list from the OS and add the new geofence list
    fun replaceGeofences(geofences: List<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult) {
        // Check version and background location permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            logger.e("Geofences could not be added. Check for background permissions.")

            return
        }

        if (geofencesRegistered) {
            // The complete listener runs after both success and failure and checks
            // task.isSuccessful itself. The failure listener reports the error to result.
            val listener = GeofenceReplaceListener(this,result,logger,geofences)
            try {
                val gcl = LocationServices.getGeofencingClient(context)
                geofencePendingIntent?.let {
                    gcl.removeGeofences(it).addOnCompleteListener(listener)
                        .addOnFailureListener(
                            GeofenceRemoveFailureListener(this,logger,result)
                        )
                }

            } catch (se: Exception) {
                result.onFailure("Geofence removing was failed. " + "Geofence monitoring cannot be removed. \n" + se.localizedMessage)
            }
        }

    }

    /**
     * Get last known location if it is not known yet, otherwise replace the geofences directly
     * @param result is LocationOperationResult itf
     */
    @SuppressLint("MissingPermission")
    fun loadGeofences(geofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult){
        // Without a known position, the fused client's last location is requested and the list
        // goes on to LastLocationSuccessListener. Otherwise replacement starts at once.
        if (lastLocation == null) {
            locationClient?.lastLocation
                ?.addOnSuccessListener(LastLocationSuccessListener(this,result,logger,geofenceList))
                ?.addOnFailureListener(LastLocationFailureListener(result))
        } else {
            replaceGeofences(geofenceList,logger, result)
        }

    }
}
