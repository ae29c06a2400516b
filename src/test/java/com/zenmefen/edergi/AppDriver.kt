package com.zenmefen.edergi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CodePurpose
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app in a job test as a user would: starts it from its launcher activity (the guest
 * session is made on the way, as at a real start), follows the activities it starts, and reaches
 * screens through the home screen's navigation. The backend stand-in must be running.
 */
object AppDriver {

    /** Runs the main looper for a while, letting network threads post their replies, until [done]. */
    fun idle(millis: Long = 1_500, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** [idle] up to [millis] that fails when [done] has not come by then. */
    fun await(what: String, millis: Long = 30_000, done: () -> Boolean) = check(idle(millis, done)) { "timed out waiting for $what" }

    /** The repositories the app's component hands its managers. */
    val repos: RepositoryModule.RepositoryModuleInterface
        get() = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java)

    /** Signs in through the app's repository with the SMS code the backend stand-in sent. */
    fun signIn(backend: BackendServer, mobile: String) {
        repos.authRepo.sendCode(SendCodeRequest(mobile, CodePurpose.FastLogin)) {}
        await("the SMS code") { backend.lastSmsCode(mobile) != null }
        repos.authRepo.fastLogin(FastLoginRequest(mobile, backend.lastSmsCode(mobile)!!)) {}
        // The session is stored before the account, and tests read the account's id.
        await("sign-in") { repos.authRepo.gotSession() && !repos.authRepo.guest() && repos.authRepo.account?.guest == false }
    }

    /** Follows the activities the app starts until none is started for [quietMillis]; the last one. */
    fun follow(first: Intent, quietMillis: Long = 2_000): Activity {
        val app = RuntimeEnvironment.getApplication()
        var activity = launch(first)
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            idle(100)
            val next = shadowOf(app).nextStartedActivity ?: continue
            // An intent for another app (a link, a share) is named, not followed.
            if (next.component?.packageName != app.packageName) { println("Start: not followed: $next"); continue }
            activity = launch(next)
            quietSince = System.currentTimeMillis()
        }
        return activity
    }

    /** Starts the app and follows it to the home screen (the start waits on the network, so up to 30 s). */
    fun startHome(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        var activity = follow(StartCommand.launcher())
        val end = System.currentTimeMillis() + 30_000
        while (activity !is HomeActivity && System.currentTimeMillis() < end) {
            idle(200)
            shadowOf(app).nextStartedActivity?.let { activity = follow(it) }
        }
        return activity as HomeActivity
    }

    /** Navigates the home screen to [destination] as the app's own screens do; the fragment shown. */
    fun open(home: HomeActivity, destination: Int, args: Bundle? = null): Fragment {
        HomeActivity.NavigationHelper.navigateTo(destination, args)
        idle(500)
        return shown(home)
    }

    fun shown(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /** Idles until [value] gives non-null (at most [millis]); the last value. */
    fun <T> await(millis: Long = 20_000, value: () -> T?): T? {
        var last: T? = null
        idle(millis) { last = value(); last != null }
        return last
    }

    /** Every text shown under [view], one a line. */
    fun texts(view: View?): String = when {
        view == null || view.visibility != View.VISIBLE -> ""
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> "${view.text}\n"
        else -> ""
    }

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
