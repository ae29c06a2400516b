/*
 * Holds the products API response as plain serializable classes; every field is optional, so a
 * response missing any key still decodes, with nulls.
 */
package app.pinicon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The products API's answer: the products of the host's feed, by product group.
 */
@Serializable
class ProductFallbackData(val products: List<FallbackProduct>? = null)

/**
 * Prices are numbers here, unlike the formatted text of a catalog card; availability, currency and
 * discount stay raw strings.
 */
@Serializable
class FallbackProduct(
    val id: String? = null,
    @SerialName("account_id") val accountId: String? = null,
    val availability: String? = null,
    val currency: String? = null,
    val price: Double? = null,
    @SerialName("original_price") val originalPrice: Double? = null,
    val discount: String? = null,
    val answer: String? = null,
    val question: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("product_group_id") val productGroupId: String? = null,
    val url: String? = null,
    val variants: List<FallbackVariant>? = null,
)

/**
 * One variant of a product, keyed by question and answer, with its order among the product's
 * variants.
 */
@Serializable
class FallbackVariant(
    val answer: String? = null,
    val question: String? = null,
    @SerialName("product_group_id") val productGroupId: String? = null,
    val order: Int? = null,
)
