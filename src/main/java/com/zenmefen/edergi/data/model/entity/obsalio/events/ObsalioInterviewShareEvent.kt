/*
 * Describes an interview share. The nullable id, name and category are serialized under "ea", "eb"
 * and "ee", and eventCode() supplies the fixed code.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioInterviewShareEvent : ObsalioEvent() {

    private val eventCode = "kjgas"

    @SerializedName("ea")
    var interviewId: String? = null

    @SerializedName("eb")
    var interviewName: String? = null

    @SerializedName("ee")
    var interviewCategory: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
