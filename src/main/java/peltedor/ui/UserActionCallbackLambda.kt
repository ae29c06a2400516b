/*
 * Passes a user action from a layer to the container's onUserActionClicked callback unchanged;
 * when that callback is null, the call is dropped without error.
 */
package peltedor.ui

import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.data.managers.product.STRProductItem

// UserActionCallback: forwards actions to the host
class UserActionCallbackLambda(private val owner: StoryLayerContainerView) : Function3<PeltedorLayerItem, String?, List<STRProductItem>?, Unit> {
    override fun invoke(layerItem: PeltedorLayerItem, actionUrl: String?, products: List<STRProductItem>?) {
        owner.onUserActionClicked?.invoke(layerItem, actionUrl, products)
    }
}
