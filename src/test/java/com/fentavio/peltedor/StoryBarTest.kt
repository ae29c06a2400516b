/*
 * Builds PeltedorViews against the stories stub and checks where their groups load from. The first
 * load comes from the network and a later one from stored data and the HTTP cache, with
 * revalidation by ETag once the cache expires. An unknown token must fail with 401, after which
 * the same view loads a valid token. Each bar's listener appends to shared lists that the tests
 * clear between phases.
 */
package com.fentavio.peltedor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
class StoryBarTest {
    /**
     * Each load is recorded as its group ids with story counts, such as news/2, paired with the
     * data source it came from.
     */
    private val loaded = ArrayList<Pair<List<String>, PeltedorDataSource>>()

    @Before
    fun startStub() {
        System.setProperty("peltedor.stub.url", System.getProperty("peltedor.stub.url") ?: "http://127.0.0.1:18089")
        StoriesStubServer.start()
        StoriesStubServer.trackedEvents.clear()
        StoriesStubServer.storyRequests.clear()
    }

    @After
    fun stopStub() {
        // maxAgeSeconds lives on the shared stub; the ETag test sets it to 0, and resetting it
        // keeps the next test's cache fresh.
        StoriesStubServer.maxAgeSeconds = 60
        StoriesStubServer.stop()
    }

    private val failures = ArrayList<String>()

    /**
     * The view is made the activity's content and its listener set before peltedorInit, which
     * starts the load, so no callback is missed.
     */
    private fun bar(activity: FragmentActivity, token: String = StoriesStubServer.DEMO_TOKEN): PeltedorView {
        val view = PeltedorView(activity)
        activity.setContentView(view)
        view.peltedorListener = object : PeltedorListener {
            override fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) {
                loaded.add(storyGroupList.map { it.uniqueId + "/" + it.stories.size } to dataSource)
            }
            override fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String) {
                failures.add(errorMessage)
            }
        }
        view.peltedorInit = PeltedorInit(token)
        return view
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects every TextView's text depth first.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { texts((view as ViewGroup).getChildAt(it)) }

    @Test
    fun loadsFromNetworkThenFromLocalDataAndCache() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = bar(activity)
        waitFor { loaded.isNotEmpty() }
        // The story after the quiz waits for a right answer, so the quiz group shows one story.
        assertEquals(listOf("news/2", "quiz/1") to PeltedorDataSource.API, loaded.single())
        waitFor { texts(first).containsAll(listOf("News", "Quiz", "NEW")) }
        assertTrue(texts(first).toString(), texts(first).containsAll(listOf("News", "Quiz", "NEW")))
        waitFor { StoriesStubServer.trackedEvents.any { it.contains("bar_impression") } }
        assertTrue(StoriesStubServer.trackedEvents.any { it.contains("\"sg_id\":\"quiz\"") && it.contains("bar_impression") })

        // A second bar reads the written answer first, then the still fresh cache: one request in all.
        loaded.clear()
        // The list was cleared, so the two loads counted next both come from this bar.
        bar(activity)
        waitFor { loaded.size == 2 }
        assertEquals(listOf(PeltedorDataSource.Local, PeltedorDataSource.API), loaded.map { it.second })
        assertEquals(1, StoriesStubServer.storyRequests.size)
    }

    @Test
    fun expiredCacheIsRevalidatedWithItsETagAndUnknownTokenFails() {
        // An age of 0 makes the cached answer stale at once, so the next bar must ask again.
        StoriesStubServer.maxAgeSeconds = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        bar(activity)
        waitFor { loaded.isNotEmpty() }
        loaded.clear()
        bar(activity)
        waitFor { loaded.size == 2 }
        // The second request carries the first answer's ETag and gets 304: the stored data is shown.
        assertEquals(2, StoriesStubServer.storyRequests.size)
        // Each entry is the ETag a request sent; the first request had none, so its entry is
        // empty.
        assertEquals("", StoriesStubServer.storyRequests[0])
        assertTrue(StoriesStubServer.storyRequests[1].startsWith("\""))
        assertEquals(listOf(listOf("news/2", "quiz/1") to PeltedorDataSource.Local, listOf("news/2", "quiz/1") to PeltedorDataSource.API), loaded)

        val failing = bar(activity, "unknown-token")
        waitFor { failures.isNotEmpty() }
        // The failure message is also the assertion message, so a mismatch shows it.
        assertTrue(failures.single(), failures.single().contains("401"))
        // The failed request ends its updates: the same bar loads a valid token afterwards.
        loaded.clear()
        // Setting a new init on the failed view starts a fresh load.
        failing.peltedorInit = PeltedorInit(StoriesStubServer.DEMO_TOKEN)
        waitFor { loaded.isNotEmpty() }
        assertEquals(listOf("news/2", "quiz/1"), loaded.first().first)
    }
}
