package com.huawei.agconnect.remoteconfig

import com.huawei.hmf.tasks.Task

/**
 * Stand-in for Huawei's remote configuration (AppGallery Connect, not served by the registry).
 * This machine has no Huawei services, so a fetch fails; values read before any applied fetch are
 * the empty defaults (empty string, false, 0).
 */
class AGConnectConfig private constructor() {
    private var active: Map<String, String> = emptyMap()

    fun fetch(intervalSeconds: Long): Task<ConfigValues> =
        Task.forException(IllegalStateException("AppGallery Connect is not available"))

    fun apply(values: ConfigValues) {
        active = values.values
    }

    fun getValueAsString(key: String): String = active[key] ?: ""

    fun getValueAsBoolean(key: String): Boolean = active[key].toBoolean()

    fun getValueAsDouble(key: String): Double = active[key]?.toDoubleOrNull() ?: 0.0

    companion object {
        private val instance = AGConnectConfig()

        @JvmStatic
        fun getInstance(): AGConnectConfig = instance
    }
}

/** Values a fetch answered with. */
class ConfigValues(val values: Map<String, String>)
