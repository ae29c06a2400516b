/*
 * Records a login with a user id and the utm medium, campaign and source. Each value is nullable
 * and serialized under its short key, and eventCode() supplies the fixed code.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioEventLogin : ObsalioEvent() {

    private val eventCode = "n:cl"

    @SerializedName("uid")
    var userId: String? = null

    @SerializedName("fo")
    var utmMedium: String? = null

    @SerializedName("fp")
    var utmCampaign: String? = null

    @SerializedName("fl")
    var utmSource: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
