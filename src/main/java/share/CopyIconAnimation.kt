/*
 * Grows the view to 120% over 150 ms, then snaps it back to full size.
 */
package share

import android.view.View

/** Pulses the copy icon once. */
class CopyIconAnimation(val view: View, val dialog: ShareLinkDialog) : Runnable {
    override fun run() {
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150L).withEndAction {
            view.scaleX = 1f
            view.scaleY = 1f
        }
    }
}
