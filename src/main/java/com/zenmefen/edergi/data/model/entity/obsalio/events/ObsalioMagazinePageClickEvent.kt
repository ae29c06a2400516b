/*
 * Marks a magazine page click; it carries no data and reports only its fixed code through
 * eventCode().
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent

class ObsalioMagazinePageClickEvent : ObsalioEvent() {

    private val eventCode = "osb"

    override fun eventCode(): String {
        return eventCode
    }

}
