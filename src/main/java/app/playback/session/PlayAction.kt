/*
 * Starts playback on the controller, with no connection check or logging.
 */
package app.playback.session

import androidx.media3.session.MediaController

object PlayAction : Function1<MediaController, Unit> {
    override fun invoke(controller: MediaController) {
        controller.play()
    }
}
