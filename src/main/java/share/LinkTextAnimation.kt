package share

import android.view.View

/** Dims the copied link for a moment, then runs the next step. */
class LinkTextAnimation(val view: View, val dialog: ShareLinkDialog, val next: Runnable) : Runnable {
    override fun run() {
        view.animate().alpha(0.4f).setDuration(150L).withEndAction {
            view.alpha = 1f
            next.run()
        }
    }
}
