package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * Only the id and title are carried, both nullable and initially unset.
 */
class ObsalioHoroscopeShareEvent : ObsalioEvent() {

    private val eventCode = "etrij"

    @c_2("ea")
    var horoscopeInterpretationId: String? = null

    @c_2("eb")
    var horoscopeInterpretationTitle: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
