/*
 * Logs security status changes as one formatted line through ErrorReporter.
 */
package security

import app.crypto.ErrorReporter
import java.util.Locale

class SecurityStatusLogger {

    fun onSecurityStatusChanged(cause: Int, detected: Boolean, changeTime: Long, duration: Long) {
        // Cause text is left-aligned in 25 characters and the detection word right-aligned in 20,
        // so logged columns stay aligned.
        val tag = String.format(
            Locale.getDefault(),
            "MWGUserNotificationHandler onSecurityStatusChanged." + " cause:%d-%-25s, detected: %20s, changeTime:%d, duration:%d",
            cause, getCauseString(cause), if (detected) "DETECTED" else "NOT DETECTED", changeTime, duration
        )
        ErrorReporter.log(1, "mwg", tag)
    }

    private fun getCauseString(cause: Int): String {
        // Maps known cause codes to readable text; any other code prints as unknown.
        return when (cause) {
            1 -> "Device Rooted"
            2 -> "Running on Emulator"
            3 -> "Apk Tampered"
            4 -> "Debugger Connected"
            5 -> "Application Hooked"
            0 -> "Device Brand"
            else -> "unknown"
        }
    }
}
