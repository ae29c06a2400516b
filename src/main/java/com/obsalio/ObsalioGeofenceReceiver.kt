package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives geofence transitions from the location service; the push provider reads them and
 * triggered regions of the app config are sent as geofence events.
 */
class ObsalioGeofenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!NMMainModule.hasContext()) return
        val component = Obsalio.nmProviderComponent ?: return
        val logger = NMSDKModule.getLogger()
        val geofences = NMSDKModule.getStateManager().getAppConfig().geofences.orEmpty()
        component.handleGeofenceTransition(intent, geofences, logger, Obsalio.LocationResult(logger))
    }
}
