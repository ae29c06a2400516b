package peltedor.ui

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Passes wishlist updates and both result callbacks to the view. Nothing runs while its handler is
 * null.
 */
internal class WishlistUpdateRelay(private val view: StoryLayerView2) :
    Function4<PeltedorEvent, STRProductItem?, ((Any?) -> Unit)?, ((Any?) -> Unit)?, Unit> {
    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem?,
        onSuccess: ((Any?) -> Unit)?,
        onError: ((Any?) -> Unit)?
    ) {
        view.onWishlistUpdate?.invoke(event, item, onSuccess, onError)
    }
}
