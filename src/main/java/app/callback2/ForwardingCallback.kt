/*
 * Lets one object serve as a Guava Function and as three listener callbacks, each method pairing
 * its argument with the stored target. The target is fixed at construction. The method being
 * called decides which type the target must have, and a null or mismatched target fails with an
 * exception.
 */
package app.callback2

import android.net.Uri
import androidx.media3.session.MediaControllerImplLegacy
import app.analytics.BookmarksComponent
import app.analytics.DensityScale
import app.events.ListenerNotifier
import app.playback.ViewBinder
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.common.base.Function

// One callback type for several interfaces; each method casts the target to the type it expects.
class ForwardingCallback(val target: Any?) : Function<Any?, Any?>, ListenerNotifier.ValueCallback, CallbackHost.ResultCallback, ListenerNotifier.ValueCallback2 {

    override fun onResult(obj: Any?, density_scale: DensityScale) {
        val music_message_listener = obj as BookmarksComponent.MessageListener
        // The cast result is unused; it only checks the target's type before the event is sent.
        target as MediaControllerImplLegacy
        music_message_listener.onEvents(BookmarksComponent.Events(density_scale))
    }

    override fun apply(obj: Any?): Any? {
        val startup_task = obj as StartupTask
        target as PayloadSender
        // Returns the argument unchanged after both casts.
        return startup_task
    }

    override fun onValue(obj: Any?) {
        val succeeded = obj as Boolean
        val cropImageActivity = target as CropImageActivity
        // On success with a non-null e, e is stored in a and loaded into c if c exists. A false
        // flag or a null e calls p() instead.
        if (succeeded) {
            val uri: Uri? = cropImageActivity.e
            if (uri == null) {
                cropImageActivity.p()
                return
            }
            cropImageActivity.a = uri
            val cropImageView: CropImageView? = cropImageActivity.c
            if (cropImageView != null) {
                cropImageView.setImageUriAsync(uri)
                return
            }
            return
        }
        cropImageActivity.p()
    }

    override fun invoke(obj: Any?) {
        val music_message_listener = obj as BookmarksComponent.MessageListener
        val viewBinder = target as ViewBinder
        music_message_listener.onStateChanged(viewBinder.stateValue, viewBinder.stateFlag)
    }
}
