/*
 * Subclasses ObsalioEvent with a fixed event code and a nullable success flag.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioGetUpdateVersionEvent : ObsalioEvent() {
    private val eventCode = "jsp"

    override fun eventCode(): String {
        return eventCode
    }

    /**
     * Gson reads and writes this under the JSON key "fg"; it stays null when the key is absent.
     */
    @SerializedName("fg")
    var success: Boolean? = null
}
