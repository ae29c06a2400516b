/*
 * Decodes a story group with one product_catalog layer and checks that its product layer reads the
 * button text, the wishlist flag and a Sheet call to action, and holds no products until
 * ProductCache.hydrate fills them. With group g1 cached as p1 then p2 and the layer naming p2, the
 * expected single list puts p2 first, only p2 is marked wishlisted, g2 with nothing cached adds no
 * list, and the story counts as hydrated. A catalog whose data has no products yields no product
 * layer.
 */
package layer

import app.peltedor.data.ProductCache
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductLayerItemTest {
    /**
     * Keys in the test JSON that the serializers don't declare are skipped instead of failing
     * decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun layer(data: String) =
        json.decodeFromString(PeltedorLayerItem.serializer(), """{"id": "c", "type": "product_catalog", "data": $data}""")

    @Test
    fun hydrationFillsTheProductLayersByGroupWithTheNamedVariantFirstAndWishlistMarked() {
        val group = json.decodeFromString(PeltedorGroupItem.serializer(), """{"id": "shop", "title": "Shop", "stories": [{"id": "s1", "layers": {"items": [
            {"id": "c", "type": "product_catalog", "data": {"products": [{"product_group_id": "g1", "product_id": "p2"}, {"product_group_id": "g2"}], "w_v": true, "p_b_text": "Buy"}}
        ]}}]}""")
        val item = group.stories.single().layers!!.items.single()!!.productLayerItem!!
        assertEquals("Buy", item.bottomSheetPurchaseButtonText)
        assertEquals(true, item.isWishlistIconVisible)
        assertEquals(CtaType.Sheet, item.ctaType)
        assertNull(item.getFirstNonEmptyProducts())
        val p1 = STRProductItem(productId = "p1", productGroupId = "g1")
        val p2 = STRProductItem(productId = "p2", productGroupId = "g1")
        val cache = ProductCache()
        cache.products.value = mutableMapOf("g1" to mutableListOf(p1, p2))
        cache.wishlist.value.add("p2")
        cache.hydrate(listOf(group))
        assertEquals(listOf(listOf(p2, p1)), item.nonEmptyProductLists)
        assertTrue(p2.wishlist)
        assertFalse(p1.wishlist)
        assertTrue(group.stories.single().isHydrated)
    }

    @Test
    fun aCatalogWithoutProductsHasNoProductLayer() {
        assertNull(layer("""{"items": [{"name": "Scarf"}]}""").productLayerItem)
    }
}
