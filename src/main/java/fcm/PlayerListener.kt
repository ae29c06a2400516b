/*
 * Connects a push and location provider interface to Google Play services: it turns FCM remote
 * messages into Bundles, gets an FCM token from a separate FirebaseApp, reads the advertising id
 * and the Play install referrer, starts the in-app review flow and hands geofence work to a
 * GeofenceManager. Results go back through the callback objects passed in, each call carrying
 * either a value or an error message. The lateinit context and geofenceManager must be assigned
 * before the methods that read them are called.
 */
package fcm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.media3.session.TokenResultCallback
import app.geofence.GeofenceManager
import app.geofence.ReviewRequestListener
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * The FCM provider component: Firebase tokens and messages, Play review, the Play install
 * referrer, the Google advertising id and Play services geofencing (GeofenceManager).
 */
class PlayerListener : NMProviderComponent {
    /**
     * Only getDeviceToken reads this field; the other methods that need a context take one as a
     * parameter.
     */
    lateinit var context: Context
    internal lateinit var geofenceManager: GeofenceManager
    /**
     * Runs the last-location success listener off the main thread, one callback at a time.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun getProvider(): String = "google"

    override fun getMainServiceVersionNr(): Int = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE

    override fun getMarketUrl(): String = "market://details?id="

    /**
     * Any other object, including null or an FCM message without the _nm data key, gives false.
     */
    override fun isObsalioRemoteMsg(remoteMessage: Any?): Boolean =
        remoteMessage is RemoteMessage && remoteMessage.data.containsKey(KEY_PUSH_DATA)

    override fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult) {
        // A non-FCM object is reported with a null sender, a null bundle and an error text.
        if (remoteMessage !is RemoteMessage) {
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to FCM.")
            return
        }
        val bundle = Bundle()
        // Each data entry becomes a string extra under the same key.
        remoteMessage.data.forEach { (key, value) -> bundle.putString(key, value) }
        result.onRemoteMessageParsed(remoteMessage.from, bundle, null)
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        val reviewManager = ReviewManagerFactory.create(activity)
        // Only the review request is made here; ReviewRequestListener gets the activity and
        // manager to act on the completed request.
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewRequestListener(activity, reviewManager, logger))
    }

    /**
     * The token comes from a FirebaseApp of its own that uses the Obsalio sender id, so the app's
     * default FirebaseApp keeps its own token.
     */
    override fun getDeviceToken(senderId: String, result: TokenResult) {
        try {
            // An existing app with this name is reused, because initializing a second FirebaseApp
            // under the same name throws. The options are copied from the default app with only
            // the sender id changed, and getInstance throws when no default app exists, which the
            // catch below reports.
            val app = FirebaseApp.getApps(context).firstOrNull { it.name == FIREBASE_APP_NAME }
                ?: FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder(FirebaseApp.getInstance().options).setGcmSenderId(senderId).build(),
                    FIREBASE_APP_NAME
                )
            app.get(FirebaseMessaging::class.java).token.addOnCompleteListener(TokenResultCallback(result))
        } catch (e: Exception) {
            // Any failure, including a missing default app or an unset context, is reported as a
            // null token with the message.
            result.onTokenReceived(null, "Cannot retrieve FCM token. Reason :: ${e.localizedMessage}")
        }
    }

    override fun getAdId(context: Context, result: AdIdResult) {
        try {
            // This call blocks and throws when made on the main thread, and that failure is
            // reported through the catch below.
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            // With limit ad tracking on, no id is passed even though one was read.
            if (!info.isLimitAdTrackingEnabled) {
                result.onAdIdReceived(info.id, null)
            } else {
                result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
            }
        } catch (e: Exception) {
            result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${e.message}")
        }
    }

    /**
     * Reads the Play install referrer; the result gets the referrer parameters when they hold the
     * campaign keys and differ from the previous referrer.
     */
    override fun trackInstallReferrer(context: Context, preUrl: String?, preClickTime: String?, result: InstallReferrerResult) {
        val client = InstallReferrerClient.newBuilder(context).build()
        // The connection is asynchronous; the result is only reported from the listener.
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // A response code other than OK is reported and the connection is closed before
                // returning.
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    result.onInstallReferrerReceived(null, "InstallReferrer response code: $responseCode")
                    client.endConnection()
                    return
                }
                try {
                    val details = client.installReferrer
                    val url = details.installReferrer
                    val clickTime = details.referrerClickTimestampSeconds.toString()
                    // Skips when the referrer is null or empty, or when it equals the previous one
                    // after trimming and the click time also matches; for example, a preUrl of "
                    // a=1 " with the same click time as a referrer "a=1" is skipped.
                    if (url.isNullOrEmpty() || (preUrl?.trim() == url.trim() && preClickTime == clickTime)) {
                        result.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!")
                    } else {
                        val params = HashMap<String, String?>()
                        // The whole string is decoded before splitting, so
                        // "utm_source%3Dx%26utm_medium%3Dy" gives {utm_source=x, utm_medium=y}. A
                        // part without "=" maps to null, "a=b=c" keeps only "b", and a repeated
                        // key keeps its last value.
                        URLDecoder.decode(url, "UTF-8").split("&").forEach {
                            val parts = it.split("=")
                            params[parts[0]] = parts.getOrNull(1)
                        }
                        // These keys are written after parsing, so they replace referrer
                        // parameters of the same name.
                        params["installTime"] = details.installBeginTimestampSeconds.toString()
                        params["clickTime"] = clickTime
                        params["referrerLink"] = url
                        result.onInstallReferrerReceived(params, null)
                    }
                } catch (e: Exception) {
                    result.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: ${e.localizedMessage}")
                }
                // Reached after both the skip and the success path, and after a caught failure.
                client.endConnection()
            }

            // A disconnect is ignored, so the result is not called again.
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /**
     * Entering or dwelling counts as entering. Leaving the control region around the kept regions
     * means the user moved away, so the nearest regions are chosen again.
     */
    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // A null intent or an event that cannot be read returns without calling the result.
        val event = intent?.let { GeofencingEvent.fromIntent(it) } ?: return
        if (event.hasError()) {
            locationOperationResult.onFailure("Geofence transition error: " + event.errorCode)
            return
        }
        // Transitions other than enter, dwell or exit return without reporting anything.
        val transition = when (event.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_DWELL -> LocationOperationResult.GEOFENCE_ENTER
            Geofence.GEOFENCE_TRANSITION_EXIT -> LocationOperationResult.GEOFENCE_EXIT
            else -> return
        }
        // The triggering location is saved before the regions are handled.
        event.triggeringLocation?.let { geofenceManager.updateLocation(it, locationOperationResult) }
        // Only config regions and the control region are registered, so any other id is the
        // control region.
        event.triggeringGeofences?.forEach { triggered ->
            if (geofences.any { it.id == triggered.requestId }) {
                locationOperationResult.onGeofenceTriggered(triggered.requestId, transition)
            } else if (transition == LocationOperationResult.GEOFENCE_EXIT) {
                // Entering the control region does nothing; only leaving it reselects the regions.
                geofenceManager.replaceGeofences(geofences, logger, locationOperationResult)
            }
        }
    }

    override fun performLocationOperations(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // The flag is set before loading so the manager sees the regions as registered.
        geofenceManager.geofencesRegistered = true
        geofenceManager.loadGeofences(configGeofenceList, logger, locationOperationResult)
    }

    /**
     * Permission is not checked here; the caller must already hold location permission, or the
     * request throws a SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        // Only success is handled, so a failed lookup reports nothing.
        geofenceManager.locationClient.lastLocation.addOnSuccessListener(executor) {
            geofenceManager.updateLocation(it, locationOperationResult)
        }
    }

    override fun setActiveGeofenceLimit(activeGeofenceLimit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // Zero or a negative limit is ignored and the previous limit stays.
        if (activeGeofenceLimit > 0) geofenceManager.maxGeofences = activeGeofenceLimit
    }

    companion object {
        /**
         * Marks messages for this provider in the FCM data map; FIREBASE_APP_NAME names the
         * separate FirebaseApp used for the token.
         */
        const val KEY_PUSH_DATA = "_nm"
        const val FIREBASE_APP_NAME = "obsalio"
    }
}
