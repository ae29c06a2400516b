/*
 * Describes a newspaper download with its name, publisher, interval and id under short keys. This
 * class keeps its fixed code in a companion constant rather than in an instance field.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioNewspaperDownloadEvent : ObsalioEvent() {

    /**
     * Because the code lives in a companion const, it is shared by all instances and is not a
     * per-object field.
     */
    companion object {
        private const val EVENT_CODE = "dfm"
    }

    @SerializedName("ea")
    var newspaperName: String? = null

    @SerializedName("eb")
    var publisherName: String? = null

    @SerializedName("ec")
    var interval: Int? = null

    @SerializedName("ef")
    var newspaperId: String? = null

    override fun eventCode(): String {
        return EVENT_CODE
    }
}
