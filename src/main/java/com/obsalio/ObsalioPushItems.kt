package com.obsalio

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** One item of a slider, carousel or product discovery push. */
class ObsalioCarouselObject(
    @SerializedName("id") val id: String?,
    @SerializedName("act") val action: JsonObject?,
    @SerializedName("t") val title: String?,
    @SerializedName("d") val description: String?,
    @SerializedName("img") val photoUrl: String?
)

/** A notification button (or popup button) and the action it runs. */
class ObsalioInteractiveAction(
    @SerializedName("id") val id: String?,
    @SerializedName("act") val action: JsonObject?,
    @SerializedName("t") val actionTitle: String?,
    @SerializedName("ic") val actionIconName: String?
)
