package com.obsalio

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.obsalio.ObsalioBackend
import com.google.gson.JsonParser
import app.geofence.GeofenceManager
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.RemoteMessage
import com.obsalio.callbacks.NMProviderRegistrationCallback
import com.obsalio.callbacks.NMPushActionCallbacks
import com.obsalio.nmhms.NMHMSProvider
import com.obsalio.nmhms.NMHuaweiService
import com.zenmefen.edergi.PushTestEmag
import fcm.PlayerListener
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNotificationManager

/** Records what the SDK hands the app. */
class RecordingCallbacks : NMPushActionCallbacks {
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    override fun onPushRegister(context: Context, platform: String?, token: String?) { calls += "register:$platform:$token" }
    override fun onPushReceive(context: Context, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?) { calls += "receive:${obsalioPushObject?.pushId}" }
    override fun onPushOpen(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?) { calls += "open:${push?.pushId}" }
    override fun onPushDismiss(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?) { calls += "dismiss:${push?.pushId}" }
    override fun onPushButtonClicked(context: Context, carouselObject: Bundle?, push: ObsalioPushObject?) { calls += "button:${push?.pushId}" }
    override fun onCarouselObjectSelected(
        context: Context, carouselObject: Bundle?, push: ObsalioPushObject?, carouselObjectIndex: Int, object1: ObsalioCarouselObject?
    ) { calls += "carousel:${push?.pushId}:$carouselObjectIndex:${object1?.id}" }
}

/** The app on a device with Huawei's services: HMS Core is installed before the app starts, as a device has it. */
class HmsTestEmag : PushTestEmag() {
    override fun onCreate() {
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = HuaweiApiAvailability.SERVICES_PACKAGE })
        super.onCreate()
    }
}

/**
 * Starts the backend stand-in on a free port and the SDK against it, the way Emag does, with HMS
 * Core "installed" so the HMS provider registers; pushes arrive through NMHuaweiService.
 */
class PushTestSupport {
    val app: Application = RuntimeEnvironment.getApplication()
    val backend: ObsalioBackend = ObsalioBackend.start(0)
    val callbacks = RecordingCallbacks()
    val notifications: ShadowNotificationManager
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private var activity: ActivityController<AppCompatActivity>? = null

    /** push: the app's own callbacks where the test runs the app (Emag registers them at its start). */
    fun start(withHms: Boolean = true, push: NMPushActionCallbacks = callbacks) {
        if (withHms) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HuaweiApiAvailability.SERVICES_PACKAGE })
        }
        Obsalio.init(
            ObsalioConfiguration.Builder()
                .baseUrl(backend.baseUrl)
                .apiKey("test-key")
                .huaweiSenderId("hms-sender")
                .logging(true)
                .nmPushActionCallbacks(push)
                .addProvider(NMHMSProvider())
                .build(app)
        )
        waitFor("session") { NMSDKModule.getStateManager().isSDKStarted }
    }

    /** Registers the FCM provider component as NMFCMProvider does where Play services are found. */
    fun registerFcm() {
        val fcm = PlayerListener().apply { context = app; geofenceManager = GeofenceManager(app) }
        Obsalio.registerProviderComponent(fcm, object : NMProviderRegistrationCallback {
            override fun onSuccessBySwitch() {}
            override fun onSuccess() {}
            override fun onFailure(reason: String?) {}
        })
    }

    /** A resumed AppCompat activity, with the lifecycle callbacks Emag registers. */
    fun resumeActivity(): AppCompatActivity {
        app.registerActivityLifecycleCallbacks(NMActivityLifecycleCallbacks(app))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup()
        return controller.get()
    }

    fun push(json: String) {
        val bundle = Bundle().apply {
            putString(PushManager.KEY_PUSH_DATA, JsonParser.parseString(json).toString())
            putString("from", "hms-sender")
        }
        NMHuaweiService().onMessageReceived(RemoteMessage(bundle))
    }

    /** Polls, letting the main looper run, until the condition holds. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    fun events(code: String) = backend.events.filter { it.get("code")?.asString == code }

    fun stop() {
        activity?.pause()?.stop()?.destroy()
        backend.stop()
    }
}
