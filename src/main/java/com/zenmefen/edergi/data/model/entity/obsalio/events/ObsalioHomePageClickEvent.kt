/*
 * Marks a home page click; it carries no data and reports only its fixed code through eventCode().
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent

class ObsalioHomePageClickEvent : ObsalioEvent() {

    private val eventCode = "ivx"

    override fun eventCode(): String {
        return eventCode
    }

}
