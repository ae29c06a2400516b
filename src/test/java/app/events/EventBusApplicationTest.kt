/*
 * Checks listener registration and delivery in EventBusApplication. Listeners are keyed by name,
 * null included, and a listener added twice under one name still gets each event once. A single
 * removal stops delivery to it. Recorder logs each call as "type name data" and can be made to
 * throw after logging.
 */
package app.events

import app.startup2.StartupHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EventBusApplication::class)
class EventBusApplicationTest {
    private class Recorder(val fail: Boolean = false) : EventListener {
        val seen = mutableListOf<String>()
        override fun onEvent(eventType: Int, name: String?, data: Any?) {
            seen += "$eventType $name $data"
            if (fail) throw IllegalStateException("listener failed")
        }
    }

    @Test
    fun deliversToListenersOfTheNameUntilRemoved() {
        val context = RuntimeEnvironment.getApplication()
        // initialize runs before the bus is used; the @Config above makes Robolectric's
        // Application an EventBusApplication.
        StartupHelper.initialize(context)
        val first = Recorder()
        val other = Recorder()
        EventBusApplication.addListener(context, first, "issue")
        EventBusApplication.addListener(context, first, "issue")
        EventBusApplication.addListener(context, other, null)

        EventBusApplication.fireEvent(context, "issue", 42, 1)
        // An event with a null name reaches only the listener added under null, not first.
        EventBusApplication.fireEvent(context, null, "x", 2)
        EventBusApplication.removeListener(context, first, "issue")
        EventBusApplication.fireEvent(context, "issue", 43, 1)
        // first saw only the event fired before removal, so one removal dropped it although it was
        // added twice.
        assertEquals(listOf("1 issue 42"), first.seen)
        assertEquals(listOf("2 null x"), other.seen)

        // A failing listener stops delivery of that event to the listeners after it.
        val failing = Recorder(fail = true)
        val after = Recorder()
        EventBusApplication.addListener(context, failing, "page")
        EventBusApplication.addListener(context, after, "page")
        EventBusApplication.fireEvent(context, "page", 1, 3)
        assertEquals(1, failing.seen.size)
        assertEquals(0, after.seen.size)
    }
}
