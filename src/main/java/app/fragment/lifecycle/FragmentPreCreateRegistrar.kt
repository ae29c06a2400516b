/*
 * Attaches one FragmentLifecycleListener to each FragmentActivity's fragment manager from
 * onActivityPreCreated, before the activity's own onCreate runs. The platform dispatches that
 * callback only from API 29 onward. All the other activity callbacks are empty.
 */
package app.fragment.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import fragment.FragmentLifecycleListener

// Registers the fragment callbacks on every FragmentActivity before it is created
internal class FragmentPreCreateRegistrar(
    lifecycle: LifecycleOwner,
    callbacks: FragmentLifecycleListener
) : Application.ActivityLifecycleCallbacks {
    public val callbacks: FragmentLifecycleListener

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityPreCreated(activity: Activity, bundle: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing true extends the listener to child fragments nested inside other fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    init {
        this.callbacks = callbacks
    }
}
