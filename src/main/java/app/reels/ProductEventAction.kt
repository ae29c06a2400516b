/*
 * Four-argument callback that relays a wishlist event for a product to the reels view's
 * onWishlistUpdate. It wraps the caller's success and failure callbacks in WishlistEventLambda and
 * WishlistFailedLambda, together with the view and item. When onWishlistUpdate is null, nothing
 * happens and neither callback is called.
 */
package app.reels

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlin.jvm.internal.Lambda

class ProductEventAction(val feed: PeltedorReelsView) :
    Lambda<Unit>(4),
    Function4<PeltedorEvent, STRProductItem?, Function1<Any?, Unit>?, Function1<Any?, Unit>?, Unit> {

    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem?,
        onSuccess: Function1<Any?, Unit>?,
        onFailure: Function1<Any?, Unit>?
    ) {
        val peltedorViewModel = feed
        val eventLambda = WishlistEventLambda(event, peltedorViewModel, false, onSuccess, item)
        val failedLambda = WishlistFailedLambda(peltedorViewModel, onFailure, item)
        val function4 = peltedorViewModel.onWishlistUpdate
        if (function4 != null) {
            function4.invoke(event, item, eventLambda, failedLambda)
        }
    }
}
