/*
 * Handles low-battery broadcasts, but only once the SDK has a context. It reads the current charge
 * from the battery-changed intent and sends it as a rounded percentage event, swallowing any
 * exception on the way.
 */
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.obsalio.events.ObsalioEventBatteryLevel
import kotlin.math.roundToInt

/**
 * @suppress
 */
class ObsalioBatteryReceiver : BroadcastReceiver() {
    private fun onReceived(c: Context?, i: Intent?) {
        if (c == null || i == null) return
        if (Intent.ACTION_BATTERY_LOW == i.action) {
            try {
                val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED
                // intent, so no receiver stays registered.
                val batteryStatus = c.registerReceiver(null, filter) ?: return
                val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Example: level 7 with scale 50 gives 7 * 100 / 50f = 14.0, which is sent as 14.
                val batteryPct = level * 100 / scale.toFloat()
                Obsalio.sendEvent(ObsalioEventBatteryLevel(batteryPct.roundToInt()))
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onReceive(c: Context?, i: Intent?) {
        if (NMMainModule.hasContext()) {
            onReceived(c, i)
        }
    }
}
