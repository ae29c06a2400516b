/*
 * Keeps a single flag about a controller geofence in the private SharedPreferences file "nmhms".
 */
package com.obsalio.nmhms

import android.content.Context
import android.content.SharedPreferences

class NMAppMem(context: Context) {
    var pref: SharedPreferences = context.getSharedPreferences("nmhms", Context.MODE_PRIVATE)

    companion object {
        const val KEY_HAS_CONTROLLER_GEOFENCE = "a1"
    }

    val hasControllerGeofence: Boolean
        get() = pref.getBoolean(KEY_HAS_CONTROLLER_GEOFENCE, false)

    /**
     * Passing false removes the key instead of writing false. The getter defaults to false, so it
     * reads false in both cases.
     */
    fun putHasControllerGeofence(hasControllerGeofence: Boolean) =
        if (hasControllerGeofence) saveData(KEY_HAS_CONTROLLER_GEOFENCE, true) else removeData(KEY_HAS_CONTROLLER_GEOFENCE)

    private fun removeData(key: String) {
        val editor = pref.edit()
        editor.remove(key)
        editor.apply()
    }

    private fun saveData(key: String, value: Any) {
        val editor = pref.edit()

        // A value of any type not listed is skipped, but apply still runs on the empty edit. apply
        // writes asynchronously.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
        }

        editor.apply()
    }
}
