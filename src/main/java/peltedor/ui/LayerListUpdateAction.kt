/*
 * Adds each view in the list to the container, in list order, keyed by that view's own
 * peltedorLayerItem.
 */
package peltedor.ui

class LayerListUpdateAction(val layer: StoryLayerContainerView) : (List<BaseLayerView>) -> Unit {
    override fun invoke(layerList: List<BaseLayerView>) {
        layerList.forEach { layer.addLayer(it.peltedorLayerItem, it) }
    }
}
