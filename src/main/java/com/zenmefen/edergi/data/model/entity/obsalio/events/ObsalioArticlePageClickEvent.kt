/*
 * Marks an article page click; it carries no data of its own and reports only its fixed code
 * through eventCode().
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent

class ObsalioArticlePageClickEvent : ObsalioEvent() {

    private val eventCode = "kmg"

    override fun eventCode(): String {
        return eventCode
    }

}
