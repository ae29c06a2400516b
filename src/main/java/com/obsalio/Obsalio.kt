package com.obsalio

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.obsalio.callbacks.NMInAppMessageActionCallbacks
import com.obsalio.callbacks.NMInitSessionListener
import com.obsalio.callbacks.NMProviderRegistrationCallback
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.callbacks.NMWebWidgetCallbacks

/**
 * The SDK's entry point. init keeps the configuration, lets each provider register its push
 * component (which registers the push token) and opens a session; until the session is open
 * queued requests wait, apart from the few that need none.
 */
object Obsalio {
    @JvmStatic
    var nmPushActionCallbacks: NMPushActionCallbacks? = null
        private set

    @JvmStatic
    var nmInAppMessageActionCallbacks: NMInAppMessageActionCallbacks? = null
        private set

    @JvmStatic
    var nmWebWidgetCallbacks: NMWebWidgetCallbacks? = null
        private set

    /** The push platform in use; null until a provider found its platform available. */
    @JvmStatic
    var nmProviderComponent: NMProviderComponent? = null
        private set

    private var configuration: ObsalioConfiguration? = null
    private var pushReceiver: ObsalioPushReceiver? = null

    @JvmStatic
    fun init(configuration: ObsalioConfiguration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start(configuration, null)
        } else {
            Handler(Looper.getMainLooper()).post { start(configuration, null) }
        }
    }

    /**
     * Starts the SDK on the main thread with the given configuration; listener hears how the
     * session init ended.
     */
    @JvmStatic
    fun start(configuration: ObsalioConfiguration, listener: NMInitSessionListener?) {
        val context = configuration.context
        NMMainModule.setContext(context)
        NMSDKModule.reset()
        this.configuration = configuration
        nmPushActionCallbacks = configuration.nmPushActionCallbacks
        nmInAppMessageActionCallbacks = configuration.nmInAppMessageActionCallbacks
        nmWebWidgetCallbacks = configuration.nmWebWidgetCallbacks
        nmProviderComponent = null
        NMSDKModule.getLogger().isEnabled = configuration.isLoggingEnabled
        NMSDKModule.getStateManager().setConfiguration(configuration)
        NMVersionChecker.checkCompatibility()
        registerPushReceiver(context)
        configuration.providers.forEach { it.register(context) }
        sessionInitInFlight = false
        startSession(listener)
    }

    @Volatile
    private var sessionInitInFlight = false

    /**
     * Sends a session init unless one is under way. A start whose session init failed tries again
     * when an activity resumes.
     */
    internal fun startSession(listener: NMInitSessionListener?) {
        if (sessionInitInFlight) return
        sessionInitInFlight = true
        NMSDKModule.getRequestSender().sendRequestSessionInit { _, error ->
            sessionInitInFlight = false
            listener?.onSessionInit(error)
        }
    }

    private fun registerPushReceiver(context: Context) {
        val appContext = context.applicationContext ?: context
        pushReceiver?.let { runCatching { appContext.unregisterReceiver(it) } }
        val receiver = ObsalioPushReceiver()
        val filter = IntentFilter().apply {
            addAction(ObsalioPushReceiver.ACTION_RECEIVE)
            addAction(ObsalioPushReceiver.ACTION_REGISTER)
            addAction(ObsalioPushReceiver.ACTION_DISMISS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(receiver, filter)
        }
        pushReceiver = receiver
    }

    /**
     * Called by a provider whose platform is available. A later provider replaces an earlier
     * one. The token is then requested with the sender id configured for that platform.
     */
    @JvmStatic
    fun registerProviderComponent(component: NMProviderComponent, callback: NMProviderRegistrationCallback) {
        val configuration = configuration
        if (configuration == null) {
            callback.onFailure("Obsalio.init has not been called.")
            return
        }
        val switched = nmProviderComponent != null
        nmProviderComponent = component
        if (switched) callback.onSuccessBySwitch() else callback.onSuccess()
        val senderId = if (component.getProvider() == PROVIDER_HUAWEI) {
            configuration.huaweiSenderId
        } else {
            configuration.firebaseSenderId
        }
        NMSDKModule.getPushManager().registerPush(configuration.context, senderId.orEmpty())
        trackAttribution(configuration.context, component)
    }

    /**
     * Sends the advertising id when it changed and the install referrer's campaign parameters when
     * the referrer is new. The id is read off the main thread, as both platforms require.
     */
    private fun trackAttribution(context: Context, component: NMProviderComponent) {
        val stateManager = NMSDKModule.getStateManager()
        val logger = NMSDKModule.getLogger()
        Thread {
            component.getAdId(context) { adId, error ->
                if (adId == null) {
                    logger.d(error)
                } else if (adId != stateManager.adId) {
                    stateManager.adId = adId
                    NMSDKModule.getRequestSender().sendRequestEvent(EventAdId(adId))
                }
            }
        }.start()
        component.trackInstallReferrer(context, stateManager.installReferrerUrl, stateManager.installReferrerClickTime) { params, error ->
            if (params == null) {
                logger.d(error)
            } else {
                stateManager.installReferrerUrl = params["referrerLink"]
                stateManager.installReferrerClickTime = params["clickTime"]
                NMSDKModule.getRequestSender().sendRequestEvent(EventInstallReferrer(params))
            }
        }
    }

    private fun isInitialized() = configuration != null

    @JvmStatic
    fun sendEvent(event: ObsalioEvent) {
        if (!isInitialized()) return
        NMSDKModule.getRequestSender().sendRequestEvent(event)
    }

    /** Sends the user; a user id that was set becomes the id later requests carry. */
    @JvmStatic
    fun updateUser(user: ObsalioUser) {
        if (!isInitialized()) return
        user.userIdUpdate()?.let { NMSDKModule.getStateManager().setExternalId(it.value) }
        NMSDKModule.getRequestSender().sendRequestUserUpdate(user)
    }

    /** Fetches the first page of the inbox that matches the filter. */
    @JvmStatic
    fun fetchInbox(filter: ObsalioInboxFilter, callback: ObsalioInbox.ObsalioInboxFetchCallback) {
        if (!isInitialized()) {
            Handler(Looper.getMainLooper()).post { callback.onFetchInbox(null, ObsalioError("Obsalio.init has not been called.")) }
            return
        }
        ObsalioInbox(filter).fetchNextPage(callback)
    }

    /** Lets stored and arriving popups and in-app messages be shown. */
    @JvmStatic
    fun enablePopupPresentation() {
        if (!isInitialized()) return
        NMSDKModule.getStateManager().allowUIPresentation = true
        Handler(Looper.getMainLooper()).post { NMSDKModule.getStateManager().presentPendingUI() }
    }

    /** Entry of the push services (FCM and HMS): a message is parsed by the provider and handled. */
    @JvmStatic
    fun onObsalioPushMessageReceived(remoteMessage: Any) {
        if (!isInitialized()) return
        val component = nmProviderComponent
        if (component == null) {
            NMSDKModule.getLogger().e("No push provider is registered; push message dropped.")
            return
        }
        component.getBundleFromRemoteMsg(remoteMessage) { senderId, bundle, error ->
            if (error != null) {
                NMSDKModule.getLogger().e(error)
            } else {
                NMSDKModule.getPushManager().handlePushMessage(NMMainModule.context, senderId, bundle)
            }
        }
    }

    @JvmStatic
    fun onObsalioNewToken(token: String) {
        if (!isInitialized()) return
        val stateManager = NMSDKModule.getStateManager()
        NMSDKModule.getPushManager().handlePushToken(NMMainModule.context, stateManager.pushSenderId, token, false)
    }

    /** Hands the config's geofences to the provider and asks it for the last location. */
    internal fun startLocationOperations(appConfig: AppConfig) {
        val component = nmProviderComponent ?: return
        val geofences = appConfig.geofences ?: return
        val logger = NMSDKModule.getLogger()
        val result = LocationResult(logger)
        if (appConfig.geofenceLimit > 0) component.setActiveGeofenceLimit(appConfig.geofenceLimit, logger, result)
        component.performLocationOperations(geofences, logger, result)
    }

    /** Geofence transitions become events; failures are logged and, when asked, reported. */
    internal class LocationResult(private val logger: ObsalioLogger) : LocationOperationResult {
        override fun onLocationShouldBeSet(location: Location) {
            logger.d("Location updated.")
        }

        override fun onGeofenceTriggered(geofenceId: String, transition: Int) {
            NMSDKModule.getRequestSender().sendRequestGeofenceEvent(EventGeofence(geofenceId, transition))
        }

        override fun onFailure(message: String, shouldSendEvent: Boolean) {
            logger.e(message)
            if (shouldSendEvent) NMSDKModule.getRequestSender().sendRequestEvent(ObsalioLogEvent("location", message))
        }
    }

    internal const val PROVIDER_HUAWEI = "huawei"
}
