/*
 * Calls reset on each map value; every value must be a BaseLayerView.
 */
package app.layers

import peltedor.ui.BaseLayerView

internal object StoryMapResetAll : Function1<Map<String, Any?>, Unit> {
    override fun invoke(layers: Map<String, Any?>) {
        layers.values.forEach { (it as BaseLayerView).reset() }
    }
}
