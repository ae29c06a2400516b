package com.fentavio.peltedor.data.managers.product

/**
 * The host's cart as the stories show it.
 */
data class STRCart(
    val items: List<STRCartItem>,
)

/**
 * One product of the cart and how many of it; the prices are the host's totals for the line.
 */
data class STRCartItem(
    val item: STRProductItem?,
    val quantity: Int,
    val totalPrice: Float?,
    val oldTotalPrice: Float?,
)

/**
 * Why the host could not change the cart; [message] is shown to the user.
 */
data class STRCartEventResult(
    val message: String
)
