package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import serialization.ProfileField
import serialization.ProfileKey

class ViewActionEvent : ObsalioEvent() {
    /**
     * Holds the enum's Int value, so the serialized "ed" field is numeric rather than the enum
     * itself.
     */
    @ProfileKey("ed")
    @ProfileField
    private var actionType: Int? = null

    @ProfileKey("ea")
    @ProfileField
    private var code: String? = null

    override fun eventCode(): String {
        return "n:va"
    }

    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setCode(code: String) {
        this.code = code
    }
}
