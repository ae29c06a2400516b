/*
 * Wraps a cart-update callback so that, when a cart comes back, a product-added-to-cart analytics
 * event is tracked before the cart is passed on. The event is sent only for ProductUpdated
 * requests with a non-null item, and the wrapped callback runs in every case.
 */
package app.reels

import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import app.peltedor.bar.AnalyticsEvent
import app.pinicon.PeltedorLayerItem

internal class CartAddedCallback(
    private val type: AnalyticsEvent,
    private val item: STRCartItem?,
    private val callback: (STRCart) -> Unit,
    private val owner: PeltedorReelsView,
    private val quantity: Int,
    private val source: PeltedorLayerItem,
) : (STRCart) -> Unit {
    override fun invoke(cart: STRCart) {
        if (type == AnalyticsEvent.ProductUpdated) {
            // Copied into a local so the null check smart-casts.
            val it = item
            if (it != null) {
                owner.peltedorTracker.trackCartEvent(
                    AnalyticsEvent.ProductCartAdded,
                    it,
                    quantity,
                    owner.peltedorGroupItem,
                    PeltedorReelsView.peltedorItemOf(owner),
                    source,
                    cart
                )
            }
        }
        callback.invoke(cart)
    }
}
