package layer

import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductLayerItemTest {
    private val json = Json { ignoreUnknownKeys = true }

    private fun layer(data: String) =
        json.decodeFromString(PeltedorLayerItem.serializer(), """{"id": "c", "type": "product_catalog", "data": $data}""")

    @Test
    fun productsFillByGroupWithTheNamedVariantFirstAndWishlistMarked() {
        val item = layer("""{"products": [{"product_group_id": "g1", "product_id": "p2"}, {"product_group_id": "g2"}], "w_v": true, "p_b_text": "Buy"}""").productLayerItem!!
        assertEquals("Buy", item.bottomSheetPurchaseButtonText)
        assertEquals(true, item.isWishlistIconVisible)
        assertEquals(CtaType.Sheet, item.ctaType)
        assertNull(item.getFirstNonEmptyProducts())
        val p1 = STRProductItem(productId = "p1", productGroupId = "g1")
        val p2 = STRProductItem(productId = "p2", productGroupId = "g1")
        item.markWishlistItems(listOf("p2"), mapOf("g1" to listOf(p1, p2)))
        assertEquals(listOf(listOf(p2, p1)), item.nonEmptyProductLists)
        assertTrue(p2.wishlist)
        assertFalse(p1.wishlist)
    }

    @Test
    fun aCatalogWithoutProductsHasNoProductLayer() {
        assertNull(layer("""{"items": [{"name": "Scarf"}]}""").productLayerItem)
    }
}
