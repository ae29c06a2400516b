/*
 * Keeps a container and one ZentaBexLayer, so that invoking this later asks the container to show
 * that element.
 */
package peltedor.ui

import app.productlist.ZentaBexLayer

class ItemShowAction(
    val layer: StoryLayerContainerView,
    val element: ZentaBexLayer,
) : () -> Unit {
    override fun invoke() {
        layer.showItem(element)
    }
}
