package app.story

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.events.EventBusApplication
import app.startup2.StartupHelper
import backend.BackendServer
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
import com.fentavio.peltedor.stub.StoriesStubServer
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.TestEmag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import peltedor.group.view.GroupView

/** The home page's stories row, with the app's stories token, against both stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class, qualifiers = "h1600dp")
class HomeStoriesRowTest {
    private val backend = BackendServer()
    /**
     * Read once when the test instance is built; it is the key under which the stub must hold
     * stories for the row to load.
     */
    private val token = StartupHelper.peltedorConfigValue()

    @Before
    fun start() {
        backend.start()
        StoriesStubServer.start()
    }

    @After
    fun stop() {
        backend.stop()
        StoriesStubServer.stop()
        // Removing the token keeps a later test from finding stories under it;
        // rowCollapsesWhenNoStoriesLoad depends on the token being unknown.
        StoriesStubServer.stories.remove(token)
    }

    /**
     * Searches depth first, the view itself first, and gives the first match or null.
     */
    private fun <T> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((view as ViewGroup).getChildAt(it), type) }

    /**
     * A null view, such as a player not shown yet, gives an empty list, because null as? ViewGroup
     * leaves zero children.
     */
    private fun textViews(view: View?): List<TextView> = if (view is TextView) listOf(view)
        else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { textViews((view as ViewGroup).getChildAt(it)) }

    private fun texts(view: View?) = textViews(view).map { it.text.toString() }

    @Test
    fun rowShowsTheAppsStoriesAndADeepLinkOpensAStoryWhoseActionOpensItsUrl() {
        // The demo data holds the News and Quiz groups that the row is waited for.
        StoriesStubServer.stories[token] = StoriesStubServer.stories[StoriesStubServer.DEMO_TOKEN]!!
        val home = AppDriver.startHome()
        val bar = find(home.window.decorView, PeltedorView::class.java)!!
        assertTrue(texts(bar).toString(), AppDriver.idle(15_000) { texts(bar).containsAll(listOf("News", "Quiz")) })
        // With stories shown, the row's parent wraps its content; after a failed load it is 0
        // instead.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, (bar.parent as View).layoutParams.height)

        // The link event the home screen fires for a story link once the stories have loaded.
        EventBusApplication.fireEvent2(home, StartupHelper.sm(), Uri.parse("https://example.org/s?g=news&s=n1&play=s"), 0)
        val player = { bar.playerFragment?.dialog?.window?.decorView }
        assertTrue(AppDriver.idle(10_000) { texts(player()).containsAll(listOf("Good morning", "Read")) })
        textViews(player()).first { it.text.toString() == "Read" }.performClick()
        AppDriver.idle(500)
        // Drains every started activity intent, since the queue may hold more than the action's
        // one, and keeps their data URIs.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.data }.toList()
        assertTrue(started.toString(), Uri.parse("https://example.org/read") in started)
        // The player dialog is closed or gone after the action.
        assertTrue(bar.playerFragment?.dialog?.isShowing != true)
    }

    /** A drag down on a playing story that the player takes over (a cancel) puts the story back in place, playing. */
    @Test
    fun storyDraggedDownThenCancelledComesBackAndPlaysOn() {
        StoriesStubServer.stories[token] = StoriesStubServer.stories[StoriesStubServer.DEMO_TOKEN]!!
        val home = AppDriver.startHome()
        val bar = find(home.window.decorView, PeltedorView::class.java)!!
        assertTrue(AppDriver.idle(15_000) { texts(bar).containsAll(listOf("News", "Quiz")) })
        find(bar, PeltedorListRecyclerView::class.java)!!.getChildAt(0).performClick()
        val group = AppDriver.await { bar.playerFragment?.dialog?.window?.decorView?.let { find(it, GroupView::class.java) }?.takeIf { it.state == GroupView.PresenterState.Started } }!!
        // A down, a drag 190 px lower, then a cancel, all at x 100 and time 0.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_CANCEL to 200f)) {
            group.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        // The message shows the offset and the state if the story does not settle back within 3 s.
        assertTrue("${group.translationY} ${group.state}", AppDriver.idle(3_000) { group.translationY == 0f && group.state == GroupView.PresenterState.Started })
    }

    @Test
    fun rowCollapsesWhenNoStoriesLoad() {
        // The stand-in does not know the app's token: the load fails.
        val home = AppDriver.startHome()
        val bar = find(home.window.decorView, PeltedorView::class.java)!!
        assertTrue(AppDriver.idle(15_000) { bar.visibility == View.GONE })
        assertEquals(0, (bar.parent as View).layoutParams.height)
    }
}
