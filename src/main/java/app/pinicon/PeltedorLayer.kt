package app.pinicon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product catalog layer: a row of product cards in the story, with its colours and what the
 * cards show. Its products come with the layer item's product layer; [items] are plain cards for
 * a layer that names no products.
 */
@Serializable
class PeltedorLayer(
    @SerialName("background_color") val backgroundColor: LayerColor? = null,
    @SerialName("title_color") val titleColor: LayerColor? = null,
    @SerialName("description_color") val descriptionColor: LayerColor? = null,
    @SerialName("price_color") val priceColor: LayerColor? = null,
    @SerialName("cta_color") val ctaColor: LayerColor? = null,
    @SerialName("subtitle_color") val subtitleColor: LayerColor? = null,
    val description: String? = null,
    @SerialName("show_labels") val showLabels: Boolean? = null,
    @SerialName("show_title_bar") val showTitleBar: Boolean? = null,
    @SerialName("show_counter") val showCounter: Boolean? = null,
    val items: List<ProductItemData>? = null,
) : PeltedorLayerContent()

/**
 * A card of a catalog layer given as text alone: prices come formatted.
 */
@Serializable
class ProductItemData(
    val name: String? = null,
    val description: String? = null,
    val price: String? = null,
    @SerialName("sales_price") val salesPrice: String? = null,
    @SerialName("image_urls") val imageUrls: List<String>? = null,
)
