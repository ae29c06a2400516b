/*
 * Wraps a target as a one-argument callback whose kind picks the cast: 0 forwards a list, 1
 * forwards a Boolean, and any other kind saves a String through a preferences editor.
 */
package app.callback

import android.content.SharedPreferences
import app.startup2.StartupHelper

class ActionFunction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") (target as (List<*>?) -> Unit).invoke(value as List<*>?)
            1 -> @Suppress("UNCHECKED_CAST") (target as (Boolean) -> Unit).invoke(value as Boolean)
            else -> {
                val editor = target as SharedPreferences.Editor
                editor.putString(StartupHelper.en(), value as String)
                editor.apply()
            }
        }
    }
}
