/*
 * Wraps one private SharedPreferences file, named by the status key, for typed key-value reads and
 * writes; get and put only forward to getStoredValue and putValue.
 */
package app.storage.status

import android.content.Context
import android.content.SharedPreferences

/**
 * Base class for simple key-value SharedPreferences based status persistence clients.
 */
open class StatusPreferences(context: Context, statusKey: String) {

    /**
     * Opened on first use, so constructing a subclass does not touch the file.
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences(statusKey, Context.MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences {
        return sharedPreferences
    }

    fun getStoredValue(key: String): Any? {
        val preferences = getPreferences()
        return preferences.all[key]
    }

    fun putValue(value: Any?, key: String) {
        val preferences = getPreferences()
        val editor: SharedPreferences.Editor = preferences.edit()
        // Values of any other type, including null, match no branch, so the apply below commits an
        // empty edit and the key keeps its old value.
        when (value) {
            is String -> {
                editor.putString(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
            is Int -> {
                editor.putInt(key, value)
            }
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
        }
        editor.apply()
    }

    fun get(key: String): Any? = getStoredValue(key)

    fun put(value: Any?, key: String) = putValue(value, key)
}
