/*
 * Marks a profile page click; it carries no data and reports only its fixed code through
 * eventCode().
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent

class ObsalioProfilePageClickEvent : ObsalioEvent() {

    private val eventCode = "iin"

    override fun eventCode(): String {
        return eventCode
    }
}
