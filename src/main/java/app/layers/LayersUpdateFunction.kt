/*
 * Rebuilds the story's layer views each time the timeline reports new metadata. It first drops the
 * views of layers that left the timeline. During the loading phase it then restarts the two
 * pending-load counters. Finally it walks the current layers in order and creates one view per
 * layer, with the view class chosen by the content type. Each view is registered with the story,
 * given callbacks that route loads, failures, reactions and interaction events back to the story,
 * and only then bound to its layer. The walk stops as soon as the story's state is LoadFailed.
 */
package app.layers

import app.pinicon.AdLayerData
import app.pinicon.AnimatedLayerItem
import model.ImageLayerItem
import model.InteractiveLayerItem
import app.pinicon.ScreenLayerItem
import app.pinicon.StoryCardLayerItem
import app.pinicon.StoryFrameLayerItem
import app.pinicon.StoryGroupLayerItem
import app.pinicon.StoryLayer
import app.pinicon.StoryLayerItem
import app.pinicon.StoryListLayerItem
import app.pinicon.StoryTileLayerItem
import app.pinicon.PeltedorLayer
import app.pinicon.PeltedorLayer2
import app.pinicon.PeltedorLayerItem
import app.pinicon.StyleLayerItem
import app.pinicon.TextLayerItem
import model.VideoLayerItem
import app.peltedor.view.LayerCallbackLambda
import app.peltedor.view.PeltedorFeedLayerAction
import app.reels.ActionLambda
import app.reels.PayloadSerializer
import app.reels.ScreenAction
import app.productlist.ZentaBexLayer
import peltedor.ui.AdLayerView
import peltedor.ui.AnimatedLayerView
import peltedor.ui.ExpandableLayer
import peltedor.ui.VideoLayer
import peltedor.ui.LayerTransitionController
import peltedor.ui.LayerView
import peltedor.ui.InteractiveLayer
import peltedor.ui.ScreenLayer
import peltedor.ui.StoreUpdate
import peltedor.ui.StoryCardItem
import peltedor.ui.StoryFrameItem
import peltedor.ui.StoryGroupItem
import peltedor.ui.StoryLayerView
import peltedor.ui.StoryTileItem
import peltedor.ui.TextLayerView
import java.util.concurrent.atomic.AtomicInteger

/**
 * Used as the timeline's onMetadataUpdated handler by LayerUpdaterFactory, and holds the story
 * whose views it builds.
 */
class LayersUpdateFunction(
    private val story: ReelsLayerContainerView,
) : (List<PeltedorLayerItem>, List<PeltedorLayerItem>) -> Unit {
    override fun invoke(layers: List<PeltedorLayerItem>, addedLayers: List<PeltedorLayerItem>) {
        // The second list holds the layers that left the timeline: their views go. Nothing is
        // removed while layerCollections is null.
        for (layer in addedLayers) {
            // withLayerMap is called once for each departed layer, and each call builds a new
            // LayerRemovalHandler that receives the map.
            story.layerCollections?.withLayerMap {
                LayerRemovalHandler(layer, story).invoke(it)
            }
        }
        // Outside the loading phase the existing counters stay untouched. Inside it, both are
        // replaced by new counters set to the full list size: 5 layers gives 5 and 5. That count
        // includes entries the loop later skips or never reaches.
        if (story.loadingPhase) {
            story.pendingPrimaryLoads = AtomicInteger(layers.size)
            story.pendingSecondaryLoads = AtomicInteger(layers.size)
        }
        for (layer in layers) {
            // This is checked before each layer, so a failure callback that set LoadFailed while
            // an earlier view was binding stops the build, and the views registered so far are
            // cleared from the map. With an empty list nothing is cleared, even if the state is
            // already LoadFailed.
            if (story.currentState == ReelsLayerContainerView.LoadState.LoadFailed) {
                story.layerCollections?.withLayerMap { it.clear() }
                break
            }
            // Branches are tried in order and the first matching type wins; content that matches
            // no branch gets no view and is not registered.
            when (val content = layer.content) {
                is StoryListLayerItem -> {
                    val view = ExpandableLayer(story.context, story.config, story.localizationManager)
                    // Every branch registers its view before setting callbacks and binding, so the
                    // view is registered before any callback it fires.
                    story.registerLayer(layer, view)
                    view.onUserActionClicked = UserActionRelay(story)
                    view.onUserReaction = UserReactionRelay(story)
                    view.onLayerLoad = ListLayerLoadLambda(story, view)
                    // Binding comes last so that all handlers are in place if the view fires one
                    // of them while binding.
                    view.bindLayer(layer)
                }

                is PeltedorLayer2 -> {
                    val view = ZentaBexLayerView(story.context, story.config)
                    story.registerLayer(layer, view)
                    view.onUserActionClicked = ProductClickForwarder(story)
                    view.onUserReaction = UserReactionForwarder(story)
                    view.onLayerLoad = FeedLayerLoadLambda(story, view)
                    view.bindLayerItem(layer)
                }

                is TextLayerItem -> {
                    val view = TextLayerView(story.context, story.config)
                    story.registerLayer(layer, view)
                    // Text layers get only a load handler here, with no reaction, action or
                    // failure handler.
                    view.onLayerLoad = TextLayerLoadLambda(story, view, 0)
                    view.bindLayerItem(layer)
                }

                is StyleLayerItem -> {
                    val view = LayerTransitionController(story.context, story.config)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = StoryRefreshAction(story, view)
                    view.onLayerLoadFail = LoadFailedHandler(story)
                    view.onUserReaction = UserReactionRelay(story)
                    view.bind(layer)
                }

                is ImageLayerItem -> {
                    // The story's group item is passed here without a null check, whereas the
                    // frame and video branches skip the layer when it is null.
                    val view = LayerView(story.context, story.config, story.peltedorGroupItem, story.localizationManager)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = DisableLayerHandler(story, view)
                    view.onImageReady = EnableLayerHandler(story, view)
                    // The call is wrapped in a lambda, so each failure builds a new
                    // LayerCallbackLambda(1, story) and runs it.
                    view.onLayerLoadFail = { LayerCallbackLambda(1, story)() }
                    view.onUserActionClicked = UserActionRelay(story)
                    view.onUserReaction = UserReactionNotifier(story)
                    // peltedorItem must be set before bindLayerItem so the view has it while
                    // binding.
                    view.peltedorItem = story.peltedorItem
                    view.bindLayerItem(layer)
                }

                is StoryLayer -> {
                    val view = StoreUpdate(story.context, story.config, story.localizationManager)
                    story.registerLayer(layer, view)
                    // Kind 0 makes the forwarder cast its target to ReelsLayerContainerView; any other
                    // kind here would fail that cast.
                    view.onUserReaction = ReactionForwarder(story, 0)
                    // Once loaded, the view is added through addLayerDefault with default
                    // arguments.
                    view.onLayerLoad = LayerLoadedLambda(story, view)
                    view.bind(layer)
                }

                is StoryTileLayerItem -> {
                    val view = StoryTileItem(story.context, story.config, story.localizationManager)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = GroupRefreshAction(story, view)
                    view.onUserReaction = UserReactionRelayOne(story)
                    view.bind(layer)
                }

                is StoryFrameLayerItem -> {
                    // Without a group item this layer is skipped entirely: no view is created or
                    // registered, and the loop moves on to the next layer.
                    val group = story.peltedorGroupItem ?: continue
                    // The group id is read from the item fetched just above, so it is non-null
                    // here.
                    val view = StoryFrameItem(story.context, story.peltedorItem, group.id, story.config, story.localizationManager)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = ItemRefreshAction(story, view)
                    view.onUserReaction = UserReactionForwarder2(story)
                    view.bind(layer)
                }

                is InteractiveLayerItem -> {
                    val view = InteractiveLayer(story.context, story.config, story.localizationManager)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = PeltedorFeedLayerAction(1, view, story)
                    view.onUserReaction = UserReactionRelayThree(story)
                    // Kind 0 makes both interaction lambdas forward to the story's listeners. The
                    // story is a FrameLayout and not a Context, so another kind would fail the
                    // Context cast.
                    view.onUserInteractionStarted = InteractionStartedLambda(story, 0)
                    view.onUserInteractionEnded = InteractionEndedLambda(story, 0)
                    view.bind(layer)
                }

                is AnimatedLayerItem -> {
                    val view = AnimatedLayerView(story.context, story.config)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = AnimatedLayerRefreshAction(story, view)
                    view.onUserReaction = UserReactionDispatcher(story)
                    view.onUserInteractionStarted = InteractionStartedLambda(story, 0)
                    view.onUserInteractionEnded = UserInteractionEndedForwarder(story)
                    view.onUserTapPoint = TapPointForwarder(story)
                    view.onUserActionClicked = ProductClickForwarder(story)
                    // peltedorItem must be set before bindLayer so the view has it while binding.
                    view.peltedorItem = story.peltedorItem
                    view.bindLayer(layer)
                }

                is StoryLayerItem -> {
                    val view = StoryLayerView(story.context, story.config)
                    story.registerLayer(layer, view)
                    // LoadFailedLambda sets the story to LoadFailed, which the state check at the
                    // top of the loop then sees for the remaining layers.
                    view.onLayerLoadFail = LoadFailedLambda(story)
                    view.onImageReady = ImageReadyCallback(story, view, 0)
                    view.onUserReaction = UserReactionRelay(story)
                    view.onUserActionClicked = UserActionRelay(story)
                    view.onLayerLoad = ActionLambda(1, story, view)
                    view.bind(layer)
                }

                is PeltedorLayer -> {
                    // isZentaBex is set inside apply, before the view is registered or bound.
                    val view = ZentaBexLayer(story.context, story.config).apply {
                        isZentaBex = true
                    }
                    story.registerLayer(layer, view)
                    view.onLayerLoad = ZentaBexLoadLambda(story, view)
                    view.onLayerLoadFail = LayerLoadFailedHandler(story)
                    view.onUserReaction = UserReactionForwarder(story)
                    view.onUserInteractionStarted = UserInteractionStartedForwarder(story)
                    view.onUserInteractionEnded = DualCallbackAction(story, 0)
                    view.onUserActionClicked = ProductClickRelay(story)
                    view.onWishlistUpdate = WishlistUpdateRelay(story)
                    view.bindLayerItem(layer)
                }

                is StoryCardLayerItem -> {
                    val view = StoryCardItem(story.context, story.config, story.localizationManager)
                    story.registerLayer(layer, view)
                    view.onUserReaction = UserReactionNotifier(story)
                    view.onLayerLoad = ViewRefreshAction(story, view)
                    view.bind(layer)
                }

                is ScreenLayerItem -> {
                    val view = ScreenLayer(story.context, story.config)
                    story.registerLayer(layer, view)
                    view.onUserInteractionStarted = InteractionStartedLambda(story, 0)
                    view.onUserInteractionEnded = ScreenAction(story, 1)
                    view.onUserReaction = UserReactionRelay(story)
                    view.onLayerLoad = LayerUpdateHandler(story, view)
                    view.onExtractBackgroundBitmap = OwnerValueProvider(story)
                    view.bind(layer)
                }

                is VideoLayerItem -> {
                    // As in the frame branch, a missing group item skips this layer; here the
                    // whole group, not only its id, goes to the view.
                    val group = story.peltedorGroupItem ?: continue
                    val view = VideoLayer(story.context, story.peltedorItem, group)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = VideoLoadLambda(story, view)
                    // Kind 0 sets the story to LoadFailed and then calls its onLayerLoadFail, so a
                    // video failure also ends the loop for later layers.
                    view.onLayerLoadFail = LayerLoadResultLambda(story, 0)
                    view.onVideoReady = PayloadSerializer(story, view, 1)
                    view.onBufferEnd = BufferEndForwarder(story)
                    view.onBufferStart = BufferStartForwarder(story)
                    view.onSessionTimeUpdated = SessionTimeForwarder(story)
                    view.bindLayer(layer)
                }

                is AdLayerData -> {
                    val view = AdLayerView(story.context)
                    story.registerLayer(layer, view)
                    // On load, the ad view is added through addLayerDefault with completedPhase
                    // set to false.
                    view.onLayerLoad = LayerVisibilityLambda(story, view)
                    view.onAdReady = AdReadyLambda(story, view)
                    view.onUserActionClicked = UserActionRelay(story)
                    view.bindLayer(layer)
                }

                is StoryGroupLayerItem -> {
                    val view = StoryGroupItem(story.context, story.config, story.localizationManager)
                    story.registerLayer(layer, view)
                    view.onLayerLoad = ForcedRefreshAction(story, view)
                    // Image readiness adds the view with completedPhase true, while onLayerLoad
                    // goes to ForcedRefreshAction.
                    view.onImageReady = ImageReadyLambda(story, view)
                    view.onUserReaction = UserReactionRelayTwo(story)
                    // This is the same failure path as for video layers: the state becomes
                    // LoadFailed, then the story's fail listener runs.
                    view.onLayerLoadFail = LayerLoadResultLambda(story, 0)
                    view.bindLayerItem(layer)
                }
            }
        }
    }
}
