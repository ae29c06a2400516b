/*
 * Robolectric tests of the Obsalio SDK against a local ObsalioBackend through the PushTestSupport
 * helper t. They cover events stored while the server is down and sent after a restart, a paused
 * queue resuming on connectivity, user fields in an update, inbox paging and status changes, a
 * low-battery event, and activity views from the app config. t.start starts the SDK, and t.waitFor
 * polls under a label. tearDown stops any second backend and then t.
 */
package com.obsalio

import android.app.Application
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager
import backend.obsalio.ObsalioBackend
import com.google.gson.JsonNull
import com.zenmefen.edergi.data.model.entity.auth.EDObsalioUser
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioEventLogin
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObsalioRequestsTest {
    private val t = PushTestSupport()
    /**
     * Holds a backend started again on the old port, so tearDown can stop it.
     */
    private var restarted: ObsalioBackend? = null

    @After
    fun tearDown() {
        restarted?.stop()
        t.stop()
    }

    /**
     * fetchObjects answers through a callback, so rows stays null until it runs. The wait covers
     * that, and the result is whatever is currently persisted.
     */
    private fun storedRequests(): List<Any?> {
        var rows: List<Any?>? = null
        NMSDKModule.getRoomPersistenceAdapter().fetchObjects { rows = it }
        t.waitFor("stored requests") { rows != null }
        return rows!!
    }

    @Test
    fun eventsSentWhileTheServerIsDownAreStoredAndSentAfterARestart() {
        t.start()
        // Waits for a token so the start-up work is done before the server goes down.
        t.waitFor("token") { t.backend.tokens.isNotEmpty() }
        // The port is kept so the restarted backend listens where the SDK already sends.
        val port = t.backend.port
        t.backend.stop()
        Obsalio.sendEvent(ObsalioEventLogin().apply { userId = "while down" })
        // The failed send leaves the event in the store as a RequestEvent.
        t.waitFor("stored") { storedRequests().any { it is RequestEvent } }

        restarted = ObsalioBackend.start(port)
        t.start() // a new process start restores the stored request
        t.waitFor("delivered") { restarted!!.events.any { it.get("uid")?.asString == "while down" } }
        // Exactly one received event has a uid, and its code is "n:cl".
        assertEquals("n:cl", restarted!!.events.single { it.has("uid") }.get("code").asString)
        // Once the event is delivered, its stored row is removed.
        t.waitFor("removed from store") { storedRequests().isEmpty() }
    }

    @Test
    fun aPausedQueueResumesWhenTheConnectionComesBack() {
        t.start()
        val port = t.backend.port
        t.backend.stop()
        Obsalio.sendEvent(ObsalioLogEvent("k", "queued"))
        t.waitFor("stored") { storedRequests().any { it is RequestEvent } }
        // The failed send pauses the queue until its retry timer; the connection comes back after that.
        t.waitFor("paused") { ShadowLog.getLogs().any { it.msg.orEmpty().startsWith("Schedule timer") } }
        // The backend is back up before the network is reported available.
        restarted = ObsalioBackend.start(port)
        val connectivity = t.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calls onAvailable on every registered network callback, which simulates the connection
        // returning.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        t.waitFor("resent") { restarted!!.events.any { it.get("m")?.asString == "queued" } }
    }

    @Test
    fun userUpdateSendsTheSetFieldsAndLaterRequestsCarryTheUserId() {
        t.start()
        // Fields set to null are sent as JSON null. A field never set ("sk" below) is left out of
        // the request.
        Obsalio.updateUser(EDObsalioUser().apply {
            setUserId("u1")
            setMsisdn("5551234")
            setEmail(null)
            setIsBundleUser(true)
            setIsGuestUser(null)
        })
        t.waitFor("user") { t.backend.users.isNotEmpty() }
        val user = t.backend.users.single()
        assertEquals("u1", user.get("uid").asString)
        assertEquals("5551234", user.get("msisdn").asString)
        assertEquals(JsonNull.INSTANCE, user.get("email"))
        assertEquals(true, user.get("lq").asBoolean)
        assertEquals(JsonNull.INSTANCE, user.get("xu"))
        assertEquals(false, user.has("sk"))
        Obsalio.sendEvent(ObsalioLogEvent("k", "after user"))
        // The start's own events may reach the server later than the update: read the one sent after it.
        fun sent() = t.backend.received.lastOrNull { it.first == "/event/fire" && "after user" in it.second.toString() }
        t.waitFor("event") { sent() != null }
        val ids = sent()!!.second.getAsJsonObject("ids")
        // The "ids" object of a later request carries the user id as "xid".
        assertEquals("u1", ids.get("xid").asString)
    }

    @Test
    fun inboxFetchesPagesOfTheFilteredStatusAndUpdatesStatuses() {
        t.start()
        // Adds 150 items. Every third one (3, 6, …, 150) is read and the other 100 are unread, and
        // sd is 1000 + i, so item 150 has the largest sd.
        for (i in 1..150) {
            val status = if (i % 3 == 0) ObsalioInbox.STATUS_READ else ObsalioInbox.STATUS_UNREAD
            t.backend.addInboxItem(JsonParser.parseString("""{"pid":"$i","piid":"i$i","pt":1,"sd":${1000 + i},"st":$status,"ps":{"cx":"Item $i"},"act":{"at":2,"dl":"edergi://item/$i"}}""").asJsonObject)
        }
        var inbox: ObsalioInbox? = null
        Obsalio.fetchInbox(ObsalioInboxFilter.Builder().pageSize(100).status(7).includeExpiredObjects(true).build()) { result, error ->
            if (error == null) inbox = result
        }
        t.waitFor("inbox") { inbox != null }
        val first = inbox!!.pushObjects()[0]
        assertEquals(100, inbox!!.pushObjects().size)
        // The first page of 100 starts with item 150.
        assertEquals("150", first.pushId)
        assertEquals("edergi://item/150", first.deepLink.toString())
        assertEquals("Item 150", first.pushStyle.contentText)

        var fetched = false
        // The next page brings the remaining 50, for 150 in total.
        inbox!!.fetchNextPage { _, _ -> fetched = true }
        t.waitFor("next page") { fetched }
        assertEquals(150, inbox!!.pushObjects().size)

        var updated = false
        // Deleting item 150 updates its status on the server and removes it locally, so 150
        // becomes 149.
        inbox!!.updateStatus(listOf(first), ObsalioInbox.STATUS_DELETED) { error -> updated = error == null }
        t.waitFor("status") { updated }
        assertEquals(ObsalioInbox.STATUS_DELETED, t.backend.inboxItems().single { it.get("pid").asString == "150" }.get("st").asInt)
        assertEquals(149, inbox!!.pushObjects().size)

        var unread: ObsalioInbox? = null
        // The unread filter gives 100 items, exactly the unread count, so one page holds them all.
        Obsalio.fetchInbox(ObsalioInboxFilter.Builder().pageSize(100).status(ObsalioInbox.STATUS_UNREAD).build()) { result, _ -> unread = result }
        t.waitFor("unread") { unread != null }
        assertTrue(unread!!.pushObjects().all { it.inboxStatus == ObsalioInbox.STATUS_UNREAD })
        assertEquals(100, unread!!.pushObjects().size)
    }

    @Test
    fun aLowBatteryBroadcastSendsTheBatteryLevel() {
        t.start()
        // The sticky broadcast gives level 30 of scale 200, which is 15 percent, and the
        // low-battery broadcast triggers the n:bl event carrying that value.
        t.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 200))
        t.app.sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        t.waitFor("battery event") { t.events("n:bl").isNotEmpty() }
        assertEquals(15, t.events("n:bl").single().get("lvl").asInt)
    }

    @Test
    fun resumedActivitiesListedInTheAppConfigAreReportedAsViews() {
        // Config version 2 maps the class android.app.Activity to the view name "home".
        t.backend.appConfig = JsonParser.parseString("""{"ver":2,"tv":[{"p":"android.app.Activity","c":"home"}]}""").asJsonObject
        t.start()
        t.waitFor("config") { NMSDKModule.getStateManager().appConfigVersion == 2 }
        // The lifecycle callbacks are registered by hand after start.
        t.app.registerActivityLifecycleCallbacks(NMActivityLifecycleCallbacks(t.app))
        // setup() resumes the activity, and the resume is then reported as an n:shv event with ea
        // "home".
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        t.waitFor("view event") { t.events("n:shv").isNotEmpty() }
        assertEquals("home", t.events("n:shv").single().get("ea").asString)
    }
}
