package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

class ObsalioGetUpdateVersionEvent : ObsalioEvent() {
    private val eventCode = "jsp"

    /**
     * Every instance reports the same fixed code string.
     */
    override fun eventCode(): String {
        return eventCode
    }

    /**
     * Null until assigned.
     */
    @c_2("fg")
    var success: Boolean? = null
}
