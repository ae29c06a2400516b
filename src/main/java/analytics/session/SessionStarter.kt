/*
 * Starts an analytics session as soon as the class is constructed and provides static hex and
 * text-pattern helpers. The init block gathers network, connection and carrier details from system
 * services and combines them with the profiles held in AnalyticsHolder. It builds a SESSION_START
 * event, records the new session id in AnalyticsHolder and passes the event to the given
 * EventSink. The companion helpers do not depend on that session state.
 */
package analytics.session

import analytics.core.EventSink
import analytics.model.AnalyticsEvent
import analytics.model.ClientInfo
import analytics.model.AnalyticsEventType
import analytics.util.DeviceInfo
import analytics.util.Logger
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.widget.EditText
import app.rootcheck.AnalyticsHolder
import app.startup2.StartupHelper
import monitoringconfig.AnalyticsConfig
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * The constructor parameters are not stored as properties; they are used only inside init, so each
 * construction starts exactly one new session.
 */
class SessionStarter(
    context: Application,
    manager: EventSink,
    config: AnalyticsConfig,
) {

    init {
        val sessionId = UUID.randomUUID().toString()

        // Both services are looked up with safe casts, so a missing service yields null rather
        // than an exception.
        val telephonyManager: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Each profile is built only when the services it needs are available and is null
        // otherwise; the connection profile needs only the connectivity service.
        val clientInfo = ClientInfo(
            networkProfile = if (connectionManager != null && telephonyManager != null) {
                DeviceInfo.networkProfile(context = context, connectivityManager = connectionManager, telephonyManager = telephonyManager)
            } else null,
            connectionInfo = if (connectionManager != null) {
                DeviceInfo.connectionProfile(context = context, connectionManager)
            } else null,
            carrierProfile = if (connectionManager != null && telephonyManager != null) {
                DeviceInfo.carrierProfile(context, connectionManager, telephonyManager)
            } else null
        )
        val appProfile = AnalyticsHolder.appProfile
        val deviceProfile = AnalyticsHolder.deviceProfile
        val userProfile = AnalyticsHolder.userProfile
        val previousSessionId = AnalyticsHolder.previousSessionId
        val sessionMeta = AnalyticsHolder.limits.commonMeta
        val sessionStart = AnalyticsEvent(AnalyticsEventType.SESSION_START, 0L, config.appKey, sessionId, 0L, appProfile, deviceProfile, clientInfo, userProfile)
        // The previous session link is attached only when AnalyticsHolder has one, so the first
        // session carries none.
        if (previousSessionId != null) {
            sessionStart.setPreviousSessionId(previousSessionId)
        }
        for ((key, value) in sessionMeta.toMap()) {
            sessionStart.putMeta(key, value)
        }
        // AnalyticsHolder.sessionId already holds the new id when the event reaches the sink.
        AnalyticsHolder.sessionId = sessionId
        Logger.debug("Session started with: `id` " + sessionId)
        manager.send(sessionStart)
    }


    companion object {
        /**
         * Returns lowercase hex with two digits per byte, or an empty string for null or empty
         * input; for example, bytes [-1, 10] give "ff0a".
         */
        fun toHexString(bytes: ByteArray?): String {
            if (bytes == null || bytes.isEmpty()) {
                return ""
            }
            val sb = StringBuilder()
            var i = 0
            while (i < bytes.size) {
                // Masking with 0xFF removes sign extension, so byte -1 gives "ff" rather than
                // "ffffffff".
                var s = Integer.toHexString(bytes[i].toInt() and 0xFF)
                if (s.length == 1) {
                    sb.append('0')
                }
                sb.append(s)
                i++
            }
            return sb.toString()
        }

        /**
         * Reverses toHexString: "ff0a" is uppercased to "FF0A", and each pair forms a byte from
         * high nibble shl 4 xor low nibble (15 shl 4 = 240, xor 15 = 255, byte -1). An odd
         * trailing character is ignored because the length is halved.
         */
        fun fromHexString(value: String?): ByteArray {
            if (TextUtils.isEmpty(value)) {
                return ByteArray(0)
            }
            val source = value!!.uppercase(Locale.ENGLISH)
            val len = source.length / 2
            val result = ByteArray(len)
            // If a character is not a hex digit, decoding stops; the bytes decoded so far are kept
            // and the rest stay zero.
            try {
                val chars = source.toByteArray(charset("UTF-8"))
                for (i in result.indices) {
                    val index = i * 2
                    var j = Integer.decode("0x" + String(byteArrayOf(chars[index]), charset("UTF-8"))) shl 4
                    j = j xor Integer.decode("0x" + String(byteArrayOf(chars[index + 1]), charset("UTF-8")))
                    result[i] = j.toByte()
                }
            } catch (e: UnsupportedEncodingException) {
                e.message
            } catch (e: NumberFormatException) {
                e.message
            } catch (e: Exception) {
                e.message
            }
            return result
        }

        /**
         * Returns true only when the text is non-empty and the whole text matches
         * StartupHelper.editTextPattern(); the field's error is cleared in both cases.
         */
        fun isEditTextValid(_appId: EditText): Boolean {
            var edt = _appId
            var isValid = false
            val pattern = StartupHelper.editTextPattern()

            if (edt.text.length > 0 && Regex(pattern).matches(edt.text.toString())) {
                edt.error = null
                isValid = true
            } else {
                isValid = false
                edt.error = null
            }
            return isValid
        }

        /**
         * The pattern must match the entire input, and it is compiled again on every call.
         */
        fun matchesPattern(input: String): Boolean {
            val pattern: Pattern = Pattern.compile(StartupHelper.inputPattern())
            val matcher = pattern.matcher(input)
            if (matcher.matches()) {
                return true
            } else {
                return false
            }
        }
    }
}
