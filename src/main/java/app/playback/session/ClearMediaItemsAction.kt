package app.playback.session

import J0.w_2
import androidx.media3.session.MediaController

object ClearMediaItemsAction : Function1<MediaController, Unit> {
    override fun invoke(controller: MediaController) {
        controller.G()
        val session = controller.c
        // When the controller is disconnected the call is logged and skipped.
        if (!session.isConnected()) {
            w_2.g("The controller is not connected. Ignoring clearMediaItems().")
        } else {
            session.D()
        }
    }
}
