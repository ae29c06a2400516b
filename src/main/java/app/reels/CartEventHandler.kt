/*
 * Reports a cart result to analytics and then hands it on: on each call it tracks the
 * ProductCartAddFailed event with the stored cart item, position and layer item. It adds the group
 * item, story item and cart, which it reads from the reels view at call time. It then passes the
 * same result to onResult.
 */
package app.reels

import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem

class CartEventHandler(
    private val reelsView: PeltedorReelsView,
    private val cartItem: STRCartItem,
    private val position: Int,
    private val layerItem: PeltedorLayerItem,
    private val onResult: (STRCartEventResult) -> Unit,
) : (STRCartEventResult) -> Unit {

    override fun invoke(result: STRCartEventResult) {
        val tracker = reelsView.peltedorTracker
        val event = AnalyticsEvent.ProductCartAddFailed
        val groupItem = reelsView.peltedorGroupItem
        // The story item comes through the view's static accessor on every call, so it reflects
        // whatever item the view holds when the result arrives.
        val storyItem = PeltedorReelsView.peltedorItemOf(reelsView)
        val layer = layerItem
        val cart = reelsView.cart
        tracker.track(
            event,
            cartItem,
            position,
            groupItem,
            storyItem,
            layer,
            cart
        )
        // Forwarding happens only after track returns, so an exception thrown while tracking means
        // onResult never sees the result.
        onResult.invoke(result)
    }
}
