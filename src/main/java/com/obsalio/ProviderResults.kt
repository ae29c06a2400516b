package com.obsalio

import android.location.Location
import android.os.Bundle

fun interface TokenResult {
    fun onTokenReceived(token: String?, error: String?)
}

fun interface RemoteMessageResult {
    fun onRemoteMessageParsed(senderId: String?, bundle: Bundle?, error: String?)
}

fun interface AdIdResult {
    fun onAdIdReceived(adId: String?, error: String?)
}

fun interface InstallReferrerResult {
    fun onInstallReferrerReceived(params: Map<String, String?>?, error: String?)
}

/**
 * Results of the provider's location work. A geofence transition is reported with its region and
 * transition (GEOFENCE_ENTER or GEOFENCE_EXIT).
 */
interface LocationOperationResult {
    fun onLocationShouldBeSet(location: Location)
    fun onGeofenceTriggered(geofenceId: String, transition: Int)
    fun onFailure(message: String, shouldSendEvent: Boolean = true)

    companion object {
        const val GEOFENCE_ENTER = 1
        const val GEOFENCE_EXIT = 2
    }
}
