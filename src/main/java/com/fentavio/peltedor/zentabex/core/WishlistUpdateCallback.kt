package com.fentavio.peltedor.zentabex.core

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * The host's answer to a wishlist change: the product as it now stands goes back to the sheet.
 */
internal class WishlistUpdateCallback(
    private val view: STRZentaBexView,
    private val onSuccess: (STRProductItem) -> Unit,
) : (STRProductItem) -> Unit {
    override fun invoke(item: STRProductItem) {
        onSuccess(item)
    }
}
