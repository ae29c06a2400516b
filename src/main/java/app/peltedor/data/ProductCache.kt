package app.peltedor.data

import app.pinicon.PeltedorGroupItem
import app.util.ObservableValue
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Products known for the token: those fetched from the products API by product group, and the
 * host's fallback list.
 */
internal class ProductCache {
    val products = ObservableValue<MutableMap<String, MutableList<STRProductItem>>?>(null)
    val fallbackProducts = ObservableValue<List<STRProductItem>>(emptyList())
    val cachedProducts = ObservableValue<Map<String, List<STRProductItem>>>(emptyMap())
    val wishlist = ObservableValue<MutableSet<String>>(mutableSetOf())
    var groupId: String? = null

    /**
     * The vertical feed's names: the products the host hydrated, and its cart with the feed's
     * callback for cart changes.
     */
    val productsHolder get() = products
    val cartState = ObservableValue(CartState())

    class CartState(var cart: STRCart? = null, var onCartUpdate: ((STRCart) -> Unit)? = null)

    /**
     * Fills the product layers of the groups' stories with the products now known, wishlist
     * marked, and marks the stories as filled.
     */
    fun hydrate(groups: List<PeltedorGroupItem>?) {
        val known = products.value.orEmpty()
        val wishlisted = wishlist.value.toList()
        groups?.forEach { group ->
            group.stories.forEach { story ->
                story.layers?.items?.forEach { it?.productLayerItem?.markWishlistItems(wishlisted, known) }
                story.isHydrated = true
            }
        }
    }
}
