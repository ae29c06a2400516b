/*
 * End-to-end Robolectric test of the story player against the stub server. It loads the story bar,
 * taps the first cover, lets story n1 run out into n2, then drags down to close the player.
 * Listener callbacks append strings to events, and the final check looks for the expected entries
 * regardless of order. waitFor idles the main looper while polling, and find searches the view
 * tree for the list, the dialog's group view and so on.
 */
package com.fentavio.peltedor

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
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
import peltedor.group.view.GroupView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoryPlayerTest {
    /**
     * JUnit creates a new test-class instance for each test method, so this list starts empty in
     * every test.
     */
    private val events = ArrayList<String>()

    @Before
    fun startStub() {
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
        StoriesStubServer.trackedEvents.clear()
        StoriesStubServer.storyRequests.clear()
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
     * Depth-first search that checks the view itself first and then its children in order. It
     * returns the first instance of type, or null.
     */
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        val group = view as? ViewGroup ?: return null
        return (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) }
    }

    @Test
    fun tappedCoverPlaysStoriesOnAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = PeltedorView(activity)
        activity.setContentView(view)
        var loaded = false
        view.peltedorListener = object : PeltedorListener {
            override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) { loaded = true }
            override fun peltedorStoryShown(peltedorView: PeltedorView) { events.add("shown") }
            override fun peltedorStoryDismissed(peltedorView: PeltedorView) { events.add("dismissed") }
            override fun peltedorEvent(peltedorView: PeltedorView, peltedorEvent: PeltedorEvent, storyGroup: StoryGroup?, story: Story?, storyComponent: StoryComponent?) {
                // Entries look like "StoryViewed:n1". A null story gives a ":null" suffix.
                events.add("$peltedorEvent:${story?.uniqueId}")
            }
        }
        view.peltedorInit = PeltedorInit(StoriesStubServer.DEMO_TOKEN)
        waitFor { loaded }
        val list = find(view, PeltedorListRecyclerView::class.java)!!
        // The list is measured at exactly 1080 wide and at most 300 tall, then laid out by hand,
        // so its first cover exists as child 0 before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 300)
        list.getChildAt(0).performClick()
        waitFor { events.contains("StoryViewed:n1") }
        val dialogView = view.playerFragment!!.dialog!!.window!!.decorView
        val group = find(dialogView, GroupView::class.java)!!
        // Waits for the group presenter to reach Started before the looper clock is advanced.
        waitFor { group.state == GroupView.PresenterState.Started }
        // Advances the main looper clock by 5100 ms so the first story's timer can run out and the
        // player moves on to n2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        waitFor { events.contains("StoryViewed:n2") }
        // A drag down past a quarter of the group's height closes the player.
        val height = group.height.toFloat()
        // The drag starts at y=10 and ends at half the height. For example, a group 1920 tall ends
        // at 960, well past the quarter mark at 480.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to height / 2, MotionEvent.ACTION_UP to height / 2)) {
            // Down time and event time are both 0, x stays at 100, and the meta state is 0.
            group.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        // Runs main-looper work scheduled up to 300 ms ahead so the close can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { events.contains("dismissed") }
        // containsAll ignores order and extra entries. Passing events.toString() as the message
        // shows the whole list if the check fails.
        assertTrue(events.toString(), events.containsAll(listOf("StoryGroupUserOpened:n1", "shown", "StoryViewed:n1", "StoryCompleted:n1", "StoryViewed:n2", "StoryGroupClosed:n2", "dismissed")))
    }
}
