/*
 * Marks horizontal scrolling active on every touch, then passes any non-null event on to the
 * recycler view's onUserTouchEvent.
 */
package app.layers

import android.view.MotionEvent
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView

internal class TouchEventForwarder(
    private val layerView: ReelsLayerContainerRecyclerView,
) : Function1<MotionEvent?, Unit> {
    override fun invoke(event: MotionEvent?) {
        // The flag is set before the null check, so a null event still turns it on.
        layerView.horizontalScrollActive = true
        event ?: return
        layerView.onUserTouchEvent.invoke(event)
    }
}
