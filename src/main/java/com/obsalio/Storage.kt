package com.obsalio

import android.content.Context

/**
 * The SDK's key-value store, one private preferences file. Values are strings; callers that keep
 * objects store their JSON.
 */
class Storage(context: Context) {
    private val preferences = context.getSharedPreferences("obsalio", Context.MODE_PRIVATE)

    fun put(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun get(key: String): String? = preferences.getString(key, null)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
