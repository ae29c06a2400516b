/*
 * Reports a screen view to ScreenTracker each time an activity resumes, unless a loaded analytics
 * config is disabled; every other lifecycle callback does nothing. The screen name is the
 * activity's local class name and the host name is its simple class name. The custom name comes
 * from the content view's content description, else from the first of its first two children that
 * has one, else it falls back to the host name.
 */
package app.fragment.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.rootcheck.AnalyticsHolder
import analytics.util.Logger
import app.navigation.FragmentActivityViewDataModel
import tracking.ScreenTracker
import kotlin.math.min

class ActivityResumeLogger : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

        // Screens are tracked while no config is loaded or the loaded config is enabled
        AnalyticsHolder.config?.let {
            // Because let is inline, this return leaves onActivityResumed itself, so nothing is
            // logged or tracked.
            if (it.enabled.not()) {
                return
            }
        }

        Logger.debug("Activity Resumed: ${activity.localClassName}")

        val screenName = activity.localClassName
        val hostName = activity.javaClass.simpleName
        // Example: the content view has no description, child 0 has none and child 1 has
        // "Checkout", so the result is "Checkout"; if none of the three has one, it is hostName.
        val customScreenName = (activity.findViewById<View>(android.R.id.content)?.let { contentView ->
            // Check the content view for the contentDescription
            contentView.contentDescription?.toString() ?: run {
                // Inspect up to two top-level children of the content ViewGroup
                if (contentView is ViewGroup) {
                    // The loop is capped at two children; with zero children it is skipped and the
                    // block yields null.
                    val count = min(2, contentView.childCount)
                    for (index in 0 until count) {
                        val child = contentView.getChildAt(index)
                        child.contentDescription?.toString()?.let {
                            // Ends the run block with this child's description, so later children
                            // are not checked.
                            return@run it
                        }
                    }
                }

                null
            }
        } ?: hostName)
        ScreenTracker.track(FragmentActivityViewDataModel(
            hostName,
            screenName,
            customScreenName
        ))
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
