/*
 * Implements several unrelated callback interfaces in one class, and the constructor's `kind`
 * value only affects `invoke`. The insets handler pads a view by the requested insets and consumes
 * them. `readState` rebuilds a `SavedStateImpl` from a Bundle, replacing any missing arrays with
 * empty ones. `fetchCloudBridgeSettings` builds a GET Graph request for the cloudbridge settings
 * path only on success and logs it.
 */
package app.bundles

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.callbacks.ValueCallback
import app.cloudbridge.CloudBridge
import app.cloudbridge.SettingsCallback
import app.codec.Codec
import app.log.Logger
import app.log.ReportListener
import app.media.PlayerListener
import app.net.HttpMethod
import app.net.LoggingBehavior
import app.playback.SavedStateImpl
import app.state.SavedState
import com.facebook.GraphRequest
import com.facebook.c_2
import org.json.JSONException

/**
 * The kind fixed here decides which listener type `invoke` expects.
 */
class CallbackAdapter(@JvmField val kind: Int) : ValueCallback, ReportListener, SavedState.Reader, Codec.Listener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // 135: system bars and display cutout
        val insets = windowInsets.getInsets(135)
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // Returning CONSUMED keeps child views from receiving and applying the same insets again.
        return WindowInsetsCompat.CONSUMED
    }

    final override fun readState(bundle: Bundle): SavedState {
        // keys are the field indices written in base 36
        val timestamp = bundle.getLong(0.toString(36))
        // Keys are single digits, so index 1 becomes "1"; a missing id reads as -1.
        val mediaId = bundle.getInt(1.toString(36), -0x1)
        val mediaUris = bundle.getParcelableArrayList<Uri>(2.toString(36))
        val modes = bundle.getIntArray(3.toString(36))
        val progressArray = bundle.getLongArray(4.toString(36))
        val currentPosition = bundle.getLong(5.toString(36))
        val shouldPause = bundle.getBoolean(6.toString(36))
        // Null arrays are replaced with empty ones, so `SavedStateImpl` never receives null
        // arrays.
        return SavedStateImpl(timestamp, mediaId, modes ?: IntArray(0), mediaUris?.toTypedArray() ?: arrayOf(), progressArray ?: LongArray(0), currentPosition, shouldPause)
    }

    final override fun fetchCloudBridgeSettings(success: Boolean) {
        // A false flag does nothing, and no request is built.
        if (success) {
            val tag = CloudBridge.TAG
            try {
                val request = GraphRequest(null, "${c_2.b()}/cloudbridge_settings", null,
                    HttpMethod.GET, SettingsCallback())

                Logger.log(LoggingBehavior.APP_EVENTS, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                request.d()
            } catch (e: JSONException) {
                Logger.log(LoggingBehavior.APP_EVENTS, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", e.stackTraceToString())
            }
        }
    }

    final override fun invoke(listener: Any?) {
        when (kind) {
            // With kind 0 the listener must be a MediaListener, and with any other kind a
            // PlayerListener; any other type throws ClassCastException.
            0 -> {
                listener as MediaListener
            }

            else -> {
                listener as PlayerListener
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) : this(kind)
}
