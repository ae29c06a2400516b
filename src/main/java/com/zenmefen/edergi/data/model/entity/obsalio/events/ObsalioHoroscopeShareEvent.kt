/*
 * Describes a horoscope interpretation share. The caller sets an optional id and title, which go
 * out under the keys "ea" and "eb" alongside the fixed code that eventCode() returns.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioHoroscopeShareEvent : ObsalioEvent() {

    private val eventCode = "etrij"

    @SerializedName("ea")
    var horoscopeInterpretationId: String? = null

    @SerializedName("eb")
    var horoscopeInterpretationTitle: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
