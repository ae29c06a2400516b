package com.zenmefen.edergi.managers

import android.os.Looper
import app.home.listeners.PopUpDialogFragment
import app.home.listeners.UpdateDialogFragment
import app.startup2.StartupHelper
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.AppDriver.await
import com.zenmefen.edergi.ui.activity.HomeActivity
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
import java.text.SimpleDateFormat
import java.util.Date

/** The home screen asks for an update when remote config names a newer version from a past date on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class ForceUpdateTest {
    private lateinit var backend: BackendServer

    @Before fun setUp() { backend = BackendServer().start() }

    // The remote config stand-in is one per process: later tests start without these values.
    @After fun tearDown() {
        backend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun openHome(versionCode: Long, from: Date): HomeActivity {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "force_update_active" to true,
            "force_update_version_code" to versionCode,
            "force_update_date" to SimpleDateFormat(StartupHelper.kf()).format(from),
        ))
        return AppDriver.startHome()
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        val home = openHome(999_999, Date(0))
        var dialog: UpdateDialogFragment? = null
        await("the update dialog") { dialog = home.supportFragmentManager.findFragmentByTag(StartupHelper.jvq()) as? UpdateDialogFragment; dialog != null }
        assertEquals("https://play.google.com/store/apps/details?id=com.zenmefen.edergi", dialog!!.version)
    }

    /** A force-update date remote config writes in another form opens the home page and still runs the check. */
    @Test
    fun unreadableDateStillShowsTheUpdateDialog() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "force_update_active" to true,
            "force_update_version_code" to 999_999L,
            "force_update_date" to "01.01.1970",
        ))
        val home = AppDriver.startHome()
        await("the update dialog") { home.supportFragmentManager.findFragmentByTag(StartupHelper.jvq()) is UpdateDialogFragment }
    }

    /** Ten seconds after the home page opens, a guest is invited to sign in while remote config turns the popup on. */
    @Test
    fun guestIsInvitedToSignIn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("guest_popup_active" to true))
        val home = AppDriver.startHome()
        await("the guest popup", 20_000) { home.supportFragmentManager.fragments.any { it is PopUpDialogFragment } }
    }

    @Test
    fun noUpdateForTheInstalledVersionOrWhenSwitchedOff() {
        // The app's start (its player connection) runs first, while the player service is up.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = mutableListOf<String>()
        val listener = object : ForceUpdateManager.OnUpdateNeededListener {
            override fun onUpdateNeeded(updateUrl: String) { asked += updateUrl }
        }
        for ((active, version) in listOf(true to 0L, false to 999_999L)) {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("force_update_active" to active, "force_update_version_code" to version))
            ForceUpdateManager.Builder(RuntimeEnvironment.getApplication()).onUpdateNeeded(listener).check()
        }
        assertTrue(asked.isEmpty())
    }
}
