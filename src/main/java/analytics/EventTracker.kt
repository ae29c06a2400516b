/*
 * Builds a custom analytics event from the current session, size-limited metadata and a fresh
 * network snapshot, then hands it to the sink. On every call, trackCustomEvent reads the session,
 * limits and profiles from AnalyticsHolder. It merges common and caller metadata under one size
 * cap, collects connection and carrier details through DeviceInfo, and fills the event's params
 * before calling send.
 */
package analytics

import analytics.core.EventSink
import analytics.model.AnalyticsEvent
import analytics.model.ClientInfo
import analytics.model.AnalyticsEventType
import analytics.util.DeviceInfo
import analytics.util.EventType
import android.app.Application
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.rootcheck.AnalyticsHolder
import monitoringconfig.AnalyticsConfig

internal class EventTracker(
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    private val context: Application,
    metricsConfig: AnalyticsConfig,
    val sink: EventSink) {

    /**
     * Read once at construction; the config object itself is not kept.
     */
    private val appKey = metricsConfig.appKey

    fun trackCustomEvent(name: String,
                         timestamp: Long,
                         sampleRate: Long,
                         customEventMeta: Map<String, String>,
                         subType: String?,
                         customMeasurement: Double?) {

        // without a session the event is not sent
        val sessionId = AnalyticsHolder.sessionId ?: return

        val limits = AnalyticsHolder.limits
        val maxSize = limits.maxSize

        // Common metadata is taken only if it fits maxSize; because meta starts empty, this is a
        // plain copy of commonMeta.
        var meta: Map<String, String> = mutableMapOf()
        val commonMeta = limits.commonMeta
        val temp = mutableMapOf<String, String>()
        temp.putAll(meta)
        temp.putAll(commonMeta)
        if (temp.size <= maxSize) meta = temp

        // Caller metadata overrides common keys, but if the union exceeds maxSize, all caller
        // entries are dropped rather than trimmed: with maxSize 5, three common keys and three new
        // caller keys give 6, so only the three common ones stay.
        val merged = mutableMapOf<String, String>()
        merged.putAll(meta)
        merged.putAll(customEventMeta)
        if (merged.size <= maxSize) meta = merged

        // Device details are sampled for each event, so every event reflects the connection at
        // send time.
        val deviceDisplay = DeviceInfo.networkProfile(context, connectivityManager, telephonyManager)

        val currentConnectionProfile = DeviceInfo.connectionProfile(context, connectivityManager)
        val currentCarrierProfile = DeviceInfo.carrierProfile(context, connectivityManager, telephonyManager)

        val currentDeviceProfile =
            ClientInfo(networkProfile = deviceDisplay, connectionInfo = currentConnectionProfile, carrierProfile = currentCarrierProfile)


        val event = AnalyticsEvent(
                AnalyticsEventType.CUSTOM,
                sampleRate,
                appKey,
                sessionId,
                0,
                AnalyticsHolder.appProfile,
                AnalyticsHolder.deviceProfile,
                currentDeviceProfile,
                AnalyticsHolder.userProfile
            )

        subType?.let { event.setSubType(it) }

        for ((k, v) in meta) {
            event.putMeta(k, v)
        }

        // The name is stored through limitedField with a limit of 256.
        event.params["cen"] = AnalyticsEvent.limitedField(256, name, "Custom Event Name")

        event.params["ti"] = timestamp

        customMeasurement?.let {
            event.params["cm"] = it
        }

        val eventType = EventType.eventTypeName(name)
        if (eventType.isNotEmpty()) {
            event.putProperty("event.type", EventType.eventTypeName(name))
        }

        sink.send(event)
    }
}
