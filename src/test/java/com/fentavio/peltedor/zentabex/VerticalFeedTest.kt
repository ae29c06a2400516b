/*
 * Robolectric tests for the vertical feed view, subclassed here the way a host app would, against
 * the stub server. The stub is seeded under "feed-token" with one group "f" that has two layerless
 * 5-second stories. The first test loads, opens and closes the feed and follows the listener
 * callbacks. The second drives the cart sheet and checks that each quantity change goes to the
 * host's product listener, which either accepts it with a new cart or refuses it with a message.
 */
package com.fentavio.peltedor.zentabex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cart.CartView
import app.cartsheet.CartSheetView
import app.reels.PeltedorReelsView
import androidx.fragment.app.FragmentActivity
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.R
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.analytics.ZentaBexEvent
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexListener
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexProductListener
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
class VerticalFeedTest {
    /** The host's feed view, as a host app would declare it. */
    class HostFeedView(activity: FragmentActivity) : STRZentaBexView(activity)

    @Before
    fun startStub() {
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
        /**
         * Both tests initialise with "feed-token" and expect this group back.
         */
        StoriesStubServer.stories["feed-token"] = """
        {"story_groups": [
          {"id": "f", "title": "Feed", "stories": [
            {"id": "f1", "title": "One", "duration": 5000, "layers": {"items": []}},
            {"id": "f2", "title": "Two", "duration": 5000, "layers": {"items": []}}]}
        ]}
        """.trimIndent()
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

    @Test
    fun feedLoadsItsGroupsOpensOneAndClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = HostFeedView(activity)
        activity.setContentView(view)
        val loaded = ArrayList<ZentaBexGroup>()
        val events = ArrayList<String>()
        view.peltedorZentaBexListener = object : PeltedorZentaBexListener {
            // The list is cleared first, so it always holds only the latest load.
            override fun zentaBexLoaded(view: STRZentaBexView, feedGroupList: List<ZentaBexGroup>, dataSource: PeltedorDataSource) {
                loaded.clear(); loaded.addAll(feedGroupList); events.add("loaded")
            }
            override fun zentaBexLoadFailed(view: STRZentaBexView, errorMessage: String) { events.add("failed $errorMessage") }
            override fun zentaBexShown(view: STRZentaBexView) { events.add("shown") }
            override fun zentaBexShowFailed(view: STRZentaBexView, errorMessage: String) { events.add("showFailed $errorMessage") }
            override fun zentaBexDismissed(view: STRZentaBexView) { events.add("dismissed") }
            override fun zentaBexEvent(view: STRZentaBexView, event: ZentaBexEvent, feedGroup: ZentaBexGroup?, feedItem: ZentaBexItem?, feedItemComponent: ZentaBexItemComponent?) {
                // Entries take the form "name group item", for example "ZentaBexBarImpression f
                // f1".
                events.add("${event.name} ${feedGroup?.id} ${feedItem?.id}")
            }
        }
        view.peltedorZentaBexInit = PeltedorZentaBexInit("feed-token")
        waitFor { loaded.isNotEmpty() }
        // Expects exactly one group "f" with items f1 and f2, in that order.
        assertEquals(listOf("f" to listOf("f1", "f2")), loaded.map { it.id to it.items.map { item -> item.id } })

        view.open("f")
        // Waits for either outcome, so a show failure ends the wait early and appears in the
        // assertion message.
        waitFor { events.any { it.startsWith("shown") || it.startsWith("showFailed") } }
        assertTrue(events.toString(), "shown" in events && "ZentaBexBarImpression f f1" in events)

        view.closeStory()
        waitFor { "dismissed" in events }
        assertTrue(events.toString(), "dismissed" in events)
    }

    /**
     * Extension form of a depth-first search that returns the view itself or the first matching
     * descendant.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test
    fun cartSheetChangesGoThroughTheHostWhichAcceptsOrRefuses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = HostFeedView(activity)
        activity.setContentView(view)
        var refuse = false
        val asked = ArrayList<String>()
        view.peltedorZentaBexProductListener = object : PeltedorZentaBexProductListener {
            override fun zentaBexHydration(view: STRZentaBexView, products: List<STRProductInformation>) {}
            // Records the event name, product id and requested quantity. On success the new cart
            // holds only the change; on refusal onFail gets "Out of stock".
            override fun zentaBexUpdateCartEvent(view: STRZentaBexView, event: ZentaBexEvent, cart: STRCart, change: STRCartItem, onSuccess: (STRCart) -> Unit, onFail: (STRCartEventResult) -> Unit) {
                asked.add("${event.name} ${change.item?.productId} ${change.quantity}")
                if (refuse) onFail(STRCartEventResult("Out of stock")) else onSuccess(STRCart(listOf(change)))
            }
            override fun zentaBexUpdateWishlistEvent(view: STRZentaBexView, item: STRProductItem, event: ZentaBexEvent, onSuccess: (STRProductItem) -> Unit, onFail: (STRWishlistEventResult) -> Unit) {}
            override fun zentaBexEvent(view: STRZentaBexView, event: ZentaBexEvent) {}
        }
        view.peltedorZentaBexInit = PeltedorZentaBexInit("feed-token")
        // The starting cart has one line: product p1 with quantity 1 and price 10.
        view.updateCart(STRCart(listOf(STRCartItem(STRProductItem(productId = "p1", title = "Shoe"), 1, 10f, null))))
        view.open("f")
        var player: PeltedorReelsView? = null
        // player is assigned inside the condition, so the wait and the code after it share the
        // found view.
        waitFor { player = view.reelsDialog?.window?.decorView?.find(PeltedorReelsView::class.java); player != null }
        // Tapping the cart holder opens the cart sheet.
        player!!.findViewById<View>(R.id.st_cart_view_holder)!!.performClick()
        waitFor { player!!.find(CartSheetView::class.java) != null }
        val sheet = player!!.find(CartSheetView::class.java)!!
        // The CartView is looked up again on each use rather than held.
        fun line() = sheet.find(CartView::class.java)!!
        // The sheet's message text is the content's third child (index 2).
        val message = sheet.content.getChildAt(2) as TextView

        // Child 3 of the line is tapped and child 2 shows the quantity. The host is asked for 1 +
        // 1 = 2 and accepts.
        line().getChildAt(3).performClick()
        waitFor { (line().getChildAt(2) as TextView).text == "2" }
        assertEquals("2", (line().getChildAt(2) as TextView).text)

        refuse = true
        // The next tap asks for 3, which the host now refuses.
        line().getChildAt(3).performClick()
        waitFor { message.text.isNotEmpty() }
        assertEquals("Out of stock", message.text)
        // After the refusal, the quantity stays at 2.
        assertEquals("2", (line().getChildAt(2) as TextView).text)
        // Both requests reach the host, including the refused quantity 3.
        assertEquals(listOf("ZentaBexItemProductUpdated p1 2", "ZentaBexItemProductUpdated p1 3"), asked)
    }
}
