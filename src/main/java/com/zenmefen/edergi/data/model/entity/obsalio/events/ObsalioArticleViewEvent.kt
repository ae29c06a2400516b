/*
 * Describes an article view, with the same three nullable article fields as the share event but
 * with the keys assigned differently.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioArticleViewEvent : ObsalioEvent() {

    private val eventCode = "ouh"

    @SerializedName("eb")
    var articleCategory: String? = null

    @SerializedName("ee")
    var articleId: String? = null

    /**
     * Here "ea" carries the article name, while the share event puts the article id under "ea", so
     * the keys do not carry over from one event class to another.
     */
    @SerializedName("ea")
    var articleName: String? = null

    override fun eventCode(): String {
        return eventCode
    }

}
