/*
 * Describes an article share. The caller fills in the nullable article id, name and category, and
 * each one is serialized under its short SerializedName key next to the fixed code that
 * eventCode() returns.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

class ObsalioArticleShareEvent : ObsalioEvent() {

    private val eventCode = "lpekw"

    @SerializedName("ea")
    var articleId: String? = null

    @SerializedName("eb")
    var articleName: String? = null

    @SerializedName("ee")
    var articleCategory: String? = null

    override fun eventCode(): String {
        return eventCode
    }
}
