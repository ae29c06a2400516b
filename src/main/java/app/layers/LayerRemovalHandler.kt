/*
 * Removes the layer view stored under the item's id. It releases that view, takes it out of the
 * container, and deletes its map entry.
 */
package app.layers

import app.pinicon.PeltedorLayerItem
import peltedor.ui.BaseLayerView

class LayerRemovalHandler(
    private val layerItem: PeltedorLayerItem,
    private val storyGroupView: ReelsLayerContainerView
) : (MutableMap<String, BaseLayerView>) -> Unit {
    override fun invoke(map: MutableMap<String, BaseLayerView>) {
        val layerView = map[layerItem.id]
        if (layerView != null) {
            // The view is released before it leaves the hierarchy.
            layerView.release()
            storyGroupView.removeView(layerView)
        }
        // This runs whether or not a view was found, so an id that is absent changes nothing.
        map.remove(layerItem.id)
    }
}
