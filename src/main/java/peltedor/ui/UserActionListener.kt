/*
 * Defines the contract for views that report user actions. An implementer supplies onLayerAction
 * and the onUserActionClicked handler, and dispatchUserAction resolves the URL before invoking
 * that handler.
 */
package peltedor.ui

import app.pinicon.SwipeActionContent
import app.pinicon.PeltedorLayer2
import app.pinicon.PeltedorLayerItem
import model.ImageLayerItem
import com.fentavio.peltedor.data.managers.product.STRProductItem

interface UserActionListener {
    fun onLayerAction(layerItem: PeltedorLayerItem, url: String? = null)
    val onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit

    // Falls back to the layer's own action URL and products when none are given
    fun dispatchUserAction(
        layerItem: PeltedorLayerItem,
        url: String?,
        products: List<STRProductItem>?
    ) {
        // Only the URL is resolved here, and products pass through as given, so null stays null.
        // Content of any other type with a null url reaches the handler as null.
        onUserActionClicked.invoke(
            layerItem,
            url ?: when (val c = layerItem.content) {
                is PeltedorLayer2 -> c.actionUrl
                is ImageLayerItem -> c.actionUrl
                is SwipeActionContent -> c.actionUrl
                else -> null
            },
            products
        )
    }
}
