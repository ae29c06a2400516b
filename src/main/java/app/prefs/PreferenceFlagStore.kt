/*
 * Keeps one on/off preference: enabling writes key "a1" as true, and disabling removes the key
 * instead of writing false.
 */
package app.prefs

import android.content.SharedPreferences

class PreferenceFlagStore {
    /**
     * Must hold a SharedPreferences before setBooleanPreference runs, or the cast there fails.
     */
    var preferences: Any? = null

    fun setBooleanPreference(isEnabled: Boolean) {
        val prefs = preferences as SharedPreferences
        if (isEnabled) {
            val editor = prefs.edit()
            editor.putBoolean("a1", true)
            // apply commits in memory at once and writes to disk asynchronously.
            editor.apply()
        } else {
            val editor = prefs.edit()
            editor.remove("a1")
            editor.apply()
        }
    }

}
