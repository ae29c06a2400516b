package layer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product a product layer names: its product group ([id]) and the variant shown first.
 */
@Serializable
data class CatalogProduct(
    @SerialName("product_group_id") val id: String,
    @SerialName("product_id") val productId: String? = null,
)
