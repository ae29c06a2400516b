package app.util

import android.view.animation.Animation

// Animation listener that only leaves onAnimationEnd to implement
abstract class AnimationListenerAdapter() : Animation.AnimationListener {
    /**
     * These are final, so subclasses cannot override them, and both events are ignored.
     */
    final override fun onAnimationStart(animation: Animation?) {}
    final override fun onAnimationRepeat(animation: Animation?) {}
}
