/*
 * Relays a layer action, with its optional action string and product list, to the owner's
 * onUserActionClicked; when that is null the call is dropped.
 */
package peltedor.ui

import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class UserActionForwarder(
    private val owner: StoryLayerView
) : Function3<PeltedorLayerItem, String?, List<STRProductItem>?, Unit> {
    override fun invoke(
        layerItem: PeltedorLayerItem,
        action: String?,
        products: List<STRProductItem>?
    ) {
        owner.onUserActionClicked?.invoke(layerItem, action, products)
    }
}
