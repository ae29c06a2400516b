/*
 * Forwards a user action click, with its item, optional string and products, to the view's
 * handler, and does nothing while the handler is null.
 */
package peltedor.ui

import com.fentavio.peltedor.data.managers.product.STRProductItem
import app.pinicon.PeltedorLayerItem

internal class UserActionClickRelay(private val view: StoryLayerContainerView) :
    Function3<PeltedorLayerItem, String?, List<STRProductItem>?, Unit> {
    override fun invoke(layerItem: PeltedorLayerItem, ts: String?, products: List<STRProductItem>?) {
        view.onUserActionClicked?.invoke(layerItem, ts, products)
    }
}
