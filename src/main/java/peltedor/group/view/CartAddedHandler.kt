/*
 * Wraps a cart callback so that, when the triggering event was a product update, a cart-added
 * analytics event is recorded before the wrapped callback receives the cart.
 */
package peltedor.group.view

import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent

internal class CartAddedHandler(
    private val eventType: AnalyticsEvent,
    private val item: STRCartItem?,
    private val callback: (STRCart?) -> Unit,
    private val presenter: GroupView,
    private val index: Int,
    private val group: PeltedorLayerItem?
) : (STRCart?) -> Unit {
    override fun invoke(cart: STRCart?) {
        // Tracking happens only for ProductUpdated with a non-null item, and the event is logged
        // against the cart just returned; the callback below runs in every case.
        if (eventType == AnalyticsEvent.ProductUpdated) {
            item?.let {
                presenter.peltedorTracker.trackCartEvent(
                    event = AnalyticsEvent.ProductCartAdded,
                    item = it,
                    group = presenter.peltedorGroupItem,
                    story = presenter.currentStoryItem(),
                    productGroup = group,
                    index = index,
                    cart = cart
                )
            }
        }
        callback.invoke(cart)
    }
}
