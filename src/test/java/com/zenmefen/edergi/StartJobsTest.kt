package com.zenmefen.edergi

import android.content.ComponentCallbacks2
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.worker.AppSessionAnalyticsWorker
import com.zenmefen.edergi.worker.SubmitAnalyticsWorker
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's start jobs, from the launcher as StartCommand runs it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class, qualifiers = "h1600dp")
class StartJobsTest {
    private val backend = BackendServer()
    private val app get() = RuntimeEnvironment.getApplication() as Emag

    @Before
    fun startBackend() { backend.start() }

    @After
    fun stopBackend() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
        // The offline start's home calls get 401 with no session to renew, which leaves the renew lock
        // raised (for 30 s) in this process that the next test shares.
        AuthRepository.isRenewingSession = false
    }

    @Test
    fun launcherSignsInAsGuestAndOpensHomeFilledFromTheBackend() {
        val home = AppDriver.follow(StartCommand.launcher(), 5_000)
        assertTrue(home is HomeActivity)
        assertTrue("POST auth/guest/login" in backend.served)
        val screen = StartCommand.tree(home.window.decorView, "")
        // Suggested issues, newspaper headlines, horoscopes and discover pages of the stand-in's store.
        for (text in listOf("Travel Notes", "Evening Post", "Aries", "Colour of the day")) assertTrue(text, screen.contains("\"$text\""))
    }

    @Test
    fun offlineStartGoesStraightHome() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(AppDriver.follow(StartCommand.launcher(), 1_000) is HomeActivity)
        assertTrue(backend.served.toString(), backend.served.none { it.startsWith("POST auth/") || it.startsWith("GET repository/") })
    }

    @Test
    fun backgroundTrimQueuesBothAnalyticsWorkersWhichSubmitToTheBackend() {
        // The host starts WorkManager through its start-up provider, which Robolectric does not create,
        // in the process a device names in ApplicationInfo (Robolectric leaves it unnamed here).
        app.applicationInfo.processName = app.packageName
        // Their network constraint holds on a validated network, as a device's connected one is.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        AppDriver.follow(StartCommand.launcher(), 1_000)
        Emag.lastUserActivityTime -= 5_000 // the user left a while ago, not a push just now
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)

        val workManager = WorkManager.getInstance(app)
        for (worker in listOf(SubmitAnalyticsWorker::class.java, AppSessionAnalyticsWorker::class.java))
            assertEquals(worker.name, 1, workManager.getWorkInfosByTag(worker.name).get().size)
        val deadline = System.currentTimeMillis() + 20_000
        while (!backend.analytics.map { it.first }.containsAll(listOf("tips", "app-session")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(setOf("tips", "app-session"), backend.analytics.map { it.first }.toSet())
    }
}
