package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

class ObsalioNewspaperDownloadEvent : ObsalioEvent() {

    /**
     * The code is one companion constant shared by all instances, not a per-object field.
     */
    companion object {
        private const val EVENT_CODE = "dfm"
    }

    @c_2("ea")
    var newspaperName: String? = null

    @c_2("eb")
    var publisherName: String? = null

    @c_2("ec")
    var interval: Int? = null

    @c_2("ef")
    var newspaperId: String? = null

    override fun eventCode(): String {
        return EVENT_CODE
    }
}
