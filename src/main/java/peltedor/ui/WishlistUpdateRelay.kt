package peltedor.ui

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

/**
 * Passes wishlist updates and both result callbacks to the view. Nothing runs while its handler is
 * null or when no product is given.
 */
internal class WishlistUpdateRelay(private val view: StoryLayerContainerView) :
    Function4<PeltedorEvent, STRProductItem?, ((STRProductItem) -> Unit)?, ((STRWishlistEventResult) -> Unit)?, Unit> {
    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem?,
        onSuccess: ((STRProductItem) -> Unit)?,
        onError: ((STRWishlistEventResult) -> Unit)?
    ) {
        view.onWishlistUpdate?.invoke(event, item ?: return, onSuccess ?: {}, onError ?: {})
    }
}
