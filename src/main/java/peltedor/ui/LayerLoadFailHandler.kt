package peltedor.ui

/**
 * Fires when a layer view fails to load.
 * Transitions the layer to [StoryLayerView2.LayerLoadState.LoadFailed]
 * and notifies the [StoryLayerView2.onLayerLoadFail] callback.
 *
 * @property layer The [StoryLayerView2] experiencing the load failure.
 */
class LayerLoadFailHandler(
	private val layer: StoryLayerView2,
) : () -> Unit {

	/**
	 * Sets [StoryLayerView2.currentState] to [StoryLayerView2.LayerLoadState.LoadFailed]
	 * and invokes [StoryLayerView2.onLayerLoadFail].
	 */
	override fun invoke() {
		// The state is set before the callback, so the callback already sees LoadFailed.
		layer.currentState = StoryLayerView2.LayerLoadState.LoadFailed
		layer.onLayerLoadFail?.invoke()
	}
}
