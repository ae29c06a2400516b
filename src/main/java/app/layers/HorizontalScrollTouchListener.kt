/*
 * On each touch, this sets the recycler view's horizontalScrollActive flag and passes the event to
 * onUserTouchEvent.
 */
package app.layers

import android.view.MotionEvent
import android.view.View
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView

internal class HorizontalScrollTouchListener(
    private val horizontalScrollInfo: ReelsLayerContainerRecyclerView
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The flag is only set here, never cleared.
        horizontalScrollInfo.horizontalScrollActive = true
        horizontalScrollInfo.onUserTouchEvent(event)
        // Returning false leaves the touch unconsumed, so the touched view still handles it as
        // usual.
        return false
    }
}
