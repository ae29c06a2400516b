package peltedor.ui

/**
 * Forwards user-interaction-ended events from a child layer view
 * upward to [StoryLayerContainerView.onUserInteractionEnded].
 *
 * @property layer The parent [StoryLayerContainerView] that holds the [StoryLayerContainerView.onUserInteractionEnded] callback.
 */
class InteractionEndHandler(
	private val layer: StoryLayerContainerView,
) : () -> Unit {

	/**
	 * Invokes [StoryLayerContainerView.onUserInteractionEnded] if it is set.
	 */
	override fun invoke() {
		// Does nothing when the callback is unset. No state changes here.
		layer.onUserInteractionEnded?.invoke()
	}
}
