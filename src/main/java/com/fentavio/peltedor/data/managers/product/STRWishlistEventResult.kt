/*
 * Carries one message string, the result type passed to the wishlist-update callback.
 */
package com.fentavio.peltedor.data.managers.product

import androidx.annotation.Keep

@Keep
data class STRWishlistEventResult(
    val message: String
)
