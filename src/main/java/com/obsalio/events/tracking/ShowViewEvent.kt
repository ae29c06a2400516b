package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import serialization.ProfileField
import serialization.ProfileKey

class ShowViewEvent : ObsalioEvent() {
    /**
     * Serialized under key "ea". It stays null until setCode is called.
     */
    @ProfileKey("ea")
    @ProfileField
    private var code: String? = null

    override fun eventCode(): String {
        return "n:shv"
    }

    fun setCode(code: String) {
        this.code = code
    }
}
