/*
 * Walks the views that ChildViewIterator yields for the owner container. It calls refresh on each
 * AnimatedLayerView and skips every other view.
 */
package app.layers

import app.view.traversal.ChildViewIterator
import peltedor.ui.AnimatedLayerView

class LayerRefreshAction(private val owner: ReelsLayerContainerView) : () -> Unit {
    override fun invoke() {
        val viewGroup = owner
        val iterator = ChildViewIterator(viewGroup)
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is AnimatedLayerView) {
                next.refresh()
            }
        }
    }
}
