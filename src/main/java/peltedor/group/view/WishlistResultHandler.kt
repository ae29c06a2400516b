/*
 * Wraps a wishlist result callback: each result is first tracked as a WishlistFailed event, whose
 * custom payload comes from passing "products" and a ProductItemJsonSerializer for the product to
 * k_2.d, and is then handed to the caller's callback.
 */
package peltedor.group.view

import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import zc.C_2
import zc.k_2

internal class WishlistResultHandler(private val presenter: GroupView, private val resultCallback: ((STRWishlistEventResult) -> Unit)?, private val productItem: STRProductItem) : (STRWishlistEventResult) -> Unit {
    override fun invoke(result: STRWishlistEventResult) {
        presenter.peltedorTracker.track(AnalyticsEvent.WishlistFailed, presenter.peltedorGroupItem, presenter.currentStoryItem,
            customPayload = C_2().also { k_2.d(it, "products", ProductItemJsonSerializer(productItem, presenter)) }.a()
        )
        // When resultCallback is null, only the tracking happens.
        resultCallback?.invoke(result)
    }
}
