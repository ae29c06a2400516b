/*
 * Builds a layer container RecyclerView for the group presenter and gives it the presenter's
 * tracker, config and locale resources. Each of the container's callbacks is routed back to the
 * presenter, either as a method reference or through a small handler object that holds the
 * presenter. Every call returns a new, fully wired instance.
 */
package peltedor.group.view

import android.content.Context
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView

internal class PeltedorLayerFactory(
    private val context: Context,
    private val presenter: GroupView
) : () -> PeltedorLayerContainerRecyclerView {
    override fun invoke(): PeltedorLayerContainerRecyclerView {
        val contentRV = PeltedorLayerContainerRecyclerView(
            peltedorTracker = presenter.peltedorTracker,
            context = context,
            peltedorConfig = presenter.config,
            localeResources = presenter.localeResources
        )

        // Next-taps, session time updates and completion go straight to presenter methods.
        contentRV.setOnNextClick(presenter::onNextClick)
        contentRV.setOnSessionTimeUpdated(presenter::onItemSessionTimeUpdated)
        contentRV.setOnCompleted(presenter::onItemCompleted)
        contentRV.setOnLayerLoadBegin(LayerLoadBeginRef(presenter))
        contentRV.setOnNextClick(presenter::onNextClick)
        contentRV.setOnUserTouchEvent(UserTouchEventHandler(presenter))
        contentRV.setOnUserActionClicked(UserActionClickHandler(presenter))
        contentRV.setOnUserReaction(UserReactionHandler(presenter))
        // The start of a user interaction pauses the presenter, and its end resumes it.
        contentRV.setOnUserInteractionStarted(presenter::pause)
        contentRV.setOnUserInteractionEnded(presenter::resume)
        contentRV.setOnMetadataPartsReady(LayerListUpdater(presenter))
        contentRV.setOnAllLayersAdded(StoryDurationUpdater(presenter))
        contentRV.setOnAllLayersLoaded(LoadingViewHider(presenter))
        contentRV.setOnLayerLoadFail(PlaybackUpdateAction(presenter))
        contentRV.setOnBufferStart(HeaderStartAction(presenter))
        contentRV.setOnBufferEnd(ScrollToIssueRunnable(presenter))
        contentRV.setOnProductsRequested(ProductsRequestedForwarder(presenter))
        // Wishlist updates go to the presenter's onWishlistUpdate with both callbacks wrapped; if
        // that handler is null, nothing is invoked and neither callback fires from here.
        contentRV.setOnWishlistUpdate { event, product, callback, productResultHandler ->
            val enhancedCallback = WishlistChangeAction(event, presenter, false, callback, product)

            val wishlistResultHandler = WishlistResultHandler(presenter, productResultHandler, product)
            presenter.onWishlistUpdate?.invoke(
                event,
                product,
                enhancedCallback,
                wishlistResultHandler
            )
        }
        return contentRV
    }
}
