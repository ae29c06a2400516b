/*
 * Converts a list of Tracks to media items up front, then appends them all in one call. A
 * disconnected controller gets only a logged warning, and the converted items are discarded.
 */
package app.playback.session

import android.util.Log
import androidx.media3.session.MediaController
import app.media2.Track
import app.media2.toMediaItem

class AddMediaItemsAction(private val mediaItems: List<Track>) : Function1<MediaController, Unit> {
    override fun invoke(controller: MediaController) {
        val items = mediaItems.map { it.toMediaItem() }
        val session = controller
        if (!session.isConnected()) {
            Log.w("MediaController", "The controller is not connected. Ignoring addMediaItems().")
        } else {
            session.addMediaItems(items)
        }
    }
}
