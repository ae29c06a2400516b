/*
 * Defines a tracking event with a fixed event code and one optional field. Gson writes that field
 * under the key "ea" once setCode has been called.
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShowViewEvent : ObsalioEvent() {
    @SerializedName("ea")
    @Expose
    private var code: String? = null

    override fun eventCode(): String {
        return "n:shv"
    }

    fun setCode(code: String) {
        this.code = code
    }
}
