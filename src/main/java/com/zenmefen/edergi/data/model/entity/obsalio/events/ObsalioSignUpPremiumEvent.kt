package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import m8.c_2

/**
 * Eight nullable String attributes; any left unassigned remain null.
 */
class ObsalioSignUpPremiumEvent : ObsalioEvent() {

    private val eventCode = "qeguh"

    @c_2("ea")
    var appVersion: String? = null

    @c_2("eb")
    var packageDetail: String? = null

    @c_2("ee")
    var paymentType: String? = null

    @c_2("ef")
    var statusDesc: String? = null

    @c_2("eg")
    var backendResultCode: String? = null

    /**
     * A plain String; its format is whatever the caller assigns.
     */
    @c_2("eh")
    var currentDate: String? = null

    @c_2("ei")
    var userId: String? = null

    @c_2("ej")
    var userType: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
