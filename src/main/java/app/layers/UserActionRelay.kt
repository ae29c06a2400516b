/*
 * Forwards a layer item, an action string and a product list unchanged to the host's
 * onUserActionClicked, and does nothing while that callback is null.
 */
package app.layers

import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class UserActionRelay(
    private val host: ReelsLayerContainerView,
) : Function3<PeltedorLayerItem, String?, List<STRProductItem>?, Unit> {
    override fun invoke(
        layerItem: PeltedorLayerItem,
        action: String?,
        products: List<STRProductItem>?,
    ) {
        host.onUserActionClicked?.invoke(layerItem, action, products)
    }
}
