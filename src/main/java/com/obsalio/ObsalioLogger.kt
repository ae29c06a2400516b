package com.obsalio

import android.util.Log
import com.google.gson.JsonParser

/**
 * Writes to logcat under one tag while logging is enabled (ObsalioConfiguration.Builder.logging).
 * Messages may carry String.format arguments.
 */
class ObsalioLogger {
    var isEnabled = false

    private fun format(message: String?, args: Array<out Any?>) =
        if (args.isEmpty() || message == null) message.toString() else String.format(message, *args)

    fun d(message: String?, vararg args: Any?) {
        if (isEnabled) Log.d(TAG, format(message, args))
    }

    fun i(message: String?, vararg args: Any?) {
        if (isEnabled) Log.i(TAG, format(message, args))
    }

    fun w(message: String?, vararg args: Any?) {
        if (isEnabled) Log.w(TAG, format(message, args))
    }

    fun e(message: String?, vararg args: Any?) {
        if (isEnabled) Log.e(TAG, format(message, args))
    }

    fun e(throwable: Throwable, message: String?) {
        if (isEnabled) Log.e(TAG, message, throwable)
    }

    /** Pretty-prints a JSON payload; text that is not JSON is logged as it is. */
    fun json(json: String?) {
        if (!isEnabled || json == null) return
        val text = runCatching {
            GsonUtil.getPrettyGson().toJson(JsonParser.parseString(json))
        }.getOrDefault(json)
        Log.d(TAG, text)
    }

    companion object {
        private const val TAG = "Obsalio"
    }
}
