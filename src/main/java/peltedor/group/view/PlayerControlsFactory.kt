/*
 * Builds a fresh PlayerControls on each invocation, wiring every control callback to the given
 * StoryGroupView2 so gestures and playback events route back into the view.
 */
package peltedor.group.view

import app.util.isLayoutDirectionLtr

internal class PlayerControlsFactory(
    private val view: StoryGroupView2
) : () -> PlayerControls {
    override fun invoke(): PlayerControls = PlayerControls().apply {
        nextClick = view::onNextClick
        previousClick = view::onPreviousClick
        seek = view::onSeek
        controlsVisibilityToggle = view::onControlsVisibilityToggle
        overlayVisibilityChange = view::onOverlayVisibilityChange
        // Reads the view's onSwipeHorizontal value once, at build time, unlike the bound method
        // references around it.
        swipeHorizontal = view.onSwipeHorizontal
        swipeDownComplete = view::onSwipeDownComplete
        swipeDownCancel = view::onSwipeDownCancel
        swipeDownMove = view::onSwipeDownMove
        swipeUp = view::onSwipeUp
        pause = view::onPause
        resume = view::resume
        swipeHorizontalReference = SwipeHorizontalReference(view)
        layoutDirectionReference = view::isLayoutDirectionLtr
    }
}
