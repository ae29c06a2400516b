/*
 * Wraps one Track as a controller action. It converts the track to a media item and appends it to
 * the playlist. A disconnected controller gets only a logged warning, and the item is dropped.
 */
package app.playback.session

import android.util.Log
import androidx.media3.session.MediaController
import app.media2.Track
import app.media2.toMediaItem

class AddMediaItemAction(private val mediaItem: Track) : Function1<MediaController, Unit> {
    override fun invoke(controller: MediaController) {
        val item = mediaItem.toMediaItem()
        val session = controller
        if (!session.isConnected()) {
            Log.w("MediaController", "The controller is not connected. Ignoring addMediaItem().")
        } else {
            session.addMediaItem(item)
        }
    }
}
