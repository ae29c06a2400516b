package peltedor.ui

import android.view.MotionEvent
import android.view.View
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView

// LayerTouchListener: forwards touch events to the layer view and its touch callback
class LayerTouchListener(private val layer: PeltedorLayerContainerRecyclerView) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        layer.onTouchEvent(event)
        layer.onUserTouchEvent.invoke(event)
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false
    }
}
