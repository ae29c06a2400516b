/*
 * Process-wide logger that formats messages and passes them to a single optional listener. The
 * level is OFF by default. Each message carries the call's level tag, a timestamp and a session
 * id.
 */
package app.logging2

import app.util.DateUtils
import com.fentavio.peltedor.log.PeltedorLogLevel
import com.fentavio.peltedor.log.PeltedorLogListener
import java.util.Locale
import java.util.UUID

internal object PeltedorLog {
    /**
     * A call is dropped when this level's ordinal is greater than the call's own level, so the
     * enum's declaration order decides what passes.
     */
    internal var level = PeltedorLogLevel.OFF
    internal val logLevel: PeltedorLogLevel get() = level
    internal var listener: PeltedorLogListener? = null
    /**
     * The id is created lazily on the first emitted log. It is an uppercase random UUID and stays
     * fixed for the life of the process.
     */
    internal val sessionId by lazy { UuidProvider.instance() }

    internal fun debug(message: String) {
        if (level.ordinal > PeltedorLogLevel.DEBUG.ordinal) return

        val log = getLog(message = message)
        listener?.onSTRLogReceived("DEBUG|$log")
    }

    internal fun warn(message: String) {
        if (level.ordinal > PeltedorLogLevel.WARNING.ordinal) return

        val log = getLog(message = message)
        listener?.onSTRLogReceived("WARN|$log")
    }

    internal fun error(message: String) {
        if (level.ordinal > PeltedorLogLevel.ERROR.ordinal) return

        val log = getLog(message = message)
        listener?.onSTRLogReceived("ERROR|$log")
    }

    internal fun d(message: String) = debug(message)

    internal fun d(message: () -> String) = debug(message())

    internal fun e(message: String) = error(message)

    /**
     * A full line reads like "WARN|<timestamp>|<session id>|<message>".
     */
    private fun getLog(message: String) =
        "${DateUtils.getCurrentTimestamp()}|$sessionId|$message"

    private class UuidProvider : () -> String {
        override fun invoke() = UUID.randomUUID().toString().uppercase(Locale.ENGLISH)

        companion object {
            @JvmStatic
            val instance = UuidProvider()
        }
    }
}
