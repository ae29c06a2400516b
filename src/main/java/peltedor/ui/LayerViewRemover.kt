/*
 * Releases the view mapped to the item's id and removes it from the container, then deletes the
 * map entry, which is harmless if absent.
 */
package peltedor.ui

import app.pinicon.PeltedorLayerItem

internal class LayerViewRemover(
    private val layerItem: PeltedorLayerItem,
    private val container: StoryLayerView
) : (MutableMap<String, BaseLayerView>) -> Unit {
    override fun invoke(map: MutableMap<String, BaseLayerView>) {
        val layer = map[layerItem.id]
        if (layer != null) {
            layer.release()
            container.removeView(layer)
        }
        map.remove(layerItem.id)
    }
}
