/*
 * Forwards a layer item, action and product list to the owner's onUserActionClicked callback.
 */
package peltedor.ui

import com.fentavio.peltedor.data.managers.product.STRProductItem
import app.pinicon.PeltedorLayerItem

internal class UserActionLambda(private val owner: StoryLayerContainerView) : Function3<PeltedorLayerItem, String?, List<STRProductItem>?, Unit> {
    override fun invoke(
        layerItem: PeltedorLayerItem,
        action: String?,
        products: List<STRProductItem>?
    ) {
        // The callback is read on each call, so a replaced one is used and a null one makes the
        // click do nothing.
        owner.onUserActionClicked?.invoke(layerItem, action, products)
    }

}
