/*
 * Relays a layer click with its action URL and products to the component host's
 * onUserActionClicked; nothing happens while the host has no callback set.
 */
package peltedor.ui

import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.data.managers.product.STRProductItem

// UserActionForwarder2: forwards clicks to onUserActionClicked
class UserActionForwarder2(private val owner: StoryComponentHost) : Function3<PeltedorLayerItem, String?, List<STRProductItem>?, Unit> {
    override fun invoke(layerItem: PeltedorLayerItem, actionUrl: String?, products: List<STRProductItem>?) {
        owner.onUserActionClicked?.invoke(layerItem, actionUrl, products)
    }
}
