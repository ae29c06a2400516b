/*
 * Supplies the Huawei Mobile Services side of the provider contract. It recognises and unpacks HMS
 * push messages, fetches the HMS push token and advertising id, and forwards install-referrer and
 * location work to helper objects. Results go back through the callback objects passed in, not
 * through return values. Token and install-referrer work run in new coroutines, so those methods
 * return at once and their callbacks fire later on a background thread. getAdId answers on the
 * caller's thread.
 */
package com.obsalio.nmhms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.push.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NMHMSProviderImpl(context: Context): NMProviderComponent {

    companion object {
        /**
         * A push is treated as an Obsalio message when its data map contains this key.
         */
        const val KEY_PUSH_DATA = "_nm"
        /**
         * Shared by all instances. The first call to getAppMemory creates it with that call's
         * context, and later calls return the same object whatever context they pass.
         */
        lateinit var appMemory: NMAppMem

        fun getAppMemory(context: Context): NMAppMem {
            if (!::appMemory.isInitialized) {
                appMemory = NMAppMem(context)
            }
            return appMemory
        }
    }

    var context: Context = context
    /**
     * Built from the constructor context; the four location methods at the end delegate to it.
     */
    private val locationHelper = NMLocationHelpers(context)


    override fun getProvider(): String = "huawei"

    override fun getMainServiceVersionNr(): Int = 60900300

    override fun getMarketUrl(): String {
        return "appmarket://details?id="
    }

    override fun isObsalioRemoteMsg(remoteMessage: Any?): Boolean {
        return if (remoteMessage is RemoteMessage) {
            remoteMessage.dataOfMap.containsKey(KEY_PUSH_DATA)
        } else {
            false
        }
    }

    /**
     * Reports exactly one outcome through result. It sends an error if the message is not an HMS
     * RemoteMessage or its data is null. Otherwise it sends the sender and a Bundle of the data
     * with a null error.
     */
    override fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult) {
        val sentRemoteMessage = if (remoteMessage is RemoteMessage) {
            remoteMessage
        } else {
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to HMS.")
            return
        }

        if (sentRemoteMessage.data == null) {
            result.onRemoteMessageParsed(null, null, "Received push data is null!")
            return
        }

        val parsedBundle = getBundleFromRemoteMessage(sentRemoteMessage)

        result.onRemoteMessageParsed(sentRemoteMessage.from, parsedBundle, null)
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        logger.i("InApp Review not supported with Huawei Devices.")
    }

    override fun trackInstallReferrer(
        context: Context,
        preUrl: String?,
        preClickTime: String?,
        result: InstallReferrerResult
    ) {
        // The Dispatchers.Default passed to launch overrides the scope's IO dispatcher, so the
        // block runs on the default pool after this method has returned.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            NMInstallReferrerHelper.trackInstallReferrer(context, preUrl, preClickTime, result)
        }
    }

    override fun getDeviceToken(senderId: String, result: TokenResult) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            try {
                val tokenType = "HCM"
                val instanceId = HmsInstanceId.getInstance(context)
                // A null token and any exception thrown here are both turned into an error
                // message, so result is called once in every case.
                val token = instanceId.getToken(senderId, tokenType)

                if (token != null) {
                    result.onTokenReceived(token, null)
                } else {
                    result.onTokenReceived(null, "Received HMS token was null")
                }
            } catch (e: Exception) {
                val message = "Cannot retrieve HMS token. Reason :: ${e.localizedMessage}"
                result.onTokenReceived(null, message)
            }
        }
    }

    /**
     * Copies every data entry into the Bundle as a string under its own key; for example, the keys
     * "_nm" and "t" become two Bundle strings with the same keys.
     */
    private fun getBundleFromRemoteMessage(remoteMessage: RemoteMessage): Bundle {
        val bundle = Bundle()

        remoteMessage.dataOfMap.keys.forEach { key ->
            bundle.putString(key, remoteMessage.dataOfMap[key] as String)
        }

        return bundle
    }


    /**
     * Hands the id to result only when the advertising service is available and limit-ad-tracking
     * is off. Every other case, including any exception, gives a null id with a reason.
     */
    override fun getAdId(context: Context, result: AdIdResult) {
        try {
            val isAdIdAvailable = AdvertisingIdClient.isAdvertisingIdAvailable(context)
            if (isAdIdAvailable) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)

                if (!info.isLimitAdTrackingEnabled) {
                    result.onAdIdReceived(info.id, null)
                } else {
                    val message = "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled."
                    result.onAdIdReceived(null, message)
                }

            } else {
                val message = "AdId cannot be retrieved! Reason :: Advertising provider is not available."
                result.onAdIdReceived(null, message)
            }
        } catch (e: Exception) {
            result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${e.message}")
        }
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.handleGeofenceTransition(intent, geofences, logger, locationOperationResult)
    }

    override fun performLocationOperations(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.performOperations(configGeofenceList, logger, locationOperationResult)
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        locationHelper.retrieveLastLocationAndSave(locationOperationResult)
    }

    override fun setActiveGeofenceLimit(
        activeGeofenceLimit: Int,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.setActiveGeofenceLimit(
            activeGeofenceLimit,
            logger,
            locationOperationResult
        )
    }
}
