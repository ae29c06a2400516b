package com.zenmefen.edergi

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.StartupActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * For the app's job tests (with TestEmag and the backend stand-in running): the start as the
 * program takes it (StartupActivity signs in a guest and opens HomeActivity), navigation as the
 * screens do it, and waits that let network replies (other threads) post to the main looper.
 */
object HomeRun {

    fun home(): HomeActivity {
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        check(until(20_000) { next = app.nextStartedActivity; next?.component?.className == HomeActivity::class.java.name }) { "HomeActivity not started" }
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().also { idle(300) }
    }

    /** Navigates as the screens do and returns the fragment shown. */
    fun show(home: HomeActivity, id: Int, args: Bundle? = null): Fragment {
        HomeActivity.navigateTo(id, args)
        idle(300)
        return current(home)
    }

    fun current(home: HomeActivity): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until the condition holds or the time is up. */
    fun until(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    fun idle(ms: Long) = until(ms) { false }
}
