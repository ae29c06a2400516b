package com.obsalio.events

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

/** Battery level in percent, sent when the battery gets low. */
class ObsalioEventBatteryLevel(@SerializedName("lvl") val level: Int) : ObsalioEvent() {
    override fun eventCode() = "n:bl"
}
