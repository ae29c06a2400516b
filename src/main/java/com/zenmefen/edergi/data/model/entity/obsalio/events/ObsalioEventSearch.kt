/*
 * Records a search with its query text, a result count and the utm medium, campaign and source,
 * all under short keys.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioEventSearch : ObsalioEvent() {

    private val eventCode = "n:sr"

    @SerializedName("en")
    var query: String? = null

    /**
     * This is a nullable Int, so a count that was never set stays null and is kept apart from a
     * search that found zero items.
     */
    @SerializedName("ec")
    var itemCount: Int? = null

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
