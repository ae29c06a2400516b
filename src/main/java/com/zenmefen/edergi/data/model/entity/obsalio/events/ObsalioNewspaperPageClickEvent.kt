/*
 * Marks a newspaper page click; it carries no data and reports only its fixed code through
 * eventCode().
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent

class ObsalioNewspaperPageClickEvent : ObsalioEvent() {
    private val eventCode = "ikw"

    override fun eventCode(): String {
        return eventCode
    }
}
