package com.fentavio.peltedor.zentabex

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.fentavio.peltedor.PeltedorDataSource
import com.fentavio.peltedor.analytics.ZentaBexEvent
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexListener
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
            override fun zentaBexLoaded(view: STRZentaBexView, feedGroupList: List<ZentaBexGroup>, dataSource: PeltedorDataSource) {
                loaded.clear(); loaded.addAll(feedGroupList); events.add("loaded")
            }
            override fun zentaBexLoadFailed(view: STRZentaBexView, errorMessage: String) { events.add("failed $errorMessage") }
            override fun zentaBexShown(view: STRZentaBexView) { events.add("shown") }
            override fun zentaBexShowFailed(view: STRZentaBexView, errorMessage: String) { events.add("showFailed $errorMessage") }
            override fun zentaBexDismissed(view: STRZentaBexView) { events.add("dismissed") }
            override fun zentaBexEvent(view: STRZentaBexView, event: ZentaBexEvent, feedGroup: ZentaBexGroup?, feedItem: ZentaBexItem?, feedItemComponent: ZentaBexItemComponent?) {
                events.add("${event.name} ${feedGroup?.id} ${feedItem?.id}")
            }
        }
        view.peltedorZentaBexInit = PeltedorZentaBexInit("feed-token")
        waitFor { loaded.isNotEmpty() }
        assertEquals(listOf("f" to listOf("f1", "f2")), loaded.map { it.id to it.items.map { item -> item.id } })

        view.open("f")
        waitFor { events.any { it.startsWith("shown") || it.startsWith("showFailed") } }
        assertTrue(events.toString(), "shown" in events && "ZentaBexBarImpression f f1" in events)

        view.closeStory()
        waitFor { "dismissed" in events }
        assertTrue(events.toString(), "dismissed" in events)
    }
}
