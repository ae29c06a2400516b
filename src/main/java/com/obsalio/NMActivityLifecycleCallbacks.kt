package com.obsalio

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app registers this so the SDK knows whether the app is in front and which activity is
 * resumed. A resumed activity is reported as a view (auto tracking), is offered the waiting popup
 * and in-app message, and opens the session if the start could not.
 */
class NMActivityLifecycleCallbacks(application: Application) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        if (!NMMainModule.hasContext()) return
        val stateManager = NMSDKModule.getStateManager()
        stateManager.isAppActive = true
        if (!stateManager.isSDKStarted) Obsalio.startSession(null)
        NMSDKModule.getAutoTracking().trackView(activity.javaClass.name)
        stateManager.presentPendingUI()
    }

    override fun onActivityPaused(activity: Activity) {
        if (current?.get() === activity) current = null
        if (NMMainModule.hasContext()) NMSDKModule.getStateManager().isAppActive = false
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var startedCount = 0
        private var current: WeakReference<Activity>? = null

        /** True while at least one of the app's activities is started. */
        @JvmStatic
        val isAppInForeground: Boolean
            get() = startedCount > 0

        /** The resumed activity, if any. */
        @JvmStatic
        val currentActivity: Activity?
            get() = current?.get()
    }
}
