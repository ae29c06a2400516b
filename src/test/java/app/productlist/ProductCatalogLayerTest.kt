/*
 * Serves a story whose only layer is a product catalog from the stories stub and opens it in a
 * PeltedorView. It then checks that the first item's card shows its texts, and that tapping the
 * card both calls the host listener and sends a tracked click event. The stub is a shared object,
 * so setup registers the story JSON and clears the tracked events before each test. The helpers
 * poll the main looper until the asynchronous load and the player appear.
 */
package app.productlist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.stub.StoriesStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductCatalogLayerTest {
    @Before
    fun startStub() {
        // A stub URL already set for the run is kept; only a missing one gets the local default.
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
        StoriesStubServer.trackedEvents.clear()
        // The layer id "catalog" is what the click event must carry later; the second item has no
        // description and no sales price.
        StoriesStubServer.stories["shop-token"] = """
        {"story_groups": [{"id": "shop", "title": "Shop", "stories": [{"id": "s1", "duration": 5000, "layers": {"items": [
          {"id": "catalog", "type": "product_catalog", "x": 5, "y": 0, "w": 90, "h": 20, "data": {"show_labels": true, "items": [
            {"name": "Red scarf", "description": "Wool", "price": "120 TL", "sales_price": "90 TL"},
            {"name": "Blue hat", "price": "50 TL"}
          ]}}
        ]}}]}]}
        """.trimIndent()
    }

    @After
    fun stopStub() = StoriesStubServer.stop()

    /**
     * Polls for up to 15 s, idling the main looper between 20 ms sleeps so posted callbacks run;
     * on timeout it returns quietly and the next assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Flattens the tree depth first, each view before its children, so a filter can search a whole
     * dialog.
     */
    private fun views(view: View): List<View> =
        listOf(view) + (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { views((view as ViewGroup).getChildAt(it)) }

    @Test
    fun catalogLayerShowsItsCardsAndATapReportsTheCatalogClick() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = PeltedorView(activity)
        activity.setContentView(view)
        var loaded = false
        val actions = ArrayList<Story>()
        view.peltedorListener = object : PeltedorListener {
            override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) { loaded = true }
            override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) { actions.add(story) }
        }
        view.peltedorInit = PeltedorInit("shop-token")
        waitFor { loaded }
        view.openStory("shop", null, PlayMode.Default)
        // Both lookups are lambdas so that each call reads the player dialog afresh, since it does
        // not exist until openStory's fragment shows.
        val decor = { view.playerFragment?.dialog?.window?.decorView }
        val card = { decor()?.let { d -> views(d).filterIsInstance<ProductListItemView>().firstOrNull { it.productItem?.title == "Red scarf" } } }
        waitFor { card() != null }
        // Only visible texts count, so the first item's description and both prices must actually
        // be shown, not merely present.
        val texts = views(card()!!).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Red scarf", "Wool", "90 TL", "120 TL")))
        card()!!.performClick()
        // Checked right after the click with no wait, so the listener is expected to run
        // synchronously.
        assertEquals(1, actions.size)
        waitFor { StoriesStubServer.trackedEvents.any { it.contains("product_catalog_clicked") } }
        assertTrue(StoriesStubServer.trackedEvents.any { it.contains("product_catalog_clicked") && it.contains("\"layer_id\":\"catalog\"") })
    }
}
