package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

class ObsalioEventLogin : ObsalioEvent() {

    /**
     * The colon is part of the code string; keep it exactly as written.
     */
    private val eventCode = "n:cl"

    @c_2("uid")
    var userId: String? = null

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
