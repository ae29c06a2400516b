/*
 * Wraps a cart result callback so that, for product-update events with a known item, a failed-add
 * analytics event is recorded before the result is forwarded.
 */
package peltedor.group.view

import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent

internal class CartEventResultHandler(
    private val eventType: AnalyticsEvent,
    private val item: STRCartItem?,
    private val callback: (STRCartEventResult) -> Unit,
    private val presenter: GroupView,
    private val index: Int,
    private val productGroup: PeltedorLayerItem?
) : (STRCartEventResult) -> Unit {
    override fun invoke(result: STRCartEventResult) {
        if (eventType == AnalyticsEvent.ProductUpdated) {
            item?.let {
                // The cart logged here is the presenter's current cart, because the result object
                // is only forwarded and never read.
                presenter.peltedorTracker.trackCartEvent(
                    event = AnalyticsEvent.ProductCartAddFailed,
                    item = item,
                    group = presenter.peltedorGroupItem,
                    story = presenter.currentStoryItem(),
                    productGroup = productGroup,
                    index = index,
                    cart = presenter.cart
                )
            }
        }
        // Forwarded regardless of event type or item.
        callback.invoke(result)
    }
}
