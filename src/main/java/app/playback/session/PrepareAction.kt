/*
 * Asks the controller to prepare its playlist, with no connection check.
 */
package app.playback.session

import androidx.media3.session.MediaController

object PrepareAction : Function1<MediaController, Unit> {
    override fun invoke(controller: MediaController) {
        controller.prepare()
    }
}
