/*
 * Describes a premium sign-up attempt. It holds the app version, package details, payment type, a
 * status description, the backend result code, the current date, and the user id and type. Every
 * value is a nullable String serialized under a short key.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioSignUpPremiumEvent : ObsalioEvent() {

    private val eventCode = "qeguh"

    @SerializedName("ea")
    var appVersion: String? = null

    @SerializedName("eb")
    var packageDetail: String? = null

    @SerializedName("ee")
    var paymentType: String? = null

    @SerializedName("ef")
    var statusDesc: String? = null

    @SerializedName("eg")
    var backendResultCode: String? = null

    /**
     * The date is carried as plain text, so its format is whatever the caller passes in; this
     * class does no parsing or checking.
     */
    @SerializedName("eh")
    var currentDate: String? = null

    @SerializedName("ei")
    var userId: String? = null

    @SerializedName("ej")
    var userType: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
