/*
 * Marks a mystery card share; it carries no data and reports only its fixed code through
 * eventCode().
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent

class ObsalioMysteryCardShareEvent : ObsalioEvent() {
    private val eventCode = "rhxkt"

    override fun eventCode(): String {
        return eventCode
    }
}
