package com.fentavio.peltedor.data.managers.product

/**
 * A product the stories name, handed to the host to hydrate with its own product data.
 */
data class STRProductInformation(
    val productId: String?,
    val productGroupId: String?,
)
