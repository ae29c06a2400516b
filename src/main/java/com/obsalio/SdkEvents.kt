package com.obsalio

import com.google.gson.annotations.SerializedName

/** Sent when a push, or one of its buttons or carousel items, is opened. */
internal class EventPushOpen @JvmOverloads constructor(
    @SerializedName("pid") val pushId: String?,
    @SerializedName("piid") val pushInstanceId: String?,
    @SerializedName("aid") val actionId: String? = null
) : ObsalioEvent() {
    override fun eventCode() = "n:po"
}

internal class EventPushReceive(
    @SerializedName("pid") val pushId: String?,
    @SerializedName("piid") val pushInstanceId: String?
) : ObsalioEvent() {
    override fun eventCode() = "n:pr"
}

internal class EventPushDismiss(
    @SerializedName("pid") val pushId: String?,
    @SerializedName("piid") val pushInstanceId: String?
) : ObsalioEvent() {
    override fun eventCode() = "n:pd"
}

internal class EventGeofence(
    @SerializedName("gid") val geofenceId: String,
    @SerializedName("tr") val transition: Int
) : ObsalioEvent() {
    override fun eventCode() = "n:gt"
}

internal class EventInAppMessage(
    @SerializedName("pid") val pushId: String?,
    @SerializedName("piid") val pushInstanceId: String?,
    @SerializedName("ev") val event: String
) : ObsalioEvent() {
    override fun eventCode() = "n:iam"
}

/** The advertising id, sent when it differs from the one sent before. */
internal class EventAdId(@SerializedName("adid") val adId: String) : ObsalioEvent() {
    override fun eventCode() = "n:aid"
}

/** A new install referrer: its parameters (nm_fid, nm_campid, ...), link and times. */
internal class EventInstallReferrer(@SerializedName("prm") val params: Map<String, String?>) : ObsalioEvent() {
    override fun eventCode() = "n:ir"
}

/** An SDK-side failure reported to the server: the area it happened in and its message. */
class ObsalioLogEvent(
    @SerializedName("k") val key: String?,
    @SerializedName("m") val message: String?
) : ObsalioEvent() {
    override fun eventCode() = "n:log"
}
