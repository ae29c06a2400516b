/*
 * Invoked with a product list, it first reports a ProductCatalogClicked reaction for the host's
 * peltedorLayerItem. It then dispatches a user action carrying the first product's url and the
 * list itself. The url is null when the list is null or empty.
 */
package app.productlist

import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

class StoryProductClickHandler(val host: ZentaBexLayer) : (List<STRProductItem>?) -> Unit {
    override fun invoke(products: List<STRProductItem>?) {
        host.onUserReaction(AnalyticsEvent.ProductCatalogClicked, host.peltedorLayerItem, null, null, null)
        host.dispatchUserAction(host.peltedorLayerItem, products?.firstOrNull()?.url, products)
    }
}
