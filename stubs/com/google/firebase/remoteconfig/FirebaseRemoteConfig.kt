package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Firebase Remote Config, which the registry does not serve. No config server is
 * reached: fetchAndActivate completes at once with nothing new activated, and every key reads as
 * not set ("" / false / 0), so callers keep their own defaults, unless in-app defaults were set.
 */
class FirebaseRemoteConfig private constructor() {

    private var defaults: Map<String, Any> = emptyMap()

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = defaults
        return Tasks.forResult(null)
    }

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = defaults[key]?.toString().toBoolean()

    fun getLong(key: String): Long = defaults[key]?.toString()?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
