/*
 * Defines a tracking event that carries a path under "eb" and an action type under "ed". Both stay
 * null until their setters are called.
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewActionTestEvent : ObsalioEvent() {
    @SerializedName("eb")
    @Expose
    private var path: String? = null

    @SerializedName("ed")
    @Expose
    private var actionType: Int? = null

    override fun eventCode(): String {
        return "n:vat"
    }

    /**
     * Keeps only the enum's numeric value, so the serialized "ed" field is a number, not a name.
     */
    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setPath(path: String) {
        this.path = path
    }
}
