package peltedor.ui

// StopAllLayers: clears the content of every layer in the map
object StopAllLayersLambda : Function1<Map<*, *>, Unit> {
    override fun invoke(layers: Map<*, *>) {
        // Every value must be a BaseLayerView, or the cast throws ClassCastException.
        layers.values.forEach { (it as BaseLayerView).removeContent() }
    }
}
