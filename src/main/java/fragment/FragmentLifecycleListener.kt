package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.FragmentActivityViewDataModel
import app.rootcheck.AnalyticsHolder
import tracking.ScreenTracker

/** Reports a screen view to ScreenTracker each time a fragment resumes. */
class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // Screens are tracked while no config is loaded or the loaded config is enabled
        if (AnalyticsHolder.config?.enabled == false) {
            return
        }
        val activity = f.activity
        ScreenTracker.track(FragmentActivityViewDataModel(
            activityClassName = activity?.javaClass?.simpleName,
            activityLocalPathName = activity?.localClassName,
            fragmentClassName = f.javaClass.simpleName,
            fragmentLocalPathName = f.javaClass.name,
            customFragmentScreenName = f.view?.contentDescription?.toString(),
        ))
    }
}
