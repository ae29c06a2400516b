/*
 * Describes a share that carries a newspaper's category, id, interval, name and publisher. All
 * five are nullable and sent under short keys, in the same key layout the magazine share event
 * uses.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioNewsletterShareEvent : ObsalioEvent() {

    private val eventCode = "tzasl"

    @SerializedName("ea")
    var newspaperCategory: String? = null

    @SerializedName("eb")
    var newspaperId: String? = null

    @SerializedName("ec")
    var interval: Int? = null

    @SerializedName("ee")
    var newspaperName: String? = null

    @SerializedName("ef")
    var publisherName: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
