package com.fentavio.peltedor.data.managers.product

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add

/**
 * A product shown in shoppable stories.
 */
data class STRProductItem(
    val productId: String = "",
    val productGroupId: String = "",
    val title: String = "",
    val desc: String? = null,
    val url: String = "",
    val price: Float = 0f,
    val salesPrice: Float? = null,
    val currency: String? = null,
    val imageUrls: List<String>? = null,
    val variants: List<STRProductVariant> = emptyList(),
    val answer: String = "",
    val question: String = "",
    val imageUrl: String = "",
    val discount: String? = null,
    val originalPrice: Float? = null,
    val ctaText: String? = null,
) {
    var id: String? = null
    var accountId: String? = null
    var availability: String? = null

    /**
     * Prices as the layer gives them, already formatted; shown instead of [price]/[salesPrice].
     */
    var formattedPrice: String? = null
    var formattedSalesPrice: String? = null

    /**
     * Whether the user keeps the product in the wishlist.
     */
    @set:JvmName("updateWishlist")
    var wishlist: Boolean = false

    fun setWishlist(wishlist: Boolean) {
        this.wishlist = wishlist
    }

    /**
     * Writes the product's fields into an analytics payload.
     */
    fun serialize(builder: JsonObjectBuilder, language: String?, country: String?) {
        builder.put("product_id", productId.ifEmpty { id ?: "" })
        builder.put("product_group_id", productGroupId)
        builder.put("title", title)
        builder.put("price", price)
        salesPrice?.let { builder.put("sales_price", it) }
        currency?.let { builder.put("currency", it) }
        builder.put("url", url)
        language?.let { builder.put("language", it) }
        country?.let { builder.put("country", it) }
        builder.putJsonArray("variants") { variants.forEach { add("${it.question}:${it.answer}") } }
    }
}

data class STRProductVariant(
    val answer: String = "",
    val productGroupId: String = "",
    val question: String = "",
) {
    var order: Int? = null

    /**
     * What the variant varies (the question, e.g. a size) and this variant's answer to it.
     */
    val name: String get() = question
    val value: String get() = answer

    /**
     * False for a variant that can't be had with the variants already picked; shown dimmed.
     */
    var isEnabled: Boolean = true
}
