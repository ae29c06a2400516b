/*
 * Handles a wishlist add or remove for one product: it records an analytics event, optionally
 * forwards the product to the current layer's event listener, then calls the optional callback.
 */
package peltedor.group.view

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import peltedor.ui.ProductDispatcher
import app.peltedor.bar.AnalyticsEvent

internal class WishlistChangeAction(
    private val event: PeltedorEvent,
    private val view: StoryGroupView2,
    private val notifyLayer: Boolean,
    private val callback: ((STRProductItem) -> Unit)?,
    private val product: STRProductItem?
) : (STRProductItem) -> Unit {
    override fun invoke(productItem: STRProductItem) {
        // Only StoryWishlistAdded maps to WishlistAdded; every other event is tracked as
        // WishlistRemoved.
        var analyticsEvent =
            if (event == PeltedorEvent.StoryWishlistAdded) AnalyticsEvent.WishlistAdded else AnalyticsEvent.WishlistRemoved
        view.tracker.track(
            event = analyticsEvent,
            peltedorGroupItem = view.peltedorGroupItem,
            storyItem = view.currentStoryItem(),
            payload = buildJsonObject {
                // The payload uses the constructor's product, which may be null, not the
                // productItem passed to invoke.
                putJsonArray("products", ProductItemJsonWriter(product, view))
            }
        )

        if (notifyLayer) {
            val layerContainer = view.layerContainer()
            // If no layer view exists at the current index, nothing is dispatched.
            layerContainer.findLayerView(layerContainer.peltedorCurrentIndex)?.let {
                it.storyEventListener?.onEvent(
                    ProductDispatcher(
                        productItem = productItem
                    )
                )
            }
        }
        callback?.invoke(productItem)
    }
}
