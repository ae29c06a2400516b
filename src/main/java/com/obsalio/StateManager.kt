package com.obsalio

import android.os.Handler
import android.os.Looper
import java.util.UUID

/**
 * What the SDK knows about this installation and the running app: configuration, identifiers,
 * token, app config, active notifications and the popup and in-app message waiting to be shown.
 * Lasting values live in Storage; session and UI state only in memory.
 */
class StateManager internal constructor(private val storage: Storage) {

    private val handler = Handler(Looper.getMainLooper())
    private var configuration: ObsalioConfiguration? = null
    private var sessionId: String? = null
    private var appConfig: AppConfig? = null

    private var popup: Popup? = null
    private var popupCallback: ((Boolean) -> Unit)? = null
    private var inAppMessage: InAppMessage? = null
    private var inAppMessageCallback: ((Boolean) -> Unit)? = null

    /** True once a session was opened in this process. */
    @Volatile
    var isSDKStarted = false

    /** True while one of the app's activities is resumed. */
    @Volatile
    var isAppActive = false

    /** Popups and in-app messages are shown only after the app allows it. */
    @Volatile
    var allowUIPresentation = false

    @Volatile
    var isForcePopupActive = false

    /** Notification ids follow the push instance id instead of the push id when set. */
    var usePushInstanceId = false

    var lastOpenedPushId: String? = null
        private set
    var lastOpenedPushInstanceId: String? = null
        private set

    internal fun setConfiguration(configuration: ObsalioConfiguration) {
        this.configuration = configuration
    }

    fun getApiKey(): String? = configuration?.apiKey

    fun getBaseUrl(): String? = configuration?.baseUrl

    val headersMap: Map<String, String>
        get() = mapOf(HEADER_API_KEY to getApiKey().orEmpty())

    /** A copy of the current identifiers; the installation id is made once and kept. */
    val identifiers: Identifiers
        get() {
            val installationId = storage.get(KEY_INSTALLATION_ID) ?: UUID.randomUUID().toString().also {
                storage.put(KEY_INSTALLATION_ID, it)
            }
            return Identifiers(installationId, sessionId, storage.get(KEY_EXTERNAL_ID))
        }

    internal fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    internal fun setExternalId(externalId: String?) {
        if (externalId == null) storage.remove(KEY_EXTERNAL_ID) else storage.put(KEY_EXTERNAL_ID, externalId)
    }

    var pushToken: String?
        get() = storage.get(KEY_PUSH_TOKEN)
        set(value) = storage.put(KEY_PUSH_TOKEN, value)

    var pushSenderId: String?
        get() = storage.get(KEY_PUSH_SENDER_ID)
        set(value) = storage.put(KEY_PUSH_SENDER_ID, value)

    var lastShownPushId: String?
        get() = storage.get(KEY_LAST_SHOWN_PUSH_ID)
        set(value) = storage.put(KEY_LAST_SHOWN_PUSH_ID, value)

    /** The advertising id last sent, and the install referrer last sent with its click time. */
    var adId: String?
        get() = storage.get(KEY_AD_ID)
        set(value) = storage.put(KEY_AD_ID, value)

    var installReferrerUrl: String?
        get() = storage.get(KEY_INSTALL_REFERRER_URL)
        set(value) = storage.put(KEY_INSTALL_REFERRER_URL, value)

    var installReferrerClickTime: String?
        get() = storage.get(KEY_INSTALL_REFERRER_CLICK_TIME)
        set(value) = storage.put(KEY_INSTALL_REFERRER_CLICK_TIME, value)

    var notificationPermissionRequestCount: Int
        get() = storage.get(KEY_PERMISSION_REQUEST_COUNT)?.toIntOrNull() ?: 0
        set(value) = storage.put(KEY_PERMISSION_REQUEST_COUNT, value.toString())

    fun decreasePermissionRequestCount() {
        notificationPermissionRequestCount -= 1
    }

    fun putNotificationState(source: Int, enabled: Boolean) {
        storage.put(KEY_NOTIFICATION_STATE + source, enabled.toString())
    }

    fun getAppConfig(): AppConfig = appConfig
        ?: storage.get(KEY_APP_CONFIG)?.let { GsonUtil.getGson().fromJson(it, AppConfig::class.java) }?.also { appConfig = it }
        ?: AppConfig()

    internal fun setAppConfig(appConfig: AppConfig) {
        this.appConfig = appConfig
        storage.put(KEY_APP_CONFIG, GsonUtil.getGson().toJson(appConfig))
    }

    val appConfigVersion: Int
        get() = getAppConfig().version

    private fun activeNotifications(): MutableSet<Int> =
        storage.get(KEY_ACTIVE_NOTIFICATIONS)?.split(',')?.mapNotNull { it.toIntOrNull() }?.toMutableSet()
            ?: mutableSetOf()

    @Synchronized
    fun isNotificationActive(notificationId: Int) = notificationId in activeNotifications()

    @Synchronized
    fun putActiveNotification(notificationId: Int) {
        storage.put(KEY_ACTIVE_NOTIFICATIONS, (activeNotifications() + notificationId).joinToString(","))
    }

    @Synchronized
    fun removeActiveNotification(notificationId: Int) {
        storage.put(KEY_ACTIVE_NOTIFICATIONS, (activeNotifications() - notificationId).joinToString(","))
    }

    fun updatePushIdAndPushInstanceId(pushId: String?, pushInstanceId: String?) {
        lastOpenedPushId = pushId
        lastOpenedPushInstanceId = pushInstanceId
    }

    // The tapped push is kept under these keys until the tap has been handled.
    fun clearWaitingPushObjectDelayedOneSec() = removeDelayed(KEY_WAITING_PUSH_OBJECT)

    fun clearWaitingCarouselObjectIndexDelayedOneSec() = removeDelayed(KEY_WAITING_CAROUSEL_INDEX)

    fun clearWaitingInteractiveActionIndexDelayedOneSec() = removeDelayed(KEY_WAITING_ACTION_INDEX)

    private fun removeDelayed(key: String) {
        handler.postDelayed({ storage.remove(key) }, 1000)
    }

    /** Keeps the popup, replacing any earlier one, and offers it for presentation at once. */
    fun putPopup(popup: Popup, callback: (Boolean) -> Unit) {
        synchronized(this) {
            this.popup = popup
            popupCallback = callback
        }
        handler.post { presentPendingPopup() }
    }

    fun removePopup() = synchronized(this) {
        popup = null
        popupCallback = null
    }

    fun putInAppMessage(message: InAppMessage, callback: (Boolean) -> Unit) {
        synchronized(this) {
            inAppMessage = message
            inAppMessageCallback = callback
        }
        handler.post { presentPendingInAppMessage() }
    }

    fun removeInAppMessage() = synchronized(this) {
        inAppMessage = null
        inAppMessageCallback = null
    }

    /**
     * Offers the waiting popup and in-app message again, as when an activity resumes or
     * presentation is enabled. Expired ones are dropped instead.
     */
    fun presentPendingUI() {
        presentPendingPopup()
        presentPendingInAppMessage()
    }

    private fun presentPendingPopup() {
        val (pending, callback) = synchronized(this) { popup to popupCallback }
        if (pending == null || callback == null) return
        if (isExpired(pending.expirationTime)) removePopup() else callback(true)
    }

    private fun presentPendingInAppMessage() {
        val (pending, callback) = synchronized(this) { inAppMessage to inAppMessageCallback }
        if (pending == null || callback == null) return
        if (isExpired(pending.expirationTime)) removeInAppMessage() else callback(true)
    }

    private fun isExpired(expirationTime: Long) = expirationTime > 0 && expirationTime < System.currentTimeMillis()

    companion object {
        const val HEADER_API_KEY = "X-Obsalio-Api-Key"
        private const val KEY_INSTALLATION_ID = "iid"
        private const val KEY_EXTERNAL_ID = "xid"
        private const val KEY_PUSH_TOKEN = "pt"
        private const val KEY_PUSH_SENDER_ID = "psi"
        private const val KEY_LAST_SHOWN_PUSH_ID = "lsp"
        private const val KEY_PERMISSION_REQUEST_COUNT = "nprc"
        private const val KEY_NOTIFICATION_STATE = "ns_"
        private const val KEY_APP_CONFIG = "cfg"
        private const val KEY_ACTIVE_NOTIFICATIONS = "an"
        private const val KEY_AD_ID = "aid"
        private const val KEY_INSTALL_REFERRER_URL = "iru"
        private const val KEY_INSTALL_REFERRER_CLICK_TIME = "irc"
        const val KEY_WAITING_PUSH_OBJECT = "wpo"
        const val KEY_WAITING_CAROUSEL_INDEX = "wci"
        const val KEY_WAITING_ACTION_INDEX = "wia"
    }
}
