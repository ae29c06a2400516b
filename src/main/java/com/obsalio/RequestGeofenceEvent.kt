/*
 * Wraps one geofence event in an "events" list for /event/fire; NetworkManager lets it go out
 * before a session id exists.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.collections.listOf

internal class RequestGeofenceEvent(event: ObsalioEvent) : RequestBase() {
    @field:Expose
    @field:SerializedName("events")
    val events: List<ObsalioEvent> = listOf(event)

    override fun path(): String = "/event/fire"
}
