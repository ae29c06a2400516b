package com.obsalio

import android.os.Bundle

/** Bundles as plain maps for JSON, and back; whole numbers come back as Int, or Long beyond the Int range. */
object BundleUtils {
    @JvmStatic
    fun convert(bundle: Bundle?): Map<String, Any?> {
        if (bundle == null) return emptyMap()
        @Suppress("DEPRECATION")
        return bundle.keySet().associateWith { bundle.get(it) }
    }

    @JvmStatic
    fun toBundle(map: Map<String, Any?>?): Bundle = Bundle().apply {
        map?.forEach { (key, value) ->
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Number -> if (value.toDouble() % 1.0 == 0.0) {
                    if (value.toDouble() >= Int.MIN_VALUE && value.toDouble() <= Int.MAX_VALUE) putInt(key, value.toInt()) else putLong(key, value.toLong())
                } else putDouble(key, value.toDouble())
            }
        }
    }
}
