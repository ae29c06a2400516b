/*
 * Tests shoppable story groups built from a product feed supplied by the host. The stub serves one
 * automated_shoppable group whose template story holds @{p_...} placeholders. ShoppableStoryParser
 * expands that template in one of two ways: one story per product that fills every placeholder, or
 * stories that each take a slice of the feed for a product list field. The first test runs through
 * PeltedorView and its data manager; the second calls the parser directly on JSON.
 */
package app.product

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.pinicon.TextLayerItem
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.config.PeltedorProductConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.stub.StoriesStubServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductFeedStoriesTest {
    @Before
    fun startStub() {
        // A stub URL set from outside is kept; otherwise the fixed local address is used.
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
    }

    @After
    fun stopStub() = StoriesStubServer.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A null salesPrice means no sale; every product shares group g and has one image URL.
     */
    private fun product(id: String, price: Float = 10f, salesPrice: Float? = null) =
        STRProductItem(productId = id, productGroupId = "g", title = "Item $id", price = price, salesPrice = salesPrice, imageUrls = listOf("https://example.org/$id.png"))

    /**
     * The group's id and name are both "deals", the same as the feed map key.
     */
    private fun shoppableGroup(layer: String) =
        """{"id": "deals", "title": "Deals", "type": "automated_shoppable", "name": "deals",
            "stories": [{"id": "t1", "duration": 5000, "layers": {"items": [$layer]}}]}"""

    @Test
    fun shoppableGroupGetsAStoryForEachProductThatFillsItsTemplate() {
        StoriesStubServer.stories["shop-token"] = """{"story_groups": [${shoppableGroup(
            """{"id": "name", "type": "text", "x": 0, "y": 0, "w": 100, "h": 10, "data": {"text": "@{p_a_title} -@{p_a_discount}"}}"""
        )}]}"""
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = PeltedorView(activity)
        activity.setContentView(view)
        // p2 has no sale, so it has no discount and fills no story.
        val feed = listOf(product("p1", 80f, 59f), product("p2", 10f, null), product("p3", 50f, 40f))
        val config = PeltedorConfig.Builder().setProductConfig(PeltedorProductConfig(feed = mapOf("deals" to feed))).build()
        view.peltedorInit = PeltedorInit("shop-token", config)
        // A lambda, so that every poll reads the current groupInfo value.
        val stories = { PeltedorView.getDataManager(view).groupInfo.value?.groups?.singleOrNull()?.stories.orEmpty() }
        waitFor { stories().size == 2 }
        // For p1, (80 - 59) / 80 gives 26.25%, shown as 27%, so the discount is rounded up; for
        // p3, (50 - 40) / 50 gives exactly 20%.
        assertEquals(listOf("Item p1 -27%", "Item p3 -20%"), stories().map { (it.layers!!.items.single()!!.content as TextLayerItem).text })
    }

    @Test
    fun productListFieldTakesFiveProductsAtMostAndTheRestAtLeastOne() {
        val groups = JSONArray("[" + shoppableGroup("""{"id": "list", "type": "text", "data": {"text": "x"}, "products": "@{p_m_products}"}""") + "]")
        val feed = (1..7).map { product("p$it") }
        // The parser rewrites groups in place, so the stories are read back from the same
        // JSONArray.
        ShoppableStoryParser().parseShoppableGroups(PeltedorProductConfig(feed = mapOf("deals" to feed)), groups)
        val lists = groups.getJSONObject(0).getJSONArray("stories").let { stories ->
            (0 until stories.length()).map { i ->
                val products = stories.getJSONObject(i).getJSONObject("layers").getJSONArray("items").getJSONObject(0).getJSONArray("products")
                (0 until products.length()).map { products.getJSONObject(it).getString("product_id") }
            }
        }
        // Seven products are split into a first story with five and a second story with the
        // remaining two.
        assertEquals(listOf(listOf("p1", "p2", "p3", "p4", "p5"), listOf("p6", "p7")), lists)
    }
}
