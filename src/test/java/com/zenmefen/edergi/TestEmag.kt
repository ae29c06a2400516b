package com.zenmefen.edergi

import android.content.ComponentName
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.media3.session.MediaSessionService
import backend.obsalio.ObsalioBackend
import com.edergi.playerlib.service.PlaybackService
import com.zenmefen.edergi.application.Emag
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.android.controller.ServiceController
import java.lang.reflect.Method

/**
 * The app as the start command and the app's jobs run it (their @Config): Emag, with the player
 * service it binds at start running and bound for it, since Robolectric binds no service by itself. The service (and
 * its media session) ends with each test.
 */
open class TestEmag : Emag(), TestLifecycleApplication {
    private var service: ServiceController<PlaybackService>? = null

    override fun onCreate() {
        val component = ComponentName(this, PlaybackService::class.java)
        val controller = Robolectric.buildService(PlaybackService::class.java).create().also { service = it }
        val binder = controller.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component))
        shadowOf(this).setComponentNameAndServiceForBindService(component, binder)
        super.onCreate()
    }

    /** FileProvider keeps each authority's folders in a static map; each test has folders of its own. */
    override fun beforeTest(method: Method) {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        service?.destroy()
    }
}

/**
 * The app with the push SDK's stand-in server (`ObsalioBackend`, at the setting obsalio.baseUrl)
 * already running when the app starts, as a device finds its server up; it stops with the test.
 */
open class PushTestEmag : TestEmag() {
    lateinit var push: ObsalioBackend

    override fun onCreate() {
        push = ObsalioBackend.startFromSetting()
        super.onCreate()
    }

    override fun afterTest(method: Method) {
        push.stop()
        super.afterTest(method)
    }
}
