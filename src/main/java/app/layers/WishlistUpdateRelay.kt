/*
 * Relays a wishlist event, the product it concerns and two result callbacks to the host's
 * onWishlistUpdate without changing them. If onWishlistUpdate is null nothing happens, and this
 * class never calls either callback itself.
 */
package app.layers

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

internal class WishlistUpdateRelay(
    private val host: ReelsLayerContainerView,
) : Function4<PeltedorEvent, STRProductItem?, Function1<STRProductItem, Unit>?, Function1<STRWishlistEventResult, Unit>?, Unit> {
    override fun invoke(
        peltedorEvent: PeltedorEvent,
        product: STRProductItem?,
        function1: Function1<STRProductItem, Unit>?,
        function2: Function1<STRWishlistEventResult, Unit>?,
    ) {
        host.onWishlistUpdate?.invoke(peltedorEvent, product, function1, function2)
    }
}
