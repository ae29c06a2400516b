/*
 * Builds one entry from the cart item's product, the view's configured language and country and
 * the cart item's quantity, and passes it to arrayBuilder.
 */
package app.reels

import com.fentavio.peltedor.data.managers.product.STRCartItem
import zc.C_2
import zc.d_2

internal class CartItemJsonLambda(
    private val cartItem: STRCartItem?,
    private val owner: PeltedorReelsView,
) : (d_2) -> Unit {
    override fun invoke(arrayBuilder: d_2) {
        val objectBuilder = C_2()
        val it = cartItem
        if (it != null) {
            val item = it.item
            if (item != null) {
                item.serialize(objectBuilder, owner.peltedorConfig.language, owner.peltedorConfig.country, it.quantity)
            }
        }
        // Runs even when the cart item or its product is null, so an entry from an untouched
        // builder is still passed on.
        arrayBuilder.a(objectBuilder.a())
    }
}
