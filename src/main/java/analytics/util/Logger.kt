/*
 * Sends every message under one fixed tag through android.util.Log, so all monitoring output can
 * be filtered together.
 */
package analytics.util

import android.util.Log

/** Log of the monitoring SDK. */
object Logger {
    private const val TAG = "Monitoring"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
