/*
 * Runs once per change of active layer items. First it reports each removed item to the
 * container's storyEventListener, then, while loading, resets the pending counters, and finally
 * walks the active items in order. For each item it picks a view by content type, adds it to the
 * container, wires its callbacks to small relay objects that point back at the receiver, and binds
 * the item last. The loop checks the container's load state before each item and stops with a
 * single StoryFailed event once that state is LoadFailed.
 */
package peltedor.ui

import app.pinicon.AdLayerData
import app.pinicon.PeltedorLayer
import app.pinicon.PeltedorLayer2
import app.pinicon.PeltedorLayerItem
import app.pinicon.SwipeActionContent
import app.pinicon.TextLayerItem
import callbacks.VideoLoadListener
import layers.LayerClickForwarder
import model.ImageLayerItem
import model.InteractiveLayerItem
import model.VideoLayerItem
import app.productlist.ZentaBexLayer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reports removed layer items to [StoryLayerContainerView] and creates, adds and binds
 * a view for every newly active layer item, depending on the item's content type: button, text,
 * image, interactive (with swipe action), product catalog or video.
 *
 * @property receiver The [StoryLayerContainerView] whose layer stack this binder populates.
 */
class LayerBinder(private val receiver: StoryLayerContainerView) : (List<PeltedorLayerItem>, List<PeltedorLayerItem>) -> Unit {

	override fun invoke(activeItems: List<PeltedorLayerItem>, removedItems: List<PeltedorLayerItem>) {
		// Removals are reported before any new view is built, and they are reported even when the
		// container has already failed.
		removedItems.forEach { removedItem ->
			receiver.storyEventListener?.onLayerEvent(LayerUnloaded(removedItem, receiver))
		}
		if (receiver.loading) {
			// Both counters start at the count of active items, so three items give 3 and 3;
			// outside loading the existing counters are kept as they are.
			receiver.pendingLayers = AtomicInteger(activeItems.size)
			receiver.pendingMedia = AtomicInteger(activeItems.size)
		}
		for (activeItem in activeItems) {
			// The state is read again for each item, so a failure recorded while earlier items
			// were being bound stops the remaining ones.
			if (receiver.currentState != StoryLayerContainerView.LayerLoadState.LoadFailed) {
				// Content types not matched below reach else and get no view.
				when (activeItem.content) {
					is PeltedorLayer2 -> {
						ActionButtonLayerView(
							context = receiver.context,
							config = receiver.config,
						).let { actionButtonLayerView ->
							receiver.addLayer(activeItem, actionButtonLayerView)
							actionButtonLayerView.onUserActionClicked = UserActionLambda(receiver)
							actionButtonLayerView.onUserReaction = UserReactionRelayAlt(receiver)
							actionButtonLayerView.onLayerLoad = ActionButtonLoadListener(receiver, actionButtonLayerView)
							// Binding comes after every callback is set, here and in each branch
							// below, so any callback reached during binding is already assigned.
							actionButtonLayerView.bindLayer(activeItem)
						}
					}
					is TextLayerItem -> {
						TextLayerView(receiver.context, receiver.config).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = LayerClickForwarder(receiver, view, 1)
							view.bindLayerItem(activeItem)
						}
					}
					is ImageLayerItem -> {
						LayerView(receiver.context, receiver.config, receiver.groupItem, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = LayerLoadListener(receiver, view)
							view.onImageReady = ImageReadyListener(receiver, view)
							view.onLayerLoadFail = LoadFailedStateSetter(receiver)
							view.onUserActionClicked = UserActionCallbackLambda(receiver)
							view.onUserReaction = UserReactionRelayAlt(receiver)
							// Unlike the other views, the image view also gets the container's
							// peltedorItem directly before binding.
							view.peltedorItem = receiver.peltedorItem
							view.bindLayer(activeItem)
						}
					}
					is InteractiveLayerItem, is SwipeActionContent -> {
						InteractiveLayer(receiver.context, receiver.config, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = LayerClickForwarder(receiver, view, 1)
							view.onUserReaction = UserReactionHandler2(receiver)
							view.onUserInteractionStarted = InteractionNotifier(receiver)
							view.onUserInteractionEnded = InteractionEndHandler(receiver)
							view.onUserActionClicked = UserActionLambda(receiver)
							view.bindLayer(activeItem)
						}
					}
					is VideoLayerItem -> {
						// This view needs the group, so without groupItem the item is skipped
						// silently.
						val groupItem = receiver.groupItem ?: continue
						VideoLayer(receiver.context, receiver.peltedorItem, groupItem).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = VideoLoadListener(1, receiver, view)
							view.onLayerLoadFail = LoadFailedStateSetter(receiver)
							view.onVideoReady = VideoReadyListener(receiver, view)
							view.onBufferEnd = BufferEndForwarder(receiver)
							view.onBufferStart = BufferStartLambda(receiver)
							view.onSessionTimeUpdated = SessionTimeLambda(receiver)
							view.bindLayer(activeItem)
						}
					}
					is PeltedorLayer -> {
						ZentaBexLayer(receiver.context, receiver.config).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = ActionButtonLoadListener(receiver, view)
							view.onLayerLoadFail = LoadFailedStateSetter(receiver)
							view.onUserReaction = UserReactionForwarder2(receiver)
							view.onUserInteractionStarted = InteractionNotifier(receiver)
							view.onUserInteractionEnded = InteractionEndHandler(receiver)
							view.onUserActionClicked = UserActionClickRelay(receiver)
							view.onWishlistUpdate = WishlistUpdateRelay(receiver)
							view.bindLayerItem(activeItem)
						}
					}
					is AdLayerData -> {
						AdLayerView(receiver.context).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = LayerLoadListener(receiver, view)
							// The ad view reuses the image-ready relay, creating a new
							// ImageReadyListener on each call.
							view.onAdReady = { ImageReadyListener(receiver, view).invoke() }
							view.onUserActionClicked = UserActionCallbackLambda(receiver)
							view.bindLayer(activeItem)
						}
					}
					else -> Unit
				}
			} else {
				receiver.storyEventListener?.onLayerEvent(StoryFailed)
				// Only one StoryFailed event is sent per call, since the loop ends here.
				break
			}
		}
	}
}
