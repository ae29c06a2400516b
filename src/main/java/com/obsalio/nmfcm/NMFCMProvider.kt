/*
 * Registers the FCM-side component with Obsalio, but only when Google Play services report
 * SUCCESS; in any other case register does nothing. The component is a PlayerListener. It is given
 * the context and a GeofenceManager built from that same context, then handed over together with a
 * new NMFCMRegistrationCallback.
 */
package com.obsalio.nmfcm

import android.content.Context
import app.geofence.GeofenceManager
import fcm.PlayerListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio

class NMFCMProvider : NMProvider {

    private fun isGmsAvailable(context: Context?): Boolean {
        return (context != null && GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
    }

    override fun register(context: Context) {
        if (isGmsAvailable(context)) {
            val playerListener = PlayerListener()
            playerListener.let {
                it.context = context
                it.geofenceManager = GeofenceManager(context)
            }
            Obsalio.registerProviderComponent(playerListener, NMFCMRegistrationCallback())
        }
    }
}
