/*
 * Holds the setup of a product layer: a map from catalog products to their variant lists, plus the
 * texts, colors and visibility flags for a purchase bottom sheet, a success screen, checkout and
 * wishlist controls. The nested serializer builds an instance from a JSON object. It decodes the
 * products map through STRProductData and gives each missing scalar field a fixed default, and it
 * returns null when there are no products. After construction, markWishlistItems rewrites the
 * map's lists in place, and the list and icon accessors recompute from the current map and
 * wishlistIcon on every read. Serializing writes nothing.
 */
package layer

import app.pinicon.LayerColor
import app.pinicon.STRProductData
import app.pinicon.WishlistIconResource
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.zenmefen.edergi.R
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import util.asArray
import util.asComponentData
import util.asElement

/**
 * The products map is mutable so that markWishlistItems can replace each key's list. Because
 * cartUrl is declared in the body, not the constructor, the generated equals, hashCode and copy
 * ignore it.
 */
data class PeltedorProductLayerItem(
    val products: MutableMap<CatalogProduct, List<STRProductItem>>,
    val ctaType: CtaType,
    val bottomSheetPurchaseButtonText: String,
    val bottomSheetPurchaseButtonBgColor: LayerColor,
    val bottomSheetPurchaseButtonTextColor: LayerColor,
    val isBottomSheetPurchaseButtonIconVisible: Boolean,
    val bottomSheetPurchaseButtonIcon: String,
    val isBottomSheetQuantityVisible: Boolean,
    val isBottomSheetDescriptionVisible: Boolean,
    val isBottomSheetSalesPriceVisible: Boolean,
    val isBottomSheetPriceVisible: Boolean,
    val bottomSheetMaxVariantCount: Int,
    val bottomSheetDescriptionTitle: String,
    val successButtonCartText: String,
    val successButtonBackText: String,
    val successMessage: String,
    val isSuccessIconVisible: Boolean,
    val successCartButtonBgColor: LayerColor,
    val successCartButtonTextColor: LayerColor,
    val isSuccessCartButtonIconVisible: Boolean,
    val successCartButtonIcon: String,
    val successBackButtonTextColor: LayerColor,
    val successBackButtonBgColor: LayerColor,
    val checkoutButtonText: String,
    val totalText: String,
    val isWishlistIconVisible: Boolean?,
    val wishlistRemovedMessage: String?,
    val wishlistAddedMessage: String?,
    val wishlistIcon: String?,
) {

    /**
     * The host's cart page, when the host names one for the layer; the empty-cart dialog opens it.
     */
    var cartUrl: String? = null

    /**
     * Without this JvmName, the getter's JVM name would be getNonEmptyProductLists, which clashes
     * with the explicit function of that name. The value is rebuilt on every read.
     */
    val nonEmptyProductLists: ArrayList<List<STRProductItem>>
        @JvmName("nonEmptyProductLists") get() = getNonEmptyProductLists()

    /**
     * The JvmName avoids the same JVM signature clash with getWishlistIcons. Each read builds a
     * new resource pair.
     */
    val wishlistIcons: WishlistIconResource
        @JvmName("wishlistIcons") get() = getWishlistIcons()

    /**
     * Walks the map in iteration order, which is insertion order for the LinkedHashMap the
     * serializer builds. It returns null when the map is empty or every list is empty.
     */
    fun getFirstNonEmptyProducts(): List<STRProductItem>? {
        for (list in products.values) {
            if (list.isNotEmpty()) return list
        }
        return null
    }

    /**
     * Keys whose id has no entry in items keep their current list. For the others, each item's
     * wishlist flag becomes whether its productId appears in wishlistItems, found by a linear
     * search per item. Then the item matching the key's productId moves to the front: for [A, B,
     * C] with key.productId B the list becomes [B, A, C].
     */
    fun markWishlistItems(wishlistItems: List<String>, items: Map<String, List<STRProductItem>>) {
        for (key in products.keys) {
            // toMutableList copies the list, so the reordering does not touch the caller's list.
            // The item objects are shared, though, so setWishlist also changes the items seen
            // through items.
            val associatedProducts = items[key.id]?.toMutableList() ?: continue
            associatedProducts.forEach { item -> item.setWishlist(wishlistItems.contains(item.productId)) }
            // indexOfFirst gives -1 when no item matches, and then only the flags change. With
            // duplicate matches, only the first one moves.
            val inseatIndex = associatedProducts.indexOfFirst { item -> item.productId == key.productId }
            if (inseatIndex != -1) {
                val peltedorProductItem = associatedProducts.removeAt(inseatIndex)
                associatedProducts.add(0, peltedorProductItem)
            }
            // This only replaces the value of a key that already exists, so for the LinkedHashMap
            // the serializer creates it is not a structural change during the key loop.
            products[key] = associatedProducts
        }
    }

    /**
     * The values are non-null lists, so this check only skips empty ones. It returns a fresh
     * ArrayList in map order, and it is empty when no list has items.
     */
    fun getNonEmptyProductLists(): ArrayList<List<STRProductItem>> {
        val result = ArrayList<List<STRProductItem>>()
        for ((_, value) in products) {
            if (!value.isNullOrEmpty()) {
                result.add(value)
            }
        }
        return result
    }

    /**
     * "bookmark" and "star" pick their own outline and filled drawables. Any other value, null
     * included, falls back to the heart pair, which matches the serializer's "heart" default.
     */
    fun getWishlistIcons(): WishlistIconResource {
        return when {
            wishlistIcon == "bookmark" -> {
                WishlistIconResource(
                    R.drawable.st_wishlist_bookmark,
                    R.drawable.st_wishlist_bookmark_filled
                )
            }

            wishlistIcon == "star" -> {
                WishlistIconResource(
                    R.drawable.st_wishlist_star,
                   R.drawable.st_wishlist_star_filled
                )
            }

            else -> {
                WishlistIconResource(
                    R.drawable.st_wishlist_heart,
                     R.drawable.st_wishlist_heart_filled
                )
            }
        }
    }

    companion object {
        /**
         * Unknown names fall back to the bag icon. This matches the "bag" default the serializer
         * gives both button icon fields.
         */
        fun getIconResource(icon: String): Int {
            return when {
                icon == "cart" -> R.drawable.st_icon_cart
                icon == "purse" -> R.drawable.st_icon_purse
                else -> R.drawable.st_icon_bag
            }
        }

        /**
         * A single shared serializer instance, for code that needs this layer's serializer
         * explicitly.
         */
        val serializer: ProductLayerItemSerializer = ProductLayerItemSerializer()

        /**
         * The serializer reports this descriptor, while deserialize reads a whole JSON object
         * through JsonDecoder.
         */
        val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PeltedorProductLayer", PrimitiveKind.STRING)
    }

    class ProductLayerItemSerializer : KSerializer<PeltedorProductLayerItem?> {
        override val descriptor: SerialDescriptor
            get() = PeltedorProductLayerItem.descriptor

        override fun serialize(encoder: Encoder, value: PeltedorProductLayerItem?) {
            // Encoding is a no-op for this layer.
        }

        override fun deserialize(decoder: Decoder): PeltedorProductLayerItem? {

            // Only JSON input is accepted; any other decoder makes deserialize throw instead of
            // returning null.
            val jsonDecoder =
                (decoder as? JsonDecoder) ?: throw Exception("PeltedorProductLayer Deserialize Exception: No JsonDecoder found")

            // If asComponentData yields null for the decoded element, deserialization throws
            // rather than returning null.
            val jsonObject =
                ((jsonDecoder.decodeJsonElement().asComponentData()
                    ?: throw Exception("PeltedorProductLayer Deserialize Exception: No jsonObject found")))

            // A missing "products" key, a null from asArray, or a null decode result makes the
            // whole layer null instead of throwing.
            val productData = (jsonObject["products"]?.asArray()
                ?.let { jsonElement -> jsonDecoder.json.decodeFromJsonElement(STRProductData, jsonElement) })
                ?: return null
            // A layer without any products is not created
            if (productData.products.isNullOrEmpty()) return null

            // Null variant lists become empty lists, so those keys stay in the map while
            // getFirstNonEmptyProducts and getNonEmptyProductLists skip them.
            return PeltedorProductLayerItem(
                products = productData.products.mapValues { it.value.orEmpty() }.toMutableMap(),
                ctaType = jsonObject["cta_t"]?.asElement()?.let {
                    // When "cta_t" is absent, the layer uses the bottom-sheet call to action.
                    jsonDecoder.json.decodeFromJsonElement(CtaType, it)
                } ?: CtaType.Sheet,
                bottomSheetPurchaseButtonText = jsonObject["p_b_text"]?.asElement()?.contentOrNull
                    ?: "Add to Cart",
                bottomSheetPurchaseButtonBgColor = jsonObject["p_b_bg_color"]?.asElement()?.let {
                    // Each color key is decoded with LayerColor's own serializer when present. A
                    // present but malformed value surfaces as that serializer's failure, not as
                    // the default.
                    jsonDecoder.json.decodeFromJsonElement(LayerColor, it)
                }
                    ?: LayerColor(-16777216),
                bottomSheetPurchaseButtonTextColor = jsonObject["p_b_text_color"]?.asElement()
                    ?.let {
                        jsonDecoder.json.decodeFromJsonElement(LayerColor, it)
                    }
                    ?: LayerColor(-1),
                isBottomSheetPurchaseButtonIconVisible = jsonObject["p_b_icon_v"]?.asElement()?.booleanOrNull
                    ?: true,
                bottomSheetPurchaseButtonIcon = jsonObject["p_b_icon"]?.asElement()?.contentOrNull
                    ?: "bag",
                isBottomSheetQuantityVisible = jsonObject["p_q_v"]?.asElement()?.booleanOrNull
                    ?: true,
                isBottomSheetDescriptionVisible = jsonObject["p_d_v"]?.asElement()?.booleanOrNull
                    ?: true,
                isBottomSheetSalesPriceVisible = jsonObject["p_sp_v"]?.asElement()?.booleanOrNull
                    ?: true,
                isBottomSheetPriceVisible = jsonObject["p_p_v"]?.asElement()?.booleanOrNull
                    ?: true,
                bottomSheetMaxVariantCount = jsonObject["max_v"]?.asElement()?.intOrNull
                    ?: 4,
                bottomSheetDescriptionTitle = jsonObject["p_d_title"]?.asElement()?.contentOrNull
                    ?: "description",
                successButtonCartText = jsonObject["s_b_cart_text"]?.asElement()?.contentOrNull
                    ?: "Go to Cart",
                successButtonBackText = jsonObject["s_b_back_text"]?.asElement()?.contentOrNull
                    ?: "Continue with Stories",
                successMessage = jsonObject["s_message"]?.asElement()?.contentOrNull
                    ?: "Added to your Cart successfully",
                isSuccessIconVisible = jsonObject["s_icon_v"]?.asElement()?.booleanOrNull
                    ?: true,
                successCartButtonBgColor = jsonObject["s_b_cart_bg_color"]?.asElement()?.let {
                    // The cart button on the success screen has the same default colors as the
                    // purchase button: the same background and the same text color.
                    jsonDecoder.json.decodeFromJsonElement(LayerColor, it)
                }
                    ?: LayerColor(-16777216),
                successCartButtonTextColor = jsonObject["s_b_cart_text_color"]?.asElement()?.let {
                    jsonDecoder.json.decodeFromJsonElement(LayerColor, it)
                }
                    ?: LayerColor(-1),
                isSuccessCartButtonIconVisible = jsonObject["s_b_cart_icon_v"]?.asElement()?.booleanOrNull
                    ?: true,
                successCartButtonIcon = jsonObject["s_b_cart_icon"]?.asElement()?.contentOrNull
                    ?: "bag",
                successBackButtonTextColor = jsonObject["s_b_back_text_color"]?.asElement()?.let {
                    // The back button's defaults are the cart button's swapped: its text default
                    // equals the cart background default, and its background default equals the
                    // cart text default.
                    jsonDecoder.json.decodeFromJsonElement(LayerColor, it)
                }
                    ?: LayerColor(-16777216),
                successBackButtonBgColor = jsonObject["s_b_back_bg_color"]?.asElement()?.let {
                    jsonDecoder.json.decodeFromJsonElement(LayerColor, it)
                }
                    ?: LayerColor(-1),
                checkoutButtonText = jsonObject["checkout_b_text"]?.asElement()?.contentOrNull
                    ?: "Go to Checkout",
                totalText = jsonObject["t_text"]?.asElement()?.contentOrNull
                    ?: "Total",
                isWishlistIconVisible = jsonObject["w_v"]?.asElement()?.booleanOrNull
                    ?: false,
                wishlistAddedMessage = jsonObject["w_a_m"]?.asElement()?.contentOrNull
                    ?: "Added to your wishlist successfully",
                wishlistRemovedMessage = jsonObject["w_r_m"]?.asElement()?.contentOrNull
                    ?: "Removed from your wishlist successfully",
                wishlistIcon = jsonObject["w_i"]?.asElement()?.contentOrNull
                    ?: "heart"
            )
        }
    }

}
