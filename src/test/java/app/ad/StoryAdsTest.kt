/*
 * Tests ad insertion in the story player against StoriesStubServer. The stub serves three groups
 * and an ad config with offset 2, interval 5 and limit 3, plus three ad layers. When the player
 * reaches an ad slot, the view asks the host's PeltedorAdViewProvider. The host answers through
 * the PeltedorAdViewListener it was handed. The presenter then inserts an Ad group built from the
 * layer template, filling @{...} fields from the ad's customData. Every wait idles the main looper
 * in 20 ms steps for up to 15 s.
 */
package app.ad

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.pinicon.AdLayerData
import app.pinicon.TextLayerItem
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.PeltedorInit
import com.fentavio.peltedor.PeltedorListener
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.PlayMode
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.ad.PeltedorAdViewListener
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import com.fentavio.peltedor.stub.StoriesStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoryAdsTest {
    /**
     * The host's ad, as a host app would write it.
     */
    class HostAd(context: Context) : PeltedorAdView(context) {
        override val title = "Sponsored"
        override val icon: Uri? = Uri.parse("https://example.org/ad.png")
        /**
         * The keys match the @{...} placeholders in the ad layers; @{ad_price} is not among them.
         */
        override val customData = mapOf("@{ad_title}" to "Buy one, get one")
    }

    @Before
    fun startStub() {
        // A stub URL set from outside is kept; otherwise the fixed local address is used.
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
        // Each of the three groups has one story with no layers, so group order alone decides
        // where the ad lands.
        StoriesStubServer.stories["ads-token"] = """
        {"story_groups": [
          {"id": "a", "title": "A", "stories": [{"id": "a1", "duration": 5000, "layers": {"items": []}}]},
          {"id": "b", "title": "B", "stories": [{"id": "b1", "duration": 5000, "layers": {"items": []}}]},
          {"id": "c", "title": "C", "stories": [{"id": "c1", "duration": 5000, "layers": {"items": []}}]}
        ],
         "ad": {"offset": 2, "interval": 5, "limit": 3, "layers": [
           {"id": "ad-view", "type": "ad", "x": 0, "y": 0, "w": 100, "h": 100, "data": {}},
           {"id": "ad-text", "type": "text", "x": 10, "y": 80, "w": 80, "h": 10, "data": {"text": "@{ad_title}"}},
           {"id": "ad-gone", "type": "text", "x": 10, "y": 90, "w": 80, "h": 10, "data": {"text": "@{ad_price}"}}
         ]}}
        """.trimIndent()
    }

    @After
    fun stopStub() = StoriesStubServer.stop()

    /**
     * Returns as soon as the condition holds, or after 15 s without failing; the asserts that
     * follow report any timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun adSlotAsksTheHostAndInsertsAnAdGroupAfterIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = PeltedorView(activity)
        activity.setContentView(view)
        var loaded = false
        val requests = ArrayList<PeltedorAdViewListener>()
        view.peltedorListener = object : PeltedorListener {
            override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) { loaded = true }
        }
        view.peltedorAdViewProvider = object : PeltedorAdViewProvider {
            // Listeners are only collected here, and the test answers one later with onLoad, so
            // the ad arrives asynchronously.
            override fun onRequest(listener: PeltedorAdViewListener) { requests.add(listener) }
        }
        view.peltedorInit = PeltedorInit("ads-token")
        waitFor { loaded }
        // openStory is called only after the wait on peltedorLoaded, so the groups are in place.
        view.openStory("a", null, PlayMode.Default)
        waitFor { view.playerFragment?.dialog != null }
        val presenter = view.playerFragment!!.peltedorPresenter()
        // Opened at "a" with offset 2: "b" is the only slot, so "a" asks for nothing.
        assertEquals(0, requests.size)
        // Finishing "a" brings the player to "b", the slot, so exactly one request is expected.
        presenter.finishGroup()
        waitFor { requests.isNotEmpty() }
        val ad = HostAd(activity)
        requests.single().onLoad(ad)
        // Four items means the ad group is in; it sits at index 2 with id "0", right after "b".
        waitFor { presenter.peltedorGroupItems.size == 4 }
        val adGroup = presenter.peltedorGroupItems[2]
        assertEquals(listOf("a", "b", "0", "c"), presenter.peltedorGroupItems.map { it.id })
        assertEquals(StoryGroupType.Ad, adGroup.type)
        assertEquals("Sponsored", adGroup.title)
        // The layer whose field the ad doesn't fill is dropped; the ad view goes to its layer.
        val layers = adGroup.stories.single().layers!!.items
        assertEquals(listOf("ad-view", "ad-text"), layers.map { it!!.id })
        // The ad layer holds the very view instance the host passed to onLoad.
        assertSame(ad, (layers[0]!!.content as AdLayerData).adView)
        assertEquals("Buy one, get one", (layers[1]!!.content as TextLayerItem).text)
        // The ad group plays next and shows the host's view.
        presenter.finishGroup()
        // Attaching the host's view to a parent is what shows that the ad group is now playing.
        waitFor { ad.parent != null }
        assertEquals(View.VISIBLE, (ad.parent as ViewGroup).visibility)
    }
}
