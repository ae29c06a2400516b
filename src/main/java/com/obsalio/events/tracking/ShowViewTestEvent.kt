/*
 * Defines a tracking event with a fixed event code and one optional path. Gson writes the path
 * under the key "eb" once setPath has been called.
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShowViewTestEvent : ObsalioEvent() {
    @SerializedName("eb")
    @Expose
    private var path: String? = null

    override fun eventCode(): String {
        return "n:shvt"
    }

    fun setPath(path: String) {
        this.path = path
    }
}
