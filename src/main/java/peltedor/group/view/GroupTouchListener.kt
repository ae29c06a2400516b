/*
 * Touch listener that passes each event to the GroupView and then to the action manager's touch
 * handler.
 */
package peltedor.group.view

import android.view.MotionEvent
import android.view.View

internal class GroupTouchListener(private val presenter: GroupView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        presenter.onTouchEvent(event)

        with (presenter.actionManager) {
            // Set before handleTouch runs, from the root's current width and height.
            parentArea = with(presenter.binding) {
                root.width to root.height
            }
            touchHandler?.handleTouch(event)
        }
        // Consumes every event.
        return true
    }
}
