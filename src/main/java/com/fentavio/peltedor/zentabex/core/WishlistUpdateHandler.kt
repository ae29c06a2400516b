/*
 * Keeps the wishlist set in the product cache in step with a product's wishlist flag, then passes
 * the product to the optional callback.
 */
package com.fentavio.peltedor.zentabex.core

import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class WishlistUpdateHandler(
    private val view: STRZentaBexView,
    private val callback: ((STRProductItem?) -> Unit)?
) : Function1<STRProductItem?, Unit> {
    override fun invoke(product: STRProductItem?) {
        if (product?.wishlist == true) {
            view.reelsDataManager.productCache.wishlist.get().add(product.productId)
        } else {
            val productCache = view.reelsDataManager.productCache
            if (product != null) {
                productCache.wishlist.get().remove(product.productId)
            }
        }
        // The callback runs even for a null product, which leaves the cache unchanged.
        callback?.invoke(product)
    }
}
