/*
 * Stateless controller action that empties the playlist when the controller is connected;
 * otherwise it only logs a warning.
 */
package app.playback.session

import android.util.Log
import androidx.media3.session.MediaController

object ClearMediaItemsAction : Function1<MediaController, Unit> {
    override fun invoke(controller: MediaController) {
        val session = controller
        if (!session.isConnected()) {
            Log.w("MediaController", "The controller is not connected. Ignoring clearMediaItems().")
        } else {
            session.clearMediaItems()
        }
    }
}
