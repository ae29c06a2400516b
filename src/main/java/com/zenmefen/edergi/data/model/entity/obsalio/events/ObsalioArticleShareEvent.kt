package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * Every attribute defaults to null, so callers set only what they know.
 */
class ObsalioArticleShareEvent : ObsalioEvent() {

    private val eventCode = "lpekw"

    @c_2("ea")
    var articleId: String? = null

    @c_2("eb")
    var articleName: String? = null

    @c_2("ee")
    var articleCategory: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
