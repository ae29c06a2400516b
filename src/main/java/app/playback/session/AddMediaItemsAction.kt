package app.playback.session

import J0.w_2
import androidx.media3.session.MediaController
import app.media2.Track
import app.media2.toMediaItem

class AddMediaItemsAction(private val mediaItems: List<Track>) : Function1<MediaController, Unit> {
    override fun invoke(controller: MediaController) {
        // The conversion happens before the connection check. An empty list is passed through
        // unchanged.
        val items = mediaItems.map { it.toMediaItem() }
        controller.G()
        val session = controller.c
        // When the controller is disconnected the items are dropped with a warning, not queued or
        // retried.
        if (!session.isConnected()) {
            w_2.g("The controller is not connected. Ignoring addMediaItems().")
        } else {
            session.K(items)
        }
    }
}
