package peltedor.ui

/**
 * Forwards user-interaction-ended events from a child layer view
 * upward to [StoryLayerView2.onUserInteractionEnded].
 *
 * @property layer The parent [StoryLayerView2] that holds the [StoryLayerView2.onUserInteractionEnded] callback.
 */
class InteractionEndHandler(
	private val layer: StoryLayerView2,
) : () -> Unit {

	/**
	 * Invokes [StoryLayerView2.onUserInteractionEnded] if it is set.
	 */
	override fun invoke() {
		// Does nothing when the callback is unset. No state changes here.
		layer.onUserInteractionEnded?.invoke()
	}
}
