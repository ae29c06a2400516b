/*
 * Passes a click on a layer item, with its action and optional products, unchanged to the parent's
 * onUserActionClicked. Nothing happens when that callback is unset.
 */
package app.layers

import com.fentavio.peltedor.data.managers.product.STRProductItem
import app.pinicon.PeltedorLayerItem

class ProductClickRelay(private val parent: ReelsLayerContainerView) :
    (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit {
    override fun invoke(
        layerItem: PeltedorLayerItem,
        action: String?,
        products: List<STRProductItem>?
    ) {
        parent.onUserActionClicked?.invoke(layerItem, action, products)
    }
}
