package com.zenmefen.edergi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.zenmefen.edergi.ui.activity.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's jobs reach their screens as the program does (the backend stand-in running): from the
 * launcher activity, through every activity it starts, to the home screen, then over the home
 * screen's navigation.
 */
object HomeScreens {

    /** Follows the app from its launcher activity until the home screen shows. */
    fun open(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val deadline = System.currentTimeMillis() + 60_000
        while (activity !is HomeActivity && System.currentTimeMillis() < deadline) {
            idle()
            val next = shadowOf(app).nextStartedActivity ?: continue
            if (next.component?.packageName == app.packageName) activity = launch(next)
        }
        return activity as HomeActivity
    }

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Network replies arrive on other threads; the main looper runs what they post. */
    fun idle() {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Idles until [value] gives non-null (at most 20 s). */
    fun <T> await(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            idle()
        }
        return value()
    }

    /** The screen the home screen's navigation shows now. */
    fun shown(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** Navigates the home screen to [destination] with [args], as the app's screens do. */
    inline fun <reified F : Fragment> navigate(home: HomeActivity, destination: Int, args: Bundle? = null): F {
        home.navController.navigate(destination, args, null)
        return await { shown(home) as? F }!!
    }
}
