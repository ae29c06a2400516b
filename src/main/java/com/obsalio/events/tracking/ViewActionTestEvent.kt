package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import serialization.ProfileField
import serialization.ProfileKey

class ViewActionTestEvent : ObsalioEvent() {
    @ProfileKey("eb")
    @ProfileField
    private var path: String? = null

    /**
     * Holds the Int value of ViewActionType. Both fields stay null unless their setters are
     * called.
     */
    @ProfileKey("ed")
    @ProfileField
    private var actionType: Int? = null

    override fun eventCode(): String {
        return "n:vat"
    }

    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setPath(path: String) {
        this.path = path
    }
}
