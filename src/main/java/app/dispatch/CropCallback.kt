/*
 * Carries a fixed target and kind into three callback interfaces. c treats its value as a crop
 * source Uri for a CropImageActivity target. invoke forwards the target as an event whose type
 * must match kind, or the casts fail.
 */
package app.dispatch

import android.net.Uri
import app.analytics.Messages
import app.analytics.TrackEvent
import app.events.EventListeners
import app.media.VideoSize
import app.result.ResultCallback
import app.util.Listeners
import app.video.VideoRenderer
import com.canhub.cropper.CropImageActivity

class CropCallback(
    val target: Any,
    val kind: Int,
) : Listeners.ValueCallback<Any?>, ResultCallback<Any?>, EventListeners.Event<Any?> {
    override fun c(result: Any?) {
        val uri = result as Uri?
        // The static field is read but not used.
        @Suppress("UNUSED_VARIABLE")
        val h = CropImageActivity.h
        val activity = target as CropImageActivity
        // A null Uri only calls p; otherwise the Uri is stored in a before setImageUriAsync starts
        // loading it.
        if (uri == null) {
            activity.p()
        } else {
            activity.a = uri
            activity.c?.setImageUriAsync(uri)
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> (listener as Messages.MessageListener).onTrackEvent(target as TrackEvent)
            else -> (listener as VideoRenderer.Listener).onVideoSizeChanged(target as VideoSize)
        }
    }
}
