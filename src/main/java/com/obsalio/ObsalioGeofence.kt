package com.obsalio

import com.google.gson.annotations.SerializedName

/**
 * A circular region from the app config; radius is in metres.
 */
class ObsalioGeofence(
    @SerializedName("id") val id: String,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lon") val longitude: Double,
    @SerializedName("r") val radius: Float
)
