/*
 * Seeks every layer view in the given map to the single stored seek time.
 */
package app.layers

import peltedor.ui.BaseLayerView

class SeekAllLayersLambda(val seekTime: Long) : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(map: Map<String, BaseLayerView>) {
        map.values.forEach { layerView ->
            layerView.seekTo(seekTime)
        }
    }
}
