/*
 * Describes a magazine download. The caller sets the nullable name, publisher, interval, category
 * and id, each sent under its short key, with the interval as the only numeric field. eventCode()
 * supplies the fixed code.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioMagazineDownloadEvent : ObsalioEvent() {

    private val eventCode = "lhn"

    @SerializedName("ea")
    var magazineName: String? = null

    @SerializedName("eb")
    var publisherName: String? = null

    @SerializedName("ec")
    var interval: Int? = null

    @SerializedName("ee")
    var magazineCategory: String? = null

    @SerializedName("ef")
    var magazineId: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
