/*
 * Each run casts delegate to the type its operation expects, so a delegate that does not match the
 * operation throws ClassCastException only when the runnable runs, not when it is built.
 */
package app.zentabex

import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment
import app.gesture.TouchGestureDetector

/**
 * Operation 0 dismisses a dialog. Operation 1 sets firstLoad and re-enables refreshLayout. Any
 * other value clears the detector's last gesture.
 */
internal class MultiActionRunnable(private val delegate: Any, private val operation: Int) : Runnable {

    override fun run() {
        when (operation) {
            0 -> {
                val dialog = delegate as ZentaBexDialog
                dialog.dismiss()
            }
            1 -> {
                val target = delegate as NewspapersFragment
                target.firstLoad = true
                val binding = target.binding
                // Without a binding only firstLoad changes. A null refreshLayout is skipped the
                // same way.
                if (binding != null) {
                    binding.refreshLayout?.setEnabled(true)
                }
                return
            }
            else -> {
                val gestureHandler = delegate as TouchGestureDetector
                gestureHandler.lastGesture = null
            }
        }
    }
}
