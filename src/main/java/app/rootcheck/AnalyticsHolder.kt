package app.rootcheck

import analytics.EventTracker
import analytics.core.EventSink
import analytics.model.AppProfile
import analytics.model.DeviceProfile
import analytics.model.UserProfile
import android.app.Application
import crash.CrashService
import kotlinx.coroutines.runBlocking
import lifecycle.AppLifeCycle
import monitoringconfig.AnalyticsConfig
import notification.Notifier
import security.SecurityStatusLogger
import tracking.SessionTracker
import java.util.regex.Pattern

/** State of the monitoring SDK and its entry points for the app. */
object AnalyticsHolder {
    /** URLs of requests that are not to be monitored. */
    val ignoredUrlPatterns = mutableListOf<Pattern>()

    var config: AnalyticsConfig? = null
    var sink: EventSink? = null
    var sessionId: String? = null
    var previousSessionId: String? = null
    val limits = MetaLimits(64)
    var appProfile = AppProfile()
    val deviceProfile = DeviceProfile()
    val userProfile = UserProfile()
    var crashService: CrashService? = null
    internal var tracker: EventTracker? = null
    var sessionTracker: SessionTracker? = null
    var lifecycle: AppLifeCycle? = null
    var notifier: Notifier? = null
    internal var lastEventId: String? = null

    /** Metadata added to every event, kept only while it has at most [maxSize] entries. */
    class MetaLimits(val maxSize: Int) {
        val commonMeta = linkedMapOf<String, String>()
    }

    /** Id of the event queued last. */
    fun currentEventId(): String? = lastEventId

    fun appKey(): String? = config?.appKey

    /**
     * Runs the root check, then starts the sink, crash capture, session, trackers and performance
     * monitors; does nothing when the config is disabled.
     */
    fun initialize(app: Application, config: AnalyticsConfig) {
        if (!config.enabled) {
            return
        }
        this.config = config
        appProfile = AppProfile.of(app)
        val checkStart = System.currentTimeMillis()
        runBlocking { rootCheckLauncher() }
        SecurityStatusLogger().onSecurityStatusChanged(1, deviceProfile.rooted, checkStart, System.currentTimeMillis() - checkStart)
        lifecycle = AppLifeCycle(app)
        StartupRunnable(this, config, app).run()
    }

    /** Sends an event of the app as a custom event; dropped until the SDK is started. */
    fun report(event: AnalyticsEvent) {
        tracker?.trackCustomEvent(
            event.eventName,
            event.timestamp ?: System.currentTimeMillis(),
            0L,
            event.properties ?: emptyMap(),
            event.label,
            event.value,
        )
    }
}
