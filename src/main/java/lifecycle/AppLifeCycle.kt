/*
 * Registers itself with the application when constructed, then counts started activities: the
 * count leaving zero signals foreground and returning to zero signals background, while each
 * resume records the activity's class name.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's activities: the name of the resumed one, and whether any is started, which it
 * tells [appStateCallback] on each change.
 */
class AppLifeCycle(app: Application) : Application.ActivityLifecycleCallbacks {
    interface AppStateCallback {
        fun onAppInForeground()
        fun onAppInBackground()
    }

    var appStateCallback: AppStateCallback? = null
    var currentActivityName: String? = null
    private var startedActivities = 0

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment tests the old count, so only 0 to 1 reports foreground; a second start
        // during a handoff stays silent.
        if (startedActivities++ == 0) {
            appStateCallback?.onAppInForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityName = activity.localClassName
    }

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement tests the new count, so only the last stop reports background.
        if (--startedActivities == 0) {
            appStateCallback?.onAppInBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
