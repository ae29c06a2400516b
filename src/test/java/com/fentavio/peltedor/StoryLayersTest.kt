/*
 * Robolectric tests that run a PeltedorView against the local stub stories server and check
 * rendered layers, listener callbacks and the events the stub records, plus one test of
 * LayerTimeline with no view at all. Each view test builds a FragmentActivity and attaches the
 * view, then sets a listener and only after that assigns peltedorInit with the stub's demo token.
 * It waits for peltedorLoaded, opens a story, and searches the player dialog's decor view for
 * rendered text. waitFor idles the main looper while it polls, so callbacks posted there can run
 * during the wait.
 */
package com.fentavio.peltedor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.pinicon.PeltedorLayerItem
import app.pinicon.StoryItem
import app.pinicon.StoryLayers
import com.fentavio.peltedor.stub.StoriesStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import peltedor.ui.LayerTimeline

@RunWith(RobolectricTestRunner::class)
class StoryLayersTest {
    @Before
    fun startStub() {
        // An existing value of the property wins. The loopback address is only a fallback, and it
        // is set before the stub starts.
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
        // The stub's lists are reached through its object, so they outlive a single test. Without
        // clearing them, an "any" assertion could match an event left over from an earlier test.
        StoriesStubServer.trackedEvents.clear()
        StoriesStubServer.storyRequests.clear()
    }

    @After
    fun stopStub() = StoriesStubServer.stop()

    /**
     * Polls for up to 15 s and returns silently on timeout, so the assertion that follows is what
     * reports the failure. Each round runs the main looper's pending tasks, then sleeps 20 ms so
     * background work can progress.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects every TextView depth-first. A view that is neither a TextView nor a ViewGroup gives
     * an empty list because childCount falls back to 0. Buttons extend TextView, so the "Read"
     * button is found here too.
     */
    private fun textViews(view: View): List<TextView> =
        if (view is TextView) listOf(view)
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { textViews((view as ViewGroup).getChildAt(it)) }

    @Test
    fun textAndButtonRenderAndTheButtonOpensItsLink() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = PeltedorView(activity)
        activity.setContentView(view)
        var loaded = false
        val actions = ArrayList<String?>()
        view.peltedorListener = object : PeltedorListener {
            override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) { loaded = true }
            override fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) { actions.add(story.actionUrl) }
        }
        view.peltedorInit = PeltedorInit(StoriesStubServer.DEMO_TOKEN)
        waitFor { loaded }
        view.openStory("news", "n1", PlayMode.Story)
        // This is a lambda rather than a value because the fragment, dialog and window only exist
        // after openStory's asynchronous work, so each call reads them again.
        val decor = { view.playerFragment?.dialog?.window?.decorView }
        waitFor { decor()?.let { d -> textViews(d).map { it.text.toString() }.containsAll(listOf("Good morning", "Read")) } == true }
        // The click reaches peltedorActionClicked, which records story.actionUrl. The assertion
        // expects exactly that one URL.
        textViews(decor()!!).first { it.text.toString() == "Read" }.performClick()
        assertEquals(listOf("https://example.org/read"), actions)
        // The tracked event reaches the stub on its own schedule, so it needs a separate wait
        // after the listener check.
        waitFor { StoriesStubServer.trackedEvents.any { it.contains("s_button_clicked") } }
        // Matches on the raw JSON text to check that the click event names the layer id
        // "n1-button".
        assertTrue(StoriesStubServer.trackedEvents.any { it.contains("s_button_clicked") && it.contains("\"layer_id\":\"n1-button\"") })
    }

    @Test
    fun rightQuizAnswerUnlocksTheConditionalStory() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = PeltedorView(activity)
        activity.setContentView(view)
        val loads = ArrayList<List<StoryGroup>>()
        val interactions = ArrayList<StoryComponent>()
        view.peltedorListener = object : PeltedorListener {
            override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) { loads.add(storyGroupList) }
            override fun peltedorUserInteracted(peltedorView: PeltedorView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent) { interactions.add(storyComponent) }
        }
        view.peltedorInit = PeltedorInit(StoriesStubServer.DEMO_TOKEN)
        waitFor { loads.isNotEmpty() }
        // Opens the "quiz" group with no story id in PlayMode.Default.
        view.openStory("quiz", null, PlayMode.Default)
        val decor = { view.playerFragment?.dialog?.window?.decorView }
        waitFor { decor()?.let { d -> textViews(d).any { it.text == "4" } } == true }
        val answer = textViews(decor()!!).first { it.text == "4" }
        answer.performClick()
        // peltedorUserInteracted reports the answer. The player is only dismissed after that
        // report has arrived.
        waitFor { interactions.isNotEmpty() }
        view.playerFragment!!.dismiss()
        // Waits for a second peltedorLoaded in which the quiz group holds 2 stories, meaning the
        // conditional story was added after the right answer.
        waitFor { loads.size >= 2 && loads.last().first { it.uniqueId == "quiz" }.stories.size == 2 }
        assertEquals(2, loads.last().first { it.uniqueId == "quiz" }.stories.size)
        assertTrue(StoriesStubServer.trackedEvents.any { it.contains("quiz_answered") && it.contains("\"answer\":1") })
    }

    @Test
    fun aStoryWithoutLayersShowsNoneOfThePreviousStorysLayers() {
        val timeline = LayerTimeline(RuntimeEnvironment.getApplication())
        // The callbacks are no-ops; the test only reads activeItems and partsReady.
        timeline.onMetadataUpdated = { _, _ -> }
        timeline.onMetadataPartsReady = { }
        // Story s1 carries a single text layer "l1", so one item is active.
        timeline.loadPeltedorItem(StoryItem("s1", layers = StoryLayers(listOf(PeltedorLayerItem("l1", "text", 0f, 0f, 10f, 10f, 0f, null, null, null, null, null)))))
        assertEquals(1, timeline.activeItems.size)
        // s2 has no layers. Loading it must drop l1 rather than keep the previous story's layers.
        timeline.loadPeltedorItem(StoryItem("s2"))
        // A metadata update after the switch must neither bring the old layer back nor mark parts
        // ready.
        timeline.updatePartsMetadata(1000, 7000)
        assertTrue(timeline.activeItems.isEmpty() && !timeline.partsReady)
    }
}
