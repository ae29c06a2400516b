package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * Every other attribute is a nullable String.
 */
class ObsalioMagazineDownloadEvent : ObsalioEvent() {

    private val eventCode = "lhn"

    @c_2("ea")
    var magazineName: String? = null

    @c_2("eb")
    var publisherName: String? = null

    /**
     * Nullable Int, so an unset interval stays distinct from zero.
     */
    @c_2("ec")
    var interval: Int? = null

    @c_2("ee")
    var magazineCategory: String? = null

    @c_2("ef")
    var magazineId: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
