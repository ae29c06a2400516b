package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * Category, id and name all start null and stay so unless assigned.
 */
class ObsalioInterviewViewEvent : ObsalioEvent() {

    private val eventCode = "laq"

    @c_2("eb")
    var interviewCategory: String? = null

    @c_2("ee")
    var interviewId: String? = null

    @c_2("ea")
    var interviewName: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
