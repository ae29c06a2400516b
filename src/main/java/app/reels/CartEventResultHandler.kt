/*
 * Wraps a cart-event result callback so that a ProductUpdated request with a known item first
 * tracks a cart-add-failed analytics event, then forwards the result unchanged. Other request
 * types go straight to the wrapped callback.
 */
package app.reels

import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class CartEventResultHandler(
    private val type: AnalyticsEvent,
    private val item: STRCartItem?,
    private val callback: (STRCartEventResult) -> Unit,
    private val owner: PeltedorReelsView,
    private val quantity: Int,
    private val source: PeltedorLayerItem,
) : (STRCartEventResult) -> Unit {
    override fun invoke(cartEventResult: STRCartEventResult) {
        if (type == AnalyticsEvent.ProductUpdated) {
            val it = item
            if (it != null) {
                // The result carries no cart, so the event reports the view's own current cart,
                // together with the view's group and the item from peltedorItemOf.
                owner.peltedorTracker.trackCartEvent(
                    type = AnalyticsEvent.ProductCartAddFailed,
                    item = it,
                    quantity = quantity,
                    group = owner.peltedorGroupItem,
                    story = PeltedorReelsView.peltedorItemOf(owner),
                    layerItem = source,
                    cart = owner.cart
                )
            }
        }
        callback.invoke(cartEventResult)
    }
}
