package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

/**
 * Describes a magazine share with the same five fields as the download event, but it uses its own
 * key assignment.
 */
class ObsalioMagazineShareEvent : ObsalioEvent() {

    private val eventCode = "vnxci"

    /**
     * Here "ea" holds the category, whereas the download event sends the magazine name under "ea",
     * so a field's key depends on the event class.
     */
    @SerializedName("ea")
    var magazineCategory: String? = null

    @SerializedName("eb")
    var magazineId: String? = null

    @SerializedName("ec")
    var interval: Int? = null

    @SerializedName("ee")
    var magazineName: String? = null

    @SerializedName("ef")
    var publisherName: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
