/*
 * Robolectric tests that run the push SDK end to end against a local test backend. Each test
 * starts the SDK through PushTestSupport and feeds pushes in as JSON. It then polls the shadow
 * notification manager, the recorded callbacks and the events the backend received. Posted
 * notifications are acted on by replaying the intents their pending intents hold. JUnit builds a
 * new test instance, and with it a new PushTestSupport and backend on a free port, for each test,
 * and tearDown stops them. Every push is sent only after start(), which waits until the SDK
 * reports its session started.
 */
package com.obsalio

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import backend.obsalio.ObsalioBackend
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.obsalio.events.ObsalioGetUpdateVersionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {
    /**
     * Built with the test instance, so its backend is already listening before a test body runs.
     */
    private val t = PushTestSupport()

    @After
    fun tearDown() = t.stop()

    /**
     * Writes a 40 by 20 red PNG into the cache directory and returns its absolute path, which the
     * push JSON below uses as an image reference.
     */
    private fun image(name: String): String {
        val file = File(t.app.cacheDir, "$name.png")
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Creates ObsalioActivityPushDoNothing with the intent the pending intent saved, so its
     * onCreate handles that intent as it would a sent pending intent; no other lifecycle step is
     * run.
     */
    private fun tap(pendingIntent: PendingIntent) {
        Robolectric.buildActivity(ObsalioActivityPushDoNothing::class.java, shadowOf(pendingIntent).savedIntent).create()
    }

    @Test
    fun initRegistersTheHmsTokenWithTheServerAndTellsTheApp() {
        // Installs the HMS Core package before init, so the HMS provider registers and fetches a
        // token.
        t.start()
        t.waitFor("token") { t.backend.tokens.isNotEmpty() }
        // single() also fails the test if more than one token was registered.
        val token = t.backend.tokens.single()
        // The recorded call has the form register, platform, token, so the platform must come
        // through as huawei.
        t.waitFor("register callback") { t.callbacks.calls.contains("register:huawei:$token") }
        assertEquals(token, NMSDKModule.getStateManager().pushToken)
    }

    /** The app's own start from its launcher, HMS Core on the device, the push stand-in at its setting: session, token and start events reach it. */
    @Test
    @Config(application = HmsTestEmag::class)
    fun theAppsStartOpensASessionAndSendsTheTokenAndStartEvents() {
        // HmsTestEmag installs HMS Core before its own onCreate, so the app's start finds it just
        // as a device would.
        val push = (t.app as HmsTestEmag).push
        // AppDriver.startHome needs the app's backend running, and the finally block stops it even
        // when the wait times out.
        val backend = BackendServer().start()
        try {
            AppDriver.startHome()
            // The start's version check is the app's own event; the advertising id the SDK's.
            val started = ObsalioGetUpdateVersionEvent().eventCode()
            t.waitFor("session, token and start events") {
                // The start only passes once both event codes have arrived, whatever else the push
                // events list holds.
                push.sessions.isNotEmpty() && push.tokens.isNotEmpty() && push.events.map { it.get("code").asString }.containsAll(listOf(started, "n:aid"))
            }
        } finally {
            backend.stop()
        }
    }

    /** A Firebase message handed to the service the manifest declares for Firebase's messaging event is shown. */
    @Test
    fun aFirebaseMessageReachesTheDeclaredServiceAndIsShown() {
        // Without HMS Core, the Firebase path is the only one that can carry this push.
        t.start(withHms = false)
        t.registerFcm()
        // Handed over as Play services' broadcast hands a message to Firebase, which starts the service it finds declared.
        FcmBroadcastProcessor(t.app).process(Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra(PushManager.KEY_PUSH_DATA, """{"pid":"41","pt":1,"ps":{"cx":"From Firebase"}}""").putExtra("from", "fcm-sender"))
        // The processor only starts the service, so the test takes the started service intent,
        // waiting up to 20 seconds; !! fails the test when none came.
        val started = AppDriver.await { shadowOf(t.app).nextStartedService }!!
        // Loads the class the intent names and delivers the intent through onStartCommand, which
        // is where the message gets shown.
        Robolectric.buildService(Class.forName(started.component!!.className).asSubclass(Service::class.java), started).create().startCommand(0, 1)
        // The notification is looked up under the pid value the message carried, 41.
        t.waitFor("notification") { t.notifications.getNotification(41) != null }
    }

    @Test
    fun theAdIdAndANewInstallReferrerAreSent() {
        // Play Store's referrer service, as on a device where the app came from a campaign link.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // A package with a version code, the service and its bind action filter, so a bind to that
        // action resolves to this component.
        shadowOf(t.app.packageManager).run {
            installPackage(PackageInfo().apply { packageName = store.packageName; longVersionCode = 80837300 })
            addServiceIfNotPresent(store)
            addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        }
        // Any bind to that component gets this binder, which answers with a referrer string and a
        // click time.
        shadowOf(t.app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun getInstallReferrer(request: Bundle) = Bundle().apply {
                putString("install_referrer", "nm_fid=f1&nm_campid=c7")
                putLong("referrer_click_timestamp_seconds", 100)
            }
        })
        t.start() // HMS gives the ad id
        t.waitFor("ad id") { t.events("n:aid").isNotEmpty() }
        t.registerFcm() // Play gives the referrer
        t.waitFor("referrer") { t.events("n:ir").isNotEmpty() }
        // The referrer's query-style pairs land in the event's prm object, so nm_campid=c7 is read
        // back as c7.
        assertEquals("c7", t.events("n:ir").first().getAsJsonObject("prm").get("nm_campid").asString)
    }

    @Test
    fun thePermissionActivityOpensTheSettingsOrAsksAndSendsTheAnswer() {
        t.start()
        // With no rationale to show, the activity sends the user to the app's notification
        // settings instead of asking.
        val first = Robolectric.buildActivity(ObsalioActivityPushNotificationPermission::class.java).setup().get()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(first).nextStartedActivity.action)
        // Once a rationale is due, the next launch asks for the permission in place.
        shadowOf(t.app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        val asking = Robolectric.buildActivity(ObsalioActivityPushNotificationPermission::class.java).setup().get()
        assertEquals(listOf(POST_NOTIFICATIONS), shadowOf(asking).lastRequestedPermission.requestedPermissions.toList())
        // Feeds the grant straight to the activity under request code 1.
        asking.onRequestPermissionsResult(1, arrayOf(POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        t.waitFor("push enabled") { t.backend.received.any { it.first == "/push/state" && it.second.get("en").asBoolean } }
        // The activity finishes itself once the answer is handled.
        assertTrue(asking.isFinishing)
    }

    @Test
    fun pushesAreShownInEachStyleAndTheirReceiptIsSent() {
        // The banner style draws in a WorkManager worker, which runs only in the app's own process.
        // A device names that process in ApplicationInfo; Robolectric leaves it unnamed once the
        // manifest's application holds meta-data, so the test names it as a device does.
        t.app.applicationInfo.processName = t.app.packageName
        // WorkManager.initialize throws when WorkManager is already initialized, and runCatching
        // lets the test go on in that case.
        runCatching { WorkManager.initialize(t.app, Configuration.Builder().build()) }
        t.start()
        // Two items, each with its own image; the second has no d field.
        val items = """[{"id":"c1","t":"One","d":"first","img":"${image("a")}"},{"id":"c2","t":"Two","img":"${image("b")}"}]"""
        val picture = image("p")
        for (style in 0..5) {
            // The style number sets the pid, so style 0 becomes notification 100 and style 5
            // becomes 105.
            t.push("""{"pid":"${100 + style}","pt":1,"dr":true,"ps":{"sty":$style,"ct":"Title","cx":"Text","bcx":"Big","bp":"$picture","co":$items}}""")
        }
        t.waitFor("six notifications") { (100..105).all { t.notifications.getNotification(it) != null } }
        // EXTRA_TEMPLATE holds a nested class name with a dollar sign, so
        // android.app.Notification$BigTextStyle reduces to BigTextStyle.
        val templates = (100..105).map { t.notifications.getNotification(it)!!.extras.getString(Notification.EXTRA_TEMPLATE)!!.substringAfter('$') }
        // Style 0 is drawn as big text, and styles 1 to 5 are drawn as big pictures.
        assertEquals(listOf("BigTextStyle") + List(5) { "BigPictureStyle" }, templates)
        assertEquals("Big", t.notifications.getNotification(100)!!.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // slider, carousel and product discovery page through their items
        for (id in 102..104) assertEquals(2, t.notifications.getNotification(id)!!.actions.size)
        // Notification 103 shows its first item, so the big title is that item's t value.
        assertEquals("One", t.notifications.getNotification(103)!!.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString())
        // One receipt event for each of the six pushes.
        t.waitFor("receipts") { t.events("n:pr").size == 6 }
    }

    @Test
    @Config(application = TestEmag::class)
    fun tapsRunTheirActionSendOpenEventsAndReachTheAppCallbacks() {
        // Emag's start registered the app's callbacks; the SDK starts again with them against this
        // test's own stand-in.
        t.start(push = Obsalio.nmPushActionCallbacks!!)
        // A shown push clears the app's open flag when its receive broadcast reaches the app,
        // which may be after the notification shows; this receiver, registered after the SDK's,
        // hears each broadcast after the app has.
        var received = 0
        // Counts the receive broadcasts, so the wait below can tell when both pushes have reached
        // the app.
        t.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received++ }
        }, IntentFilter(ObsalioPushReceiver.ACTION_RECEIVE), Context.RECEIVER_NOT_EXPORTED)
        val items = """[{"id":"c1","img":"${image("a")}","act":{"at":2,"dl":"edergi://one"}},{"id":"c2","img":"${image("b")}","act":{"at":3,"url":"https://example.org/two"}}]"""
        t.push("""{"pid":"11","pt":1,"ps":{"cx":"X"},"act":{"at":2,"dl":"edergi://open"},"ias":[{"id":"b1","t":"Read","act":{"at":2,"dl":"edergi://button"}}]}""")
        t.push("""{"pid":"12","pt":1,"ps":{"sty":3,"cx":"X","co":$items}}""")
        // Two received broadcasts means the app has cleared its open flag for both pushes before
        // the assertions run.
        t.waitFor("notifications") {
            t.notifications.getNotification(11) != null && t.notifications.getNotification(12) != null && received == 2
        }
        val single = t.notifications.getNotification(11)!!
        val carousel = t.notifications.getNotification(12)!!
        assertFalse(Emag.userOpenedAppExplicitly) // a shown push is no user visit

        // A content tap on push 11 runs its own act, a deep link, and sets the app's open flag.
        tap(single.contentIntent)
        t.waitFor("open") { Emag.userOpenedAppExplicitly }
        assertEquals("edergi://open", shadowOf(t.app).nextStartedActivity.dataString)

        // Reset, so the wait below can only pass because of the button tap.
        Emag.userOpenedAppExplicitly = false
        tap(single.actions[0].actionIntent)
        t.waitFor("button") { Emag.userOpenedAppExplicitly }
        assertEquals("edergi://button", shadowOf(t.app).nextStartedActivity.dataString)

        tap(carousel.actions[1].actionIntent) // next item
        // Paging reposts notification 12, and its new content intent carries start index 1; -1
        // stands for a missing extra.
        t.waitFor("second item") {
            t.notifications.getNotification(12)?.contentIntent
                ?.let { shadowOf(it).savedIntent.getIntExtra(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX, -1) } == 1
        }
        tap(t.notifications.getNotification(12)!!.contentIntent)
        // peek leaves the intent queued, so the next line can still consume it.
        t.waitFor("carousel") { shadowOf(t.app).peekNextStartedActivity() != null }
        // The content tap now opens item c2's URL, because the carousel sits on its second item.
        assertEquals("https://example.org/two", shadowOf(t.app).nextStartedActivity.dataString)

        t.waitFor("open events") { t.events("n:po").size == 3 }
        // Four taps but three open events: the page turn sends none. The events carry no aid, then
        // the button id, then the item id.
        assertEquals(listOf(null, "b1", "c2"), t.events("n:po").map { it.get("aid")?.asString })
    }

    @Test
    fun aTapBeforeTheSessionOpensIsHandledOnceTheSessionIsThere() {
        t.start()
        t.push("""{"pid":"13","pt":1,"ps":{"cx":"X"},"act":{"at":2,"dl":"edergi://later"}}""")
        t.waitFor("notification") { t.notifications.getNotification(13) != null }
        // Kept before the SDK is started again, so the tap replays an intent from the first
        // session.
        val contentIntent = t.notifications.getNotification(13)!!.contentIntent
        val port = t.backend.port
        t.backend.stop()
        // Points the SDK at the now closed port, so a tap arrives while no session can open.
        Obsalio.init(ObsalioConfiguration.Builder().baseUrl("http://localhost:$port").apiKey("test-key").nmPushActionCallbacks(t.callbacks).build(t.app))

        tap(contentIntent)
        // The tap is stored under the waiting-push key instead of being handled.
        t.waitFor("tap stored") { NMSDKModule.getStorage().get(StateManager.KEY_WAITING_PUSH_OBJECT) != null }
        assertTrue(t.callbacks.calls.none { it == "open:13" })

        // Same port, because t.start below still uses the first backend's baseUrl.
        val restarted = backend.obsalio.ObsalioBackend.start(port)
        try {
            t.start()
            // Handled once the session opens, and only once.
            t.waitFor("open after session") { t.callbacks.calls.count { it == "open:13" } == 1 }
            assertEquals("edergi://later", shadowOf(t.app).nextStartedActivity.dataString)
            t.waitFor("open event") { restarted.events.any { it.get("code").asString == "n:po" } }
        } finally {
            restarted.stop()
        }
    }

    @Test
    fun dismissingANotificationSendsTheEventAndTellsTheApp() {
        t.start()
        // The push carries no act, so only showing and dismissing it are under test.
        t.push("""{"pid":"21","pt":1,"ps":{"cx":"X"}}""")
        t.waitFor("notification") { t.notifications.getNotification(21) != null }
        assertTrue(NMSDKModule.getStateManager().isNotificationActive(21))
        // Sends the delete intent as a broadcast, as the system does when the user swipes a
        // notification away.
        t.app.sendBroadcast(shadowOf(t.notifications.getNotification(21)!!.deleteIntent).savedIntent)
        t.waitFor("dismiss") { t.callbacks.calls.contains("dismiss:21") && t.events("n:pd").isNotEmpty() }
        assertFalse(NMSDKModule.getStateManager().isNotificationActive(21))
    }

    @Test
    fun silentConfigAndRecallPushesPostNoNotification() {
        t.start()
        // Notification 31 is kept up, so the recall at the end has something to remove.
        t.push("""{"pid":"31","pt":1,"ps":{"cx":"X"}}""")
        t.waitFor("notification") { t.notifications.getNotification(31) != null }

        t.push("""{"pid":"32","pt":6,"cj":{"shouldPreload":false}}""")
        // A pt 6 push reaches the app callback but posts no notification.
        t.waitFor("silent push reaches the app") { t.callbacks.calls.contains("receive:32") }
        assertNull(t.notifications.getNotification(32))

        // The config fetched at start must be recorded as version 1 before the version pushes are
        // compared with it.
        t.waitFor("config") { NMSDKModule.getStateManager().appConfigVersion == 1 }
        // A lambda, so every call recounts the requests received so far.
        val configRequests = { t.backend.received.count { it.first == "/app/config" } }
        val before = configRequests()
        t.push("""{"pid":"33","pt":8,"acv":1}""") // same version: no request
        t.push("""{"pid":"34","pt":8,"acv":2}""")
        // Version 2 is newer than the stored 1, so exactly one more config request is expected.
        t.waitFor("config refresh") { configRequests() == before + 1 }

        // A pt 11 push with pid 31 removes the notification shown under that number.
        t.push("""{"pid":"31","pt":11}""")
        t.waitFor("recall") { t.notifications.getNotification(31) == null }
    }
}
