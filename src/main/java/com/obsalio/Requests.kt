package com.obsalio

import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Opens a session; everything but the few requests NetworkManager lets through waits for it. */
internal class RequestSessionInit(
    @SerializedName("pkg") val packageName: String,
    @SerializedName("prv") val provider: String?
) : RequestBase() {
    override fun path() = "/session/init"
    override val responseClass: Class<out ResponseBase>
        get() = ResponseSessionInit::class.java
}

internal class RequestAppConfig : RequestBase() {
    override fun path() = "/app/config"
    override val responseClass: Class<out ResponseBase>
        get() = ResponseAppConfig::class.java
}

internal class RequestPushRegister(
    @SerializedName("tok") val token: String,
    @SerializedName("prv") val provider: String?
) : RequestBase(10, true) {
    override fun path() = "/push/register"
}

/** Push enabled or disabled on the device; source is PushManager.PUSH_STATE_SOURCE_*. */
internal class RequestPushState(
    @SerializedName("en") val enabled: Boolean,
    @SerializedName("src") val source: Int
) : RequestBase(10, true) {
    override fun path() = "/push/state"
}

internal class RequestEvent(event: ObsalioEvent) : RequestBase(0, true) {
    @SerializedName("events")
    val events: List<ObsalioEvent> = listOf(event)

    override fun path() = "/event/fire"
}

/**
 * The user is sent as the JSON made when the update was asked for, so a stored update keeps it,
 * explicit nulls included.
 */
internal class RequestUserUpdate(@SerializedName("user") val user: RawJson) : RequestBase(999, true) {
    override fun path() = "/user/update"
    override val responseClass: Class<out ResponseBase>
        get() = ResponseUserIdentify::class.java
}

internal class RequestInboxFetch(
    @SerializedName("ps") val pageSize: Int,
    @SerializedName("st") val status: Int,
    @SerializedName("ie") val includeExpired: Boolean,
    @SerializedName("np") val nextPage: String?
) : RequestBase() {
    override fun path() = "/inbox/fetch"
    override val responseClass: Class<out ResponseBase>
        get() = ResponseInboxFetch::class.java
}

internal class RequestInboxStatusUpdate(
    @SerializedName("piids") val pushInstanceIds: List<String?>,
    @SerializedName("st") val status: Int
) : RequestBase() {
    override fun path() = "/inbox/status"
}

internal class ResponseSessionInit(@SerializedName("sid") val sessionId: String?) : ResponseBase()

internal class ResponseAppConfig(@SerializedName("cfg") val appConfig: AppConfig?) : ResponseBase()

internal class ResponseUserIdentify(@SerializedName("xid") val externalId: String?) : ResponseBase()

internal class ResponseInboxFetch(
    @SerializedName("objs") val pushObjects: List<ObsalioPushObject>?,
    @SerializedName("np") val nextPage: String?
) : ResponseBase()

internal class ResponseFetchCoupons(
    @SerializedName("cps") val coupons: List<com.obsalio.data.NMCouponDetail>?
) : ResponseBase()

/**
 * Settings the server keeps per app: which views and actions are tracked under which short code,
 * whether this device is a test device (it then reports every path), and the geofences to watch.
 */
class AppConfig(
    @SerializedName("ver") val version: Int = 0,
    @SerializedName("td") val isTestDevice: Boolean = false,
    @SerializedName("tv") val trackedViews: List<TrackedPath>? = null,
    @SerializedName("ta") val trackedActions: List<TrackedPath>? = null,
    @SerializedName("cv") val shouldCollectValues: Boolean = false,
    @SerializedName("geo") val geofences: List<ObsalioGeofence>? = null,
    @SerializedName("gl") val geofenceLimit: Int = 0
)

class TrackedPath(@SerializedName("p") val path: String?, @SerializedName("c") val shortCode: String?)

/** JSON text written into a request as it is. */
@JsonAdapter(RawJson.Adapter::class)
internal class RawJson(val json: String) {
    class Adapter : TypeAdapter<RawJson>() {
        override fun write(out: JsonWriter, value: RawJson?) {
            if (value == null) out.nullValue() else out.jsonValue(value.json)
        }

        override fun read(reader: JsonReader): RawJson =
            RawJson(GsonUtil.getGson().fromJson<JsonElement>(reader, JsonElement::class.java).toString())
    }
}
