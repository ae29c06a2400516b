/*
 * Defines a tracking event that carries a code under "ea" and an action type under "ed". Both stay
 * null until their setters are called.
 */
package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewActionEvent : ObsalioEvent() {
    @SerializedName("ed")
    @Expose
    private var actionType: Int? = null

    @SerializedName("ea")
    @Expose
    private var code: String? = null

    override fun eventCode(): String {
        return "n:va"
    }

    /**
     * Stores the enum's numeric value rather than the enum, so Gson writes a number under "ed".
     */
    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setCode(code: String) {
        this.code = code
    }
}
