package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * The query and utm fields are nullable too.
 */
class ObsalioEventSearch : ObsalioEvent() {

    private val eventCode = "n:sr"

    @c_2("en")
    var query: String? = null

    /**
     * Nullable Int, so zero results and an unset count stay distinguishable.
     */
    @c_2("ec")
    var itemCount: Int? = null

    @c_2("fo")
    var utmMedium: String? = null

    @c_2("fp")
    var utmCampaign: String? = null

    @c_2("fl")
    var utmSource: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
