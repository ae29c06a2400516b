/*
 * Converts Peltedor analytics events and story models into the matching ZentaBex types, one source
 * value in and one new target value out. The event mapping stands alone, while the model mappings
 * nest: toZentaBexGroup calls toZentaBexItem for each story, and that calls
 * toZentaBexItemComponent for each component, so converting one group converts its whole tree in a
 * single pass. No function keeps state or reads anything beyond its receiver, so calls can come in
 * any order. Only types with a ZentaBex counterpart are converted; fields such as options,
 * products and payloads go straight into the target constructors.
 */
package app.peltedor.bar

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.StoryCommentComponent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryComponentType
import com.fentavio.peltedor.StoryEmojiComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryImageQuizComponent
import com.fentavio.peltedor.StoryPollComponent
import com.fentavio.peltedor.StoryProductCardComponent
import com.fentavio.peltedor.StoryProductCatalogComponent
import com.fentavio.peltedor.StoryProductTagComponent
import com.fentavio.peltedor.StoryPromoCodeComponent
import com.fentavio.peltedor.StoryQuizComponent
import com.fentavio.peltedor.StoryRatingComponent
import com.fentavio.peltedor.StorySwipeComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.analytics.ZentaBexEvent
import com.fentavio.peltedor.zentabex.ZentaBexGroup
import com.fentavio.peltedor.zentabex.ZentaBexGroupBadgeStyle
import com.fentavio.peltedor.zentabex.ZentaBexGroupStyle
import com.fentavio.peltedor.zentabex.ZentaBexGroupType
import com.fentavio.peltedor.zentabex.ZentaBexItem
import com.fentavio.peltedor.zentabex.ZentaBexItemButtonComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemCommentComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemComponentType
import com.fentavio.peltedor.zentabex.ZentaBexItemEmojiComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemImageQuizComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemPollComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemProductCardComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemProductCatalogComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemProductTagComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemPromoCodeComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemQuizComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemRatingComponent
import com.fentavio.peltedor.zentabex.ZentaBexItemSwipeComponent

/**
 * Exhaustive when with no else branch: any further PeltedorEvent value stops compilation here until
 * it is given a vertical feed counterpart, so no event is silently mapped to a default.
 */
internal fun PeltedorEvent.toZentaBexEvent(): ZentaBexEvent = when (this) {
    // Story group events map to the ZentaBexGroup event with the same suffix, for example
    // StoryGroupClosed to ZentaBexGroupClosed.
    PeltedorEvent.StoryGroupOpened -> ZentaBexEvent.ZentaBexGroupOpened
    // StoryGroupOpened above is the general open. The user, deep link and programmatic variants
    // keep how the group was opened as separate target events instead of folding into
    // ZentaBexGroupOpened.
    PeltedorEvent.StoryGroupUserOpened -> ZentaBexEvent.ZentaBexGroupUserOpened
    PeltedorEvent.StoryGroupDeepLinkOpened -> ZentaBexEvent.ZentaBexGroupDeepLinkOpened
    PeltedorEvent.StoryGroupProgrammaticallyOpened -> ZentaBexEvent.ZentaBexGroupProgrammaticallyOpened
    // Completed and Closed map to distinct targets, so a group that ran to its end and one that
    // was closed stay apart after conversion.
    PeltedorEvent.StoryGroupCompleted -> ZentaBexEvent.ZentaBexGroupCompleted
    // Swipes between groups keep their direction in the target name, previous to previous and next
    // to next.
    PeltedorEvent.StoryGroupPreviousSwiped -> ZentaBexEvent.ZentaBexGroupPreviousSwiped
    PeltedorEvent.StoryGroupNextSwiped -> ZentaBexEvent.ZentaBexGroupNextSwiped
    PeltedorEvent.StoryGroupClosed -> ZentaBexEvent.ZentaBexGroupClosed
    // Per-story events map to ZentaBexItem events, matching toZentaBexItem, which turns
    // each story into a ZentaBexItem.
    PeltedorEvent.StoryImpression -> ZentaBexEvent.ZentaBexItemImpression
    // Impression and Viewed remain two events after mapping, and neither is merged into the other.
    PeltedorEvent.StoryViewed -> ZentaBexEvent.ZentaBexItemViewed
    PeltedorEvent.StoryCompleted -> ZentaBexEvent.ZentaBexItemCompleted
    // Click navigation between stories (PreviousClicked, NextClicked) stays apart from the group
    // swipes mapped above.
    PeltedorEvent.StoryPreviousClicked -> ZentaBexEvent.ZentaBexItemPreviousClicked
    PeltedorEvent.StoryNextClicked -> ZentaBexEvent.ZentaBexItemNextClicked
    PeltedorEvent.StoryPaused -> ZentaBexEvent.ZentaBexItemPaused
    PeltedorEvent.StoryResumed -> ZentaBexEvent.ZentaBexItemResumed
    PeltedorEvent.StoryShared -> ZentaBexEvent.ZentaBexItemShared
    PeltedorEvent.StoryLiked -> ZentaBexEvent.ZentaBexItemLiked
    PeltedorEvent.StoryCTAClicked -> ZentaBexEvent.ZentaBexItemCTAClicked
    // The interactive events from here on pair by name with the component classes converted in
    // toZentaBexItemComponent, for example StoryPollAnswered with ZentaBexItemPollComponent.
    PeltedorEvent.StoryEmojiClicked -> ZentaBexEvent.ZentaBexItemEmojiClicked
    PeltedorEvent.StoryPollAnswered -> ZentaBexEvent.ZentaBexItemPollAnswered
    PeltedorEvent.StoryQuizAnswered -> ZentaBexEvent.ZentaBexItemQuizAnswered
    PeltedorEvent.StoryImageQuizAnswered -> ZentaBexEvent.ZentaBexItemImageQuizAnswered
    // Countdown has no dedicated component class in toZentaBexItemComponent, yet its reminder add
    // and remove events still get their own item events here.
    PeltedorEvent.StoryCountdownReminderAdded -> ZentaBexEvent.ZentaBexItemCountdownReminderAdded
    PeltedorEvent.StoryCountdownReminderRemoved -> ZentaBexEvent.ZentaBexItemCountdownReminderRemoved
    PeltedorEvent.StoryRated -> ZentaBexEvent.ZentaBexItemRated
    PeltedorEvent.StoryProductTagExpanded -> ZentaBexEvent.ZentaBexItemProductTagExpanded
    PeltedorEvent.StoryButtonActionClicked -> ZentaBexEvent.ZentaBexItemButtonActionClicked
    PeltedorEvent.StoryImageButtonActionClicked -> ZentaBexEvent.ZentaBexItemImageButtonActionClicked
    PeltedorEvent.StorySwipeActionClicked -> ZentaBexEvent.ZentaBexItemSwipeActionClicked
    // Clicks on the product tag, card and catalog map to three separate targets, matching the
    // three product component classes converted below.
    PeltedorEvent.StoryProductTagClicked -> ZentaBexEvent.ZentaBexItemProductTagClicked
    PeltedorEvent.StoryProductCardClicked -> ZentaBexEvent.ZentaBexItemProductCardClicked
    PeltedorEvent.StoryProductCatalogClicked -> ZentaBexEvent.ZentaBexItemProductCatalogClicked
    // PromoCodeCopied pairs with the promo code component, which carries only its id, text and
    // payload.
    PeltedorEvent.StoryPromoCodeCopied -> ZentaBexEvent.ZentaBexItemPromoCodeCopied
    // Sending a comment, opening the input and closing the input map one to one, so opening and
    // closing stay separate from sending.
    PeltedorEvent.StoryCommentSent -> ZentaBexEvent.ZentaBexItemCommentSent
    PeltedorEvent.StoryCommentInputOpened -> ZentaBexEvent.ZentaBexItemCommentInputOpened
    PeltedorEvent.StoryCommentInputClosed -> ZentaBexEvent.ZentaBexItemCommentInputClosed
    PeltedorEvent.StorySeeked -> ZentaBexEvent.ZentaBexItemSeeked
    // Success and failure of a cart add map to separate targets, so the failure keeps its own
    // event.
    PeltedorEvent.StoryProductCartAdded -> ZentaBexEvent.ZentaBexItemProductCartAdded
    PeltedorEvent.StoryProductCartAddFailed -> ZentaBexEvent.ZentaBexItemProductCartAddFailed
    // Product sheet, add, update and remove events each keep their own target, one for each
    // action.
    PeltedorEvent.StoryProductSheetOpened -> ZentaBexEvent.ZentaBexItemProductSheetOpened
    PeltedorEvent.StoryProductAdded -> ZentaBexEvent.ZentaBexItemProductAdded
    PeltedorEvent.StoryProductUpdated -> ZentaBexEvent.ZentaBexItemProductUpdated
    PeltedorEvent.StoryProductRemoved -> ZentaBexEvent.ZentaBexItemProductRemoved
    // Checkout, cart button and cart view clicks become three distinct targets even though all
    // concern the cart.
    PeltedorEvent.StoryCheckoutButtonClicked -> ZentaBexEvent.ZentaBexItemCheckoutButtonClicked
    PeltedorEvent.StoryCartButtonClicked -> ZentaBexEvent.ZentaBexItemCartButtonClicked
    PeltedorEvent.StoryCartViewClicked -> ZentaBexEvent.ZentaBexItemCartViewClicked
    PeltedorEvent.StoryProductSelected -> ZentaBexEvent.ZentaBexItemProductSelected
    // The three wishlist events map to ZentaBexWishlist names without the Item part, unlike the
    // other per-story events in this block.
    PeltedorEvent.StoryWishlistAdded -> ZentaBexEvent.ZentaBexWishlistAdded
    PeltedorEvent.StoryWishlistRemoved -> ZentaBexEvent.ZentaBexWishlistRemoved
    PeltedorEvent.StoryWishlistFailed -> ZentaBexEvent.ZentaBexWishlistFailed
    // The bar impression is the only event here without a Story prefix. It belongs to neither a
    // group nor a story and maps to ZentaBexBarImpression.
    PeltedorEvent.PeltedorBarImpression -> ZentaBexEvent.ZentaBexBarImpression
}

/**
 * Builds a ZentaBexGroup field by field. The id comes from uniqueId. Items follow stories one
 * to one and in the same order, so an empty story list gives an empty item list.
 */
internal fun StoryGroup.toZentaBexGroup(): ZentaBexGroup {
    // Naming the receiver keeps every source read explicit inside the nested let blocks below,
    // whose parameters name the style and the badge.
    val checkedStoryGroup = this
    // A missing style stays null, and a style without a badge gives a ZentaBexGroupStyle whose
    // badge is null. From the style, only the two unseen colors and the badge are carried over.
    return ZentaBexGroup(
        id = checkedStoryGroup.uniqueId,
        title = checkedStoryGroup.title,
        iconUrl = checkedStoryGroup.iconUrl,
        iconVideoUrl = checkedStoryGroup.iconVideoUrl,
        iconVideoThumbnailUrl = checkedStoryGroup.iconVideoThumbnailUrl,
        index = checkedStoryGroup.index,
        seen = checkedStoryGroup.seen,
        items = checkedStoryGroup.stories.map { checkedStory -> checkedStory.toZentaBexItem() },
        pinned = checkedStoryGroup.pinned,
        type = when (checkedStoryGroup.type) {
            // This is exhaustive with no else, so a new StoryGroupType entry stops compilation
            // until it gets a target. Each case maps to the entry of the same name, for example
            // Live to Live.
            StoryGroupType.AUTOMATED_SHOPPABLE -> ZentaBexGroupType.AUTOMATED_SHOPPABLE
            StoryGroupType.Ad -> ZentaBexGroupType.Ad
            StoryGroupType.Default -> ZentaBexGroupType.Default
            StoryGroupType.Live -> ZentaBexGroupType.Live
            StoryGroupType.Redirect -> ZentaBexGroupType.Redirect
        },
        style = checkedStoryGroup.style?.let { checkedStoryGroupStyle ->
            ZentaBexGroupStyle(
                borderUnseenColors = checkedStoryGroupStyle.borderUnseenColors,
                textUnseenColor = checkedStoryGroupStyle.textUnseenColor,
                badge = checkedStoryGroupStyle.badge?.let { checkedStoryGroupBadgeStyle ->
                    ZentaBexGroupBadgeStyle(
                        text = checkedStoryGroupBadgeStyle.text,
                        textColor = checkedStoryGroupBadgeStyle.textColor,
                        backgroundColor = checkedStoryGroupBadgeStyle.backgroundColor,
                        endTime = checkedStoryGroupBadgeStyle.endTime,
                        template = checkedStoryGroupBadgeStyle.template
                    )
                }
            )
        },
        name = checkedStoryGroup.name,
        nudge = checkedStoryGroup.nudge
    )
}

/**
 * Builds a ZentaBexItem from a story. As with groups, the id comes from uniqueId.
 */
internal fun Story.toZentaBexItem(): ZentaBexItem {
    // As in toZentaBexGroup, the receiver gets a name so the lambda below can name each component
    // it maps.
    val checkedStory = this
    // A null storyComponentList gives null components, not an empty list, and an empty list maps
    // to an empty list, so the two cases stay distinguishable. Components keep their order, each
    // going through toZentaBexItemComponent.
    return ZentaBexItem(
        id = checkedStory.uniqueId,
        index = checkedStory.index,
        title = checkedStory.title,
        name = checkedStory.name,
        seen = checkedStory.seen,
        currentTime = checkedStory.currentTime,
        previewUrl = checkedStory.previewUrl,
        components = checkedStory.storyComponentList?.map { checkedStoryComponent ->
            checkedStoryComponent.toZentaBexItemComponent()
        },
        actionUrl = checkedStory.actionUrl,
        actionProducts = checkedStory.actionProducts,
    )
}

/**
 * Picks the ZentaBex class by the component's runtime class, not by its type field. The first
 * matching is check wins, so if one checked class extended another, the subclass branch would need
 * to come first. For example, a StoryPollComponent becomes a ZentaBexItemPollComponent with its
 * options and selected index but no rightAnswerIndex, unlike both quiz branches.
 */
internal fun StoryComponent.toZentaBexItemComponent(): ZentaBexItemComponent {
    // The when subject is this local val, so each is branch smart-casts it and can read that
    // subclass's fields.
    val checkedStoryComponent = this
    // Field sets differ per branch. For example, the product tag branch carries no text while the
    // product card branch does, and the catalog branch passes actionUrlList instead of actionUrl.
    return when (checkedStoryComponent) {
        is StoryQuizComponent -> ZentaBexItemQuizComponent(
            id = checkedStoryComponent.id,
            title = checkedStoryComponent.title,
            options = checkedStoryComponent.options,
            rightAnswerIndex = checkedStoryComponent.rightAnswerIndex,
            selectedOptionIndex = checkedStoryComponent.selectedOptionIndex,
            customPayload = checkedStoryComponent.customPayload
        )
        is StoryImageQuizComponent -> ZentaBexItemImageQuizComponent(
            id = checkedStoryComponent.id,
            title = checkedStoryComponent.title,
            options = checkedStoryComponent.options,
            rightAnswerIndex = checkedStoryComponent.rightAnswerIndex,
            selectedOptionIndex = checkedStoryComponent.selectedOptionIndex,
            customPayload = checkedStoryComponent.customPayload
        )
        is StoryPollComponent -> ZentaBexItemPollComponent(
            id = checkedStoryComponent.id,
            title = checkedStoryComponent.title,
            options = checkedStoryComponent.options,
            selectedOptionIndex = checkedStoryComponent.selectedOptionIndex,
            customPayload = checkedStoryComponent.customPayload
        )
        is StoryEmojiComponent -> ZentaBexItemEmojiComponent(
            id = checkedStoryComponent.id,
            emojiCodes = checkedStoryComponent.emojiCodes,
            selectedEmojiIndex = checkedStoryComponent.selectedEmojiIndex,
            customPayload = checkedStoryComponent.customPayload
        )
        is StoryRatingComponent -> ZentaBexItemRatingComponent(
            id = checkedStoryComponent.id,
            emojiCode = checkedStoryComponent.emojiCode,
            rating = checkedStoryComponent.rating,
            customPayload = checkedStoryComponent.customPayload
        )
        is StoryPromoCodeComponent -> ZentaBexItemPromoCodeComponent(
            id = checkedStoryComponent.id,
            text = checkedStoryComponent.text,
            customPayload = checkedStoryComponent.customPayload
        )
        is StoryCommentComponent -> ZentaBexItemCommentComponent(
            id = checkedStoryComponent.id,
            text = checkedStoryComponent.text,
            customPayload = checkedStoryComponent.customPayload,
        )
        is StorySwipeComponent -> ZentaBexItemSwipeComponent(
            id = checkedStoryComponent.id,
            text = checkedStoryComponent.text,
            actionUrl = checkedStoryComponent.actionUrl,
            products = checkedStoryComponent.products,
            customPayload = checkedStoryComponent.customPayload,
        )
        is StoryButtonComponent -> ZentaBexItemButtonComponent(
            id = checkedStoryComponent.id,
            text = checkedStoryComponent.text,
            actionUrl = checkedStoryComponent.actionUrl,
            products = checkedStoryComponent.products,
            customPayload = checkedStoryComponent.customPayload,
        )
        is StoryProductTagComponent -> ZentaBexItemProductTagComponent(
            id = checkedStoryComponent.id,
            actionUrl = checkedStoryComponent.actionUrl,
            products = checkedStoryComponent.products,
            customPayload = checkedStoryComponent.customPayload,
        )
        is StoryProductCardComponent -> ZentaBexItemProductCardComponent(
            id = checkedStoryComponent.id,
            text = checkedStoryComponent.text,
            actionUrl = checkedStoryComponent.actionUrl,
            products = checkedStoryComponent.products,
            customPayload = checkedStoryComponent.customPayload,
        )
        is StoryProductCatalogComponent -> ZentaBexItemProductCatalogComponent(
            id = checkedStoryComponent.id,
            actionUrlList = checkedStoryComponent.actionUrlList,
            products = checkedStoryComponent.products,
            customPayload = checkedStoryComponent.customPayload,
        )
        else -> ZentaBexItemComponent(
            id = checkedStoryComponent.id,
            type = when (checkedStoryComponent.type) {
                // Any component not matched above ends here, and only id, type and customPayload
                // survive. For example, a component of type Text becomes a plain
                // ZentaBexItemComponent of type Text with the same payload. The type mapping
                // has no else branch, so a new StoryComponentType must be added here before this
                // compiles.
                StoryComponentType.Emoji -> ZentaBexItemComponentType.Emoji
                // Poll, PromoCode, Rating and the other types that have a dedicated branch above
                // arrive here only when the object's class is not that subclass, because those
                // branches test classes, not type.
                StoryComponentType.Poll -> ZentaBexItemComponentType.Poll
                StoryComponentType.PromoCode -> ZentaBexItemComponentType.PromoCode
                StoryComponentType.Rating -> ZentaBexItemComponentType.Rating
                StoryComponentType.Quiz -> ZentaBexItemComponentType.Quiz
                // Text, Image, Countdown, Video and LongVideo get no dedicated class above. A
                // Video component whose class matches none of the checks becomes a
                // ZentaBexItemComponent with type Video, its id and its payload.
                StoryComponentType.Text -> ZentaBexItemComponentType.Text
                StoryComponentType.Image -> ZentaBexItemComponentType.Image
                StoryComponentType.Countdown -> ZentaBexItemComponentType.Countdown
                StoryComponentType.Comment -> ZentaBexItemComponentType.Comment
                StoryComponentType.SwipeAction -> ZentaBexItemComponentType.SwipeAction
                StoryComponentType.ButtonAction -> ZentaBexItemComponentType.ButtonAction
                StoryComponentType.ProductTag -> ZentaBexItemComponentType.ProductTag
                StoryComponentType.ProductCard -> ZentaBexItemComponentType.ProductCard
                StoryComponentType.ProductCatalog -> ZentaBexItemComponentType.ProductCatalog
                StoryComponentType.Video -> ZentaBexItemComponentType.Video
                StoryComponentType.LongVideo -> ZentaBexItemComponentType.LongVideo
                // ImageQuiz maps to its own entry rather than to Quiz, so the two quiz kinds stay
                // distinct even on this fallback path.
                StoryComponentType.ImageQuiz -> ZentaBexItemComponentType.ImageQuiz
            },
            customPayload = checkedStoryComponent.customPayload
        )
    }
}
