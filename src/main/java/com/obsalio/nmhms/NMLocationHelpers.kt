/*
 * Keeps the nearest geofence regions registered as proximity alerts and reports their transitions.
 * performOperations removes earlier alerts, ranks regions by distance to their boundary from the
 * newest last known location, and registers up to activeGeofenceLimit of them.
 * handleGeofenceTransition later reads the region id from the delivered intent and reports entry
 * or exit only for ids still in the given list. The registered list holds the alerts one
 * performOperations call leaves for the next to remove.
 */
package com.obsalio.nmhms

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger

/**
 * Location for the HMS provider, on the platform's location service: the last known location,
 * and the nearest regions watched as proximity alerts that reach ObsalioGeofenceReceiver with the
 * region's id.
 */
class NMLocationHelpers(private val context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    /**
     * Cap on alerts registered at once; only setActiveGeofenceLimit changes it, and only to a
     * positive value.
     */
    private var activeGeofenceLimit = 90
    private val registered = mutableListOf<PendingIntent>()

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? = try {
        // Of every enabled provider's last fix, the one with the latest time wins; no providers or
        // no fixes give null.
        locationManager?.getProviders(true)?.mapNotNull { locationManager.getLastKnownLocation(it) }
            ?.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }

    fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        val location = lastLocation()
        if (location == null) {
            locationOperationResult.onFailure("Last location is not known.", false)
        } else {
            locationOperationResult.onLocationShouldBeSet(location)
        }
    }

    fun setActiveGeofenceLimit(limit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        if (limit > 0) activeGeofenceLimit = limit
        logger.i("Active geofence limit: %d", activeGeofenceLimit)
    }

    /** Replaces the watched regions with the nearest ones of the list (all when no location is known). */
    @SuppressLint("MissingPermission")
    fun performOperations(geofences: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        val manager = locationManager ?: return
        // Earlier alerts are removed first, so repeated calls replace the watched set instead of
        // adding to it.
        registered.forEach { manager.removeProximityAlert(it) }
        registered.clear()
        val location = lastLocation()
        val nearest = if (location == null) geofences else geofences.sortedBy { distanceToEdge(location, it) }
        try {
            // Regions with a radius of 0 or less are dropped before the limit applies, so the
            // limit counts only usable regions.
            nearest.filter { it.radius > 0 }.take(activeGeofenceLimit).forEachIndexed { index, geofence ->
                val intent = Intent(context, ObsalioGeofenceReceiver::class.java).putExtra(EXTRA_GEOFENCE_ID, geofence.id)
                // The request code keeps each alert's PendingIntent distinct, e.g. 4000, 4001 and
                // 4002 for three regions; FLAG_UPDATE_CURRENT puts the new id into a reused code's
                // intent, and the intent is mutable so the platform can add the entering flag.
                val pendingIntent = PendingIntent.getBroadcast(
                    context, REQUEST_CODE_BASE + index, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                // An expiration of -1 keeps the alert until it is removed.
                manager.addProximityAlert(geofence.latitude, geofence.longitude, geofence.radius, -1, pendingIntent)
                registered.add(pendingIntent)
            }
            logger.i("%d geofences are watched.", registered.size)
        } catch (e: SecurityException) {
            locationOperationResult.onFailure("Geofences could not be added. Check for location permissions.")
        }
    }

    fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        val id = intent?.getStringExtra(EXTRA_GEOFENCE_ID) ?: return
        // A missing id returns silently; an intent without the entering extra, or one for a region
        // no longer in the list, is only logged.
        if (intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING) && geofences.any { it.id == id }) {
            val entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false)
            locationOperationResult.onGeofenceTriggered(
                id,
                if (entering) LocationOperationResult.GEOFENCE_ENTER else LocationOperationResult.GEOFENCE_EXIT
            )
        } else {
            logger.d("Geofence transition of unknown region %s ignored.", id)
        }
    }

    private fun distanceToEdge(location: Location, geofence: ObsalioGeofence): Float {
        val center = Location("").apply {
            latitude = geofence.latitude
            longitude = geofence.longitude
        }
        // Distance to the boundary from either side: 150 m from the centre of a 100 m region gives
        // 50, and 40 m from it gives 60.
        return Math.abs(location.distanceTo(center) - geofence.radius)
    }

    companion object {
        const val EXTRA_GEOFENCE_ID = "obsalio.geofence.id"
        private const val REQUEST_CODE_BASE = 4000
    }
}
