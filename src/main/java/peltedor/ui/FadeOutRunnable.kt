/*
 * Fades the owner's fading view to fully transparent, slowing towards the end, over half of the
 * owner's duration as it stands when run() is called (for example 3001 gives 1500, by integer
 * division).
 */
package peltedor.ui

import android.view.animation.DecelerateInterpolator

class FadeOutRunnable(val owner: StoryFrameItem) : Runnable {
    override fun run() {
        owner.fadingView.animate()
            .setInterpolator(DecelerateInterpolator())
            .setDuration(owner.duration / 2)
            .alpha(0f)
            .start()
    }
}
