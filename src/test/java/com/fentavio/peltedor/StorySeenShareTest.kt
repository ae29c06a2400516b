/*
 * Checks that sharing a story marks it seen on the next load of the bar, and that the stub records
 * the share. bar builds a new PeltedorView each time it is called: it replaces the activity
 * content, adds every loaded group list to loads, then sets peltedorInit. The test loads once,
 * opens the "news" group, taps the share button, reads the shared text from the started chooser,
 * dismisses the player and builds a second bar to compare the seen flags.
 */
package com.fentavio.peltedor

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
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
class StorySeenShareTest {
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
     * Collects every ImageButton depth-first. A view with no children gives an empty list.
     */
    private fun buttons(view: View): List<ImageButton> =
        if (view is ImageButton) listOf(view)
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { buttons((view as ViewGroup).getChildAt(it)) }

    @Test
    fun sharedStoryIsSeenOnTheNextLoad() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val loads = ArrayList<List<StoryGroup>>()
        // Calling this again stands in for a reload: a new view replaces the old content and
        // starts its own load.
        val bar = {
            PeltedorView(activity).also { view ->
                activity.setContentView(view)
                view.peltedorListener = object : PeltedorListener {
                    override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) { loads.add(storyGroupList) }
                }
                view.peltedorInit = PeltedorInit(StoriesStubServer.DEMO_TOKEN)
            }
        }
        val view = bar()
        waitFor { loads.isNotEmpty() }
        // Before sharing, both stories of "news" are unseen.
        assertEquals(listOf(false, false), loads.last().first { it.uniqueId == "news" }.stories.map { it.seen })
        view.openStory("news", null, PlayMode.StoryGroup)
        // The share button is found by its contentDescription "share".
        waitFor { view.playerFragment?.dialog?.window?.decorView?.let { buttons(it).any { b -> b.contentDescription == "share" } } == true }
        buttons(view.playerFragment!!.dialog!!.window!!.decorView).first { it.contentDescription == "share" }.performClick()
        // A share chooser wraps the real intent in EXTRA_INTENT, so the test unwraps it from the
        // next started activity.
        val shared = shadowOf(activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The expected link is the stub's base URL (mediaUrl cut before "/media") followed by
        // "/share/v2/n1".
        assertEquals(StoriesStubServer.mediaUrl("x").substringBefore("/media") + "/share/v2/n1", shared.getStringExtra(Intent.EXTRA_TEXT))
        waitFor { StoriesStubServer.trackedEvents.any { it.contains("s_link_shared") } }
        view.playerFragment!!.dismiss()
        // Cleared so that loads.last() after the wait belongs to the new bar.
        loads.clear()
        bar()
        waitFor { loads.isNotEmpty() }
        // After sharing, n1 is seen and n2 is not.
        assertEquals(listOf(true, false), loads.last().first { it.uniqueId == "news" }.stories.map { it.seen })
        assertTrue(StoriesStubServer.trackedEvents.any { it.contains("s_link_shared") && it.contains("\"s_id\":\"n1\"") })
    }
}
