/*
 * Listens to the fade started by hideWithTransition; when the fade ends, it re-attaches the video
 * view's texture view, and the other transition callbacks do nothing.
 */
package app.peltedor.group

import androidx.transition.Transition

internal class TransitionEndListener(
    private val groupVideoView: StoryGroupVideoView
) : Transition.TransitionListener {
    override fun onTransitionCancel(transition: Transition) {
        // No-op
    }

    override fun onTransitionStart(transition: Transition) {
        // No-op
    }

    override fun onTransitionPause(transition: Transition) {
        // No-op
    }

    override fun onTransitionResume(transition: Transition) {
        // No-op
    }

    override fun onTransitionEnd(transition: Transition) {
        StoryGroupVideoView.refreshTextureView(groupVideoView)
    }
}
