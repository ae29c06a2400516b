/*
 * Describes an interview view with the same three fields as the share event, but it maps them to
 * keys in a different order.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioInterviewViewEvent : ObsalioEvent() {

    private val eventCode = "laq"

    @SerializedName("eb")
    var interviewCategory: String? = null

    @SerializedName("ee")
    var interviewId: String? = null

    /**
     * Here "ea" holds the interview name, while the share event uses "ea" for the interview id.
     */
    @SerializedName("ea")
    var interviewName: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
