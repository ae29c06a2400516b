/*
 * Attaches one FragmentLifecycleListener to the fragment manager of each FragmentActivity when its
 * onActivityCreated callback fires. The remaining activity callbacks are empty, so the listener is
 * registered once per activity instance, at creation.
 */
package app.fragment.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import fragment.FragmentLifecycleListener

// Registers the fragment callbacks on every FragmentActivity once it is created
internal class FragmentCreateRegistrar(
    lifecycle: LifecycleOwner,
    callbacks: FragmentLifecycleListener
) : Application.ActivityLifecycleCallbacks {
    /**
     * Assigned once in init from the constructor argument, and the same instance is shared by
     * every activity it is registered on.
     */
    public val callbacks: FragmentLifecycleListener

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing true makes the listener also receive events for child fragments nested
            // inside other fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        }
    }

    init {
        this.callbacks = callbacks
    }
}
