package com.obsalio.events.tracking

import com.obsalio.ObsalioEvent
import serialization.ProfileField
import serialization.ProfileKey

class ShowViewTestEvent : ObsalioEvent() {
    /**
     * Serialized under key "eb". It stays null until setPath is called.
     */
    @ProfileKey("eb")
    @ProfileField
    private var path: String? = null

    override fun eventCode(): String {
        return "n:shvt"
    }

    fun setPath(path: String) {
        this.path = path
    }
}
