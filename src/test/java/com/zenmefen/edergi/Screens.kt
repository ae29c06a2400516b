package com.zenmefen.edergi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenmefen.edergi.ui.activity.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The jobs' way to a screen: starts the app as StartCommand does (launcher activity, followed to
 * the home screen, which signs in a guest on the backend stand-in), then opens a destination of the
 * home graph as the app does, and waits while network replies reach the main looper.
 */
object Screens {

    fun home(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val until = System.currentTimeMillis() + 60_000
        while (activity !is HomeActivity && System.currentTimeMillis() < until) {
            idle(100)
            val next = shadowOf(app).nextStartedActivity ?: continue
            if (next.component?.packageName == app.packageName) activity = launch(next)
        }
        idle(2000)
        return activity as HomeActivity
    }

    /** Opens [destination] from the home screen and returns the fragment shown. */
    fun open(home: HomeActivity, destination: Int, args: Bundle? = null): Fragment {
        home.navController.navigate(destination, args, null)
        idle(300)
        return shown(home)
    }

    fun shown(home: HomeActivity): Fragment {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val shown = host.childFragmentManager
        return shown.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment } ?: shown.primaryNavigationFragment ?: shown.fragments.last()
    }

    /** Runs the main looper for [millis], letting other threads' replies arrive. */
    fun idle(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        } while (System.currentTimeMillis() < end)
    }

    /** Waits up to [millis] until [done] holds, running the main looper. */
    fun until(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            idle(100)
        }
        return true
    }

    /** Every text shown under [view], one a line. */
    fun texts(view: View?): String = when {
        view == null || view.visibility != View.VISIBLE -> ""
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> "${view.text}\n"
        else -> ""
    }

    /** Taps the nearest clickable holder of the text [text] shown under [root]. */
    fun click(root: View?, text: String): Boolean {
        var view: View? = find(root, text) ?: return false
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view?.performClick() ?: false
    }

    private fun find(view: View?, text: String): View? = when {
        view == null || view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
