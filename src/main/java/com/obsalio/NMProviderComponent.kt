/*
 * Declares what Obsalio calls on the push platform that registered last. It parses incoming
 * messages, fetches tokens and the advertising id, reports the install referrer and drives
 * geofencing. Results come back through callback objects rather than return values.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * What the SDK needs from a push platform (FCM or HMS): tokens, message parsing, store review,
 * advertising id, install referrer and location.
 */
interface NMProviderComponent {
    /**
     * Compared with "huawei" to pick the Huawei sender id; any other value uses the Firebase one.
     */
    fun getProvider(): String
    fun getMainServiceVersionNr(): Int
    fun getMarketUrl(): String
    fun isObsalioRemoteMsg(remoteMessage: Any?): Boolean
    /**
     * The parsed sender id and bundle, or an error, arrive through result; Obsalio hands the
     * bundle to PushManager.
     */
    fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult)
    fun requestInAppReview(activity: Activity, logger: ObsalioLogger)
    fun trackInstallReferrer(context: Context, preUrl: String?, preClickTime: String?, result: InstallReferrerResult)
    fun getDeviceToken(senderId: String, result: TokenResult)
    fun getAdId(context: Context, result: AdIdResult)
    fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    )
    fun performLocationOperations(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    )
    fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult)
    fun setActiveGeofenceLimit(
        activeGeofenceLimit: Int,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    )
}
