/*
 * Loads the demo stories into a PeltedorView, opens a group by code and checks that the event
 * reaches both the stub's tracker and the host listener. A second bar is then built, and the test
 * checks that the on-screen and load-completed events were still tracked only once. The stub is a
 * shared object, so its event and request logs are cleared before each test.
 */
package com.fentavio.peltedor

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.fentavio.peltedor.analytics.PeltedorEvent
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
class StoryAnalyticsTest {
    @Before
    fun startStub() {
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
        StoriesStubServer.trackedEvents.clear()
        StoriesStubServer.storyRequests.clear()
    }

    @After
    fun stopStub() = StoriesStubServer.stop()

    /**
     * Polls for up to 15 s with main-looper idling between 20 ms sleeps, and returns without
     * failing on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun eventsReachTrackerAndHostAndOnScreenIsSentOncePerDay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val hostEvents = ArrayList<Pair<PeltedorEvent, String?>>()
        var loads = 0
        // Each call builds a new bar, replaces the activity's content with it and starts its load;
        // both bars share loads and hostEvents.
        val bar = {
            PeltedorView(activity).also { view ->
                activity.setContentView(view)
                view.peltedorListener = object : PeltedorListener {
                    override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) { loads++ }
                    override fun peltedorEvent(peltedorView: PeltedorView, peltedorEvent: PeltedorEvent, storyGroup: StoryGroup?, story: Story?, storyComponent: StoryComponent?) {
                        hostEvents.add(peltedorEvent to storyGroup?.uniqueId)
                    }
                }
                view.peltedorInit = PeltedorInit(StoriesStubServer.DEMO_TOKEN)
            }
        }
        val view = bar()
        waitFor { loads > 0 }
        view.openStory("quiz", null, PlayMode.Default)
        // The tracker is waited on before the host list is read, since the test expects both to
        // have the event by then.
        waitFor { StoriesStubServer.trackedEvents.any { it.contains("sg_programmatically_opened") } }
        assertTrue(hostEvents.contains(PeltedorEvent.StoryGroupProgrammaticallyOpened to "quiz"))
        view.playerFragment!!.dismiss()
        bar()
        // Three loads: one from the first bar, then a local and a network load from the second.
        waitFor { loads >= 3 }
        // Gives any late tracker request time to arrive before the counts are taken.
        Thread.sleep(500)
        assertEquals(1, StoriesStubServer.trackedEvents.count { it.contains("sdk_on_screen") })
        assertEquals(1, StoriesStubServer.trackedEvents.count { it.contains("sdk_load_completed") })
    }
}
