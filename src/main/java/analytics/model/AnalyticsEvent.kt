/*
 * Holds one event's fields and turns them into the JSON object that EventSink puts in its upload
 * array. toJson writes the fixed fields and the nested profiles first, then meta as its own
 * object, then each params entry at the top level. Because putOpt skips null values, a null param
 * is left out, and a params key such as "type" or "timestamp" replaces the fixed field of that
 * name.
 */
package analytics.model

import analytics.util.Logger
import org.json.JSONObject
import java.util.UUID

/**
 * One event (beacon) for the collector. Each event gets its own id in the "bid" field; the other
 * fields go into [params] and the metadata into its own map.
 */
class AnalyticsEvent(
    val type: AnalyticsEventType,
    val sampleRate: Long,
    val appKey: String,
    val sessionId: String,
    val duration: Long,
    val appProfile: AppProfile,
    val deviceProfile: DeviceProfile,
    val clientInfo: ClientInfo,
    val userProfile: UserProfile,
) {
    /**
     * Taken when the event is built, not when it is sent, so a retried upload keeps the original
     * time.
     */
    val timestamp: Long = System.currentTimeMillis()
    /**
     * A fresh random UUID per instance, so two events with equal fields still get different bids.
     */
    val params: MutableMap<String, Any?> = linkedMapOf("bid" to UUID.randomUUID().toString())
    private val meta = linkedMapOf<String, String>()

    fun putMeta(key: String, value: String) {
        meta[key] = value
    }

    fun putProperty(key: String, value: String) {
        params[key] = value
    }

    /**
     * These setters all write through putProperty into params, so their values appear at the top
     * level of the JSON.
     */
    fun setSubType(value: String) = putProperty("subType", value)

    fun setPreviousSessionId(value: String) = putProperty("previousSessionId", value)

    fun setSessionToken(value: String) = putProperty("sessionToken", value)

    fun setErrorMessage(value: String) = putProperty("errorMessage", value)

    fun toJson(): JSONObject {
        val json = JSONObject()
            .put("type", type.name)
            .put("timestamp", timestamp)
            .put("sampleRate", sampleRate)
            .put("appKey", appKey)
            .put("sessionId", sessionId)
            .put("duration", duration)
            .put("app", appProfile.toJson())
            .put("device", deviceProfile.toJson())
            .put("client", clientInfo.toJson())
            .put("user", userProfile.toJson())
            .put("meta", JSONObject(meta as Map<*, *>))
        for ((key, value) in params) {
            json.putOpt(key, value)
        }
        return json
    }

    /**
     * Builds a new JSON object on every call, so it reflects the fields at that moment.
     */
    override fun toString(): String = toJson().toString()

    companion object {
        /** Cuts [value] to [limit] characters, logging which field was cut. */
        fun limitedField(limit: Int, value: String, fieldName: String): String {
            // Example: with limit 5, "abcdefg" comes back as "abcde" and a warning is logged,
            // while a 5-character value is returned unchanged.
            if (value.length <= limit) {
                return value
            }
            Logger.warn("$fieldName is longer than $limit characters and was cut")
            return value.substring(0, limit)
        }
    }
}
