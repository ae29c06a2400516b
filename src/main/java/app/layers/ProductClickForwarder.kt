/*
 * Forwards a product or action click, with its arguments unchanged, to the container's
 * onUserActionClicked. If that callback is null, the click is dropped.
 */
package app.layers

import com.fentavio.peltedor.data.managers.product.STRProductItem
import app.pinicon.PeltedorLayerItem

class ProductClickForwarder(private val storyGroupView: ReelsLayerContainerView) : (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit {
    override fun invoke(
        layerItem: PeltedorLayerItem,
        action: String?,
        products: List<STRProductItem>?
    ) {
        storyGroupView.onUserActionClicked?.invoke(layerItem, action, products)
    }
}
