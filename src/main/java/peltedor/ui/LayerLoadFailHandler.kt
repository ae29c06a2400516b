package peltedor.ui

/**
 * Fires when a layer view fails to load.
 * Transitions the layer to [StoryLayerContainerView.LayerLoadState.LoadFailed]
 * and notifies the [StoryLayerContainerView.onLayerLoadFail] callback.
 *
 * @property layer The [StoryLayerContainerView] experiencing the load failure.
 */
class LayerLoadFailHandler(
	private val layer: StoryLayerContainerView,
) : () -> Unit {

	/**
	 * Sets [StoryLayerContainerView.currentState] to [StoryLayerContainerView.LayerLoadState.LoadFailed]
	 * and invokes [StoryLayerContainerView.onLayerLoadFail].
	 */
	override fun invoke() {
		// The state is set before the callback, so the callback already sees LoadFailed.
		layer.currentState = StoryLayerContainerView.LayerLoadState.LoadFailed
		layer.onLayerLoadFail?.invoke()
	}
}
