package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * Every other attribute is a nullable String.
 */
class ObsalioMagazineShareEvent : ObsalioEvent() {

    private val eventCode = "vnxci"

    @c_2("ea")
    var magazineCategory: String? = null

    @c_2("eb")
    var magazineId: String? = null

    /**
     * Nullable Int, so an unset interval stays distinct from zero.
     */
    @c_2("ec")
    var interval: Int? = null

    @c_2("ee")
    var magazineName: String? = null

    @c_2("ef")
    var publisherName: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
