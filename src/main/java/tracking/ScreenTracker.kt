package tracking

import app.navigation.FragmentActivityViewDataModel
import app.rootcheck.AnalyticsHolder

/** Screen views reported by the lifecycle callbacks; dropped until the SDK is started. */
object ScreenTracker {
    fun track(view: FragmentActivityViewDataModel) {
        AnalyticsHolder.sessionTracker?.trackView(view)
    }
}
