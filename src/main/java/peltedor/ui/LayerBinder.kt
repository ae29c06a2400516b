package peltedor.ui

import app.pinicon.AdLayerData
import model.ExpandableLayerItem
import model.InteractiveLayerItem
import model.ImageLayerItem
import model.ProductLayerItem
import model.ScreenLayerItem
import model.StoryCardLayerItem
import model.StoryFrameLayerItem
import app.pinicon.StoryLayer
import model.StoryLayerItem
import model.StoryTileLayerItem
import app.pinicon.PeltedorLayer
import app.pinicon.PeltedorLayer2
import app.pinicon.PeltedorLayerItem
import app.pinicon.TextLayerItem
import model.TransitionLayerItem
import model.VideoLayerItem
import model.AnimatedLayerItem
import java.util.concurrent.atomic.AtomicInteger
import app.layers.ReactionForwarder
import layers.LayerClickForwarder
import app.layers.DualCallbackAction
import layers.LoadFailForwarder
import app.zentabex.ActionLambda
import callbacks.InteractiveEndCallback
import app.peltedor.view.LayerLoadFailLambda
import callbacks.VideoLoadListener
import state.StoreLayerLoadListener
import groupview.BackgroundBitmapCallback
import groupview.InteractiveProductCallback
import dialog.StoryDialogLayerLambda
import dialog.StoryDialogTextLambda
import shared.SharedLayerLambda
import shared.SharedLayerRelay
import app.productlist.ZentaBexLayer

/**
 * Reports removed layer items to [StoryLayerView2] and creates, adds and binds
 * a view for every newly active layer item, depending on the item's content type.
 *
 * @property receiver The [StoryLayerView2] whose layer stack this binder populates.
 */
class LayerBinder(private val receiver: StoryLayerView2) : (List<PeltedorLayerItem>, List<PeltedorLayerItem>) -> Unit {

	/**
	 * The first list gets a new view each. Removed items only raise LayerUnloaded here, and this
	 * code takes no view off.
	 */
	override fun invoke(activeItems: List<PeltedorLayerItem>, removedItems: List<PeltedorLayerItem>) {
		removedItems.forEach { removedItem ->
			receiver.storyEventListener?.onLayerEvent(LayerUnloaded(removedItem, receiver))
		}
		// Both counters start at the full size of this list. That count includes items that later
		// get no view because of else, a missing groupItem or a load failure.
		if (receiver.isBatched) {
			receiver.counter = AtomicInteger(activeItems.size)
			receiver.counter2 = AtomicInteger(activeItems.size)
		}
		for (activeItem in activeItems) {
			// The state is checked again before each item. A failure set while an earlier view was
			// binding stops the rest of the list.
			if (receiver.loadState != StoryLayerView2.LayerLoadState.LoadFailed) {
				// The first matching branch wins. Each branch adds the view, wires its callbacks,
				// then binds last, so callbacks fired during binding are already set. Content
				// types with no branch are skipped without an event.
				when (activeItem.content) {
					is ExpandableLayerItem -> {
						ExpandableLayer(receiver.context, receiver.config, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onUserActionClicked = UserActionForwarder2(receiver)
							view.onUserReaction = ReactionForwarder(receiver, 1)
							view.onLayerLoad = StoryListItemRunner(receiver, view)
							view.bindLayer(activeItem)
						}
					}
					is PeltedorLayer2 -> {
						ActionButtonLayerView(
							context = receiver.context,
							config = receiver.config,
						).let { actionButtonLayerView ->
							receiver.addLayer(activeItem, actionButtonLayerView)
							actionButtonLayerView.onUserActionClicked = UserActionLambda(receiver)
							actionButtonLayerView.onUserReaction = UserReactionRelayAlt(receiver)
							actionButtonLayerView.onLayerLoad = ActionButtonLoadListener(receiver, actionButtonLayerView)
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
					is TransitionLayerItem -> {
						LayerTransitionController(receiver.context, receiver.config).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = LayerTransitionLoadListener(receiver, view)
							view.onLayerLoadFail = LayerLoadFailAction(receiver)
							view.onUserReaction = UserReactionRelay(receiver)
							view.bindLayer(activeItem)
						}
					}
					is ImageLayerItem -> {
						LayerView(receiver.context, receiver.config, receiver.groupItem, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = LayerLoadListener(receiver, view)
							view.onImageReady = ImageReadyListener(receiver, view)
							view.onLayerLoadFail = ActionLambda(receiver, 1)
							view.onUserActionClicked = UserActionCallbackLambda(receiver)
							view.onUserReaction = ItemBoundListener(receiver)
							view.peltedorItem = receiver.peltedorItem
							view.bindLayer(activeItem)
						}
					}
					is StoryLayer -> {
						StoreUpdate(receiver.context, receiver.config, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onUserReaction = StoreReactionCallback(receiver)
							view.onLayerLoad = StoreLayerLoadListener(2, receiver, view)
							view.bindLayer(activeItem)
						}
					}
					is StoryTileLayerItem -> {
						StoryTileItem(receiver.context, receiver.config, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = PostAnimationRunner(receiver, view)
							view.onUserReaction = LegacyUserReaction(receiver)
							view.bindLayer(activeItem)
						}
					}
					is StoryFrameLayerItem -> {
						// This view needs the group id, so without groupItem the item is skipped
						// with no view and no event.
						val groupItem = receiver.groupItem ?: continue
						StoryFrameItem(receiver.context, receiver.peltedorItem, groupItem.groupId, receiver.config, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = StoryDialogLayerLambda(receiver, view, 1)
							view.onUserReaction = StoryFrameReactionRelay(receiver)
							view.bindLayer(activeItem)
						}
					}
					is InteractiveLayerItem -> {
						InteractiveLayer(receiver.context, receiver.config, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = SharedLayerLambda(receiver, view, 1)
							view.onUserReaction = UserReactionHandler2(receiver)
							view.onUserInteractionStarted = SharedLayerRelay(receiver, 1)
							view.onUserInteractionEnded = InteractiveEndCallback(receiver, 2)
							view.bindLayer(activeItem)
						}
					}
					is AnimatedLayerItem -> {
						AnimatedLayerView(receiver.context, receiver.config).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = StoryDialogTextLambda(receiver, view, 1)
							view.onUserReaction = UserReactionHandler(receiver)
							view.onUserInteractionStarted = InteractionNotifier(receiver)
							view.onUserInteractionEnded = UserInteractionEndedNotifier(receiver)
							view.onUserTapPoint = UserTapPointRelay(receiver)
							view.onUserActionClicked = UserActionForwarder(receiver)
							view.peltedorItem = receiver.peltedorItem
							view.bindLayer(activeItem)
						}
					}
					is StoryLayerItem -> {
						StoryLayerView(receiver.context, receiver.config).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoadFail = LayerLoadFailLambda(receiver, 1)
							view.onImageReady = ImageReadyLambda(receiver, view)
							view.onUserReaction = UserReactionRelay3(receiver)
							view.onUserActionClicked = UserActionClickRelayAlt(receiver)
							view.onLayerLoad = DualCallbackAction(receiver, view, 1)
							view.bindLayer(activeItem)
						}
					}
					is PeltedorLayer -> {
						ZentaBexLayer(receiver.context, receiver.config).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = ScrollableLayerListener(receiver, view)
							view.onLayerLoadFail = LoadFailForwarder(receiver, 1)
							view.onUserReaction = UserReactionForwarder2(receiver)
							view.onUserInteractionStarted = StoryListItemRunnerAlt(receiver)
							view.onUserInteractionEnded = InteractiveProductCallback(receiver, 1)
							view.onUserActionClicked = UserActionClickRelay(receiver)
							view.onWishlistUpdate = WishlistUpdateRelay(receiver)
							view.bindLayerItem(activeItem)
						}
					}
					is StoryCardLayerItem -> {
						StoryCardItem(receiver.context, receiver.config, receiver.locale).let { view ->
							receiver.addLayer(activeItem, view)
							view.onUserReaction = UserReactionCallback(receiver)
							view.onLayerLoad = StoryCardLoadListener(receiver, view)
							view.bindLayer(activeItem)
						}
					}
					is ScreenLayerItem -> {
						ScreenLayer(receiver.context, receiver.config).let { view ->
							receiver.addLayer(activeItem, view)
							view.onUserInteractionStarted = InteractionCallback(receiver)
							view.onUserInteractionEnded = InteractionEndHandler(receiver)
							view.onUserReaction = UserReactionCallback2(receiver)
							view.onLayerLoad = ResetLayerLambda(receiver, view)
							view.onExtractBackgroundBitmap = BackgroundBitmapCallback(receiver, 1)
							view.bindLayer(activeItem)
						}
					}
					is VideoLayerItem -> {
						// As for frames, this item is skipped silently when groupItem is null.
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
					is AdLayerData -> {
						AdLayerView(receiver.context).let { view ->
							receiver.addLayer(activeItem, view)
							view.onLayerLoad = AdLayerLoadListener(receiver, view)
							view.onAdReady = ShowLayerForwarder(receiver, view)
							view.onUserActionClicked = AdUserActionForwarder(receiver)
							view.bindLayer(activeItem)
						}
					}
					is ProductLayerItem -> {
						StoryGroupItem(receiver.context, receiver.config, receiver.locale).let { productLayerView ->
							receiver.addLayer(activeItem, productLayerView)
							productLayerView.onLayerLoad = ProductLoadListener(receiver, productLayerView)
							productLayerView.onImageReady = ProductImageLoadListener(receiver, productLayerView)
							productLayerView.onUserReaction = UserReactionHandler2Alt(receiver)
							productLayerView.onLayerLoadFail = LayerLoadFailHandler(receiver)
							productLayerView.bindLayer(activeItem)
						}
					}
					else -> Unit
				}
			} else {
				// Reported once, then the loop ends, so no later item gets a view.
				receiver.storyEventListener?.onLayerEvent(StoryFailed)
				break
			}
		}
	}
}
