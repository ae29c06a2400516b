package peltedor.ui

import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import app.pinicon.PeltedorLayerItem
import app.component.ComponentData

/**
 * Forwards user reaction analytics events from a child layer view
 * upward to [StoryLayerContainerView.onUserReaction].
 *
 * @property layer The parent [StoryLayerContainerView] that holds the [StoryLayerContainerView.onUserReaction] callback.
 */
class UserReactionHandler2(
	private val layer: StoryLayerContainerView,
) : (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((String?) -> Unit)?) -> Unit {

	/**
	 * Invokes [StoryLayerContainerView.onUserReaction] with the same arguments if the callback is set.
	 */
	override fun invoke(
		analyticsEvent: AnalyticsEvent,
		layerItem: PeltedorLayerItem?,
		storyComponent: StoryComponent?,
		data: ComponentData?,
		onComplete: ((String?) -> Unit)?,
	) {
		// All five arguments pass through unchanged. If onUserReaction is unset, the event is
		// dropped and onComplete is never called.
		layer.onUserReaction?.invoke(analyticsEvent, layerItem, storyComponent, data, onComplete)
	}
}
