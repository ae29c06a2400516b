package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent

/**
 * No attributes; every instance reports under the same fixed code.
 */
class ObsalioColorCardShareEvent : ObsalioEvent() {

    private val eventCode = "mshpy"

    override fun eventCode(): String {
        return eventCode
    }
}
