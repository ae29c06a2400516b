package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * All three attributes start null; eventCode() is identical for every instance.
 */
class ObsalioArticleViewEvent : ObsalioEvent() {

    private val eventCode = "ouh"

    @c_2("eb")
    var articleCategory: String? = null

    @c_2("ee")
    var articleId: String? = null

    @c_2("ea")
    var articleName: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
