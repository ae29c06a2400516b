/*
 * Each alias adds no new type: a name and its target are the same class, so an instance made under
 * one name can be passed wherever the other name is expected. UserActionRelay stands under three
 * of these names, and UserReactionRelay under three more.
 */
package app.layers

/**
 * The names the feed's layer builder calls these callbacks by.
 */
internal typealias UserActionClickedLambda = UserActionRelay
/**
 * Being internal, these names can be used only inside this module.
 */
internal typealias UserReactionLambda = UserReactionRelay
internal typealias FeedUserActionLambda = ProductClickForwarder
internal typealias FeedUserReactionLambda = UserReactionForwarder
internal typealias StyleLayerLoadLambda = StoryRefreshAction
internal typealias StyleUserReactionLambda = UserReactionRelay
internal typealias StoryTileLoadLambda = GroupRefreshAction
internal typealias StoryFrameLoadLambda = ItemRefreshAction
internal typealias AnimatedLayerLoadLambda = AnimatedLayerRefreshAction
/**
 * The generic aliases pass their type parameter R on to the target unchanged.
 */
internal typealias AnimatedInteractionStartLambda<R> = InteractionStartedLambda<R>
internal typealias ImageUserReactionLambda = UserReactionRelay
internal typealias ImageUserActionLambda = UserActionRelay
internal typealias UserReactionNotifier2 = UserReactionNotifier
internal typealias StoryCardLoadLambda = ViewRefreshAction
internal typealias ScreenInteractionStartLambda<R> = InteractionStartedLambda<R>
internal typealias VideoLoadFailedLambda<R> = LayerLoadResultLambda<R>
internal typealias AdActionLambda = UserActionRelay
internal typealias StoryGroupLoadLambda = ForcedRefreshAction
