/*
 * Routes a layer interaction by its product action type: PRODUCT_DETAILS goes to
 * openProductDetails with the spots, while PRODUCT_LIST goes to openProductList with the item data
 * string and spots.
 */
package peltedor.group.view

import app.pinicon.ProductActionType
import app.pinicon.PeltedorLayerItem

internal class LayerInteractionHandler(private val presenter: GroupView) : (PeltedorLayerItem, String?, List<*>) -> Unit {
    override fun invoke(layerItem: PeltedorLayerItem, peltedorItemDataString: String?, spots: List<*>) {
        when (layerItem.productAction?.type) {
            ProductActionType.PRODUCT_DETAILS -> {
                presenter.openProductDetails(layerItem, spots)
            }
            // A missing productAction, or one with a null type, is treated the same as a product
            // list.
            ProductActionType.PRODUCT_LIST, null -> {
                presenter.openProductList(layerItem, peltedorItemDataString, spots)
            }
            // other action types need no handling here
            else -> {}
        }
    }
}
