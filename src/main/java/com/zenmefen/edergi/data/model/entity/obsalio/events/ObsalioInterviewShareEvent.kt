package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * Id, name and category all start null and stay so unless assigned.
 */
class ObsalioInterviewShareEvent : ObsalioEvent() {

    private val eventCode = "kjgas"

    @c_2("ea")
    var interviewId: String? = null

    @c_2("eb")
    var interviewName: String? = null

    @c_2("ee")
    var interviewCategory: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
