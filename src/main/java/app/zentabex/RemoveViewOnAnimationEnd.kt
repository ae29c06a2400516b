/*
 * Once the loader's fade ends, detaches the dialog's loader from its parent; a loader with no
 * ViewGroup parent is left alone.
 */
package app.zentabex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

internal class RemoveViewOnAnimationEnd(private val dialog: ZentaBexDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (dialog.loader.parent as? ViewGroup)?.removeView(dialog.loader)
    }
}
