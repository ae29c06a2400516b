package tracking

import analytics.core.EventSink
import analytics.model.AnalyticsEvent
import analytics.model.ClientInfo
import analytics.model.AnalyticsEventType
import android.app.Application
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import app.fragment.lifecycle.ActivityResumeLogger
import app.fragment.lifecycle.FragmentCreateRegistrar
import app.fragment.lifecycle.FragmentPreCreateRegistrar
import app.navigation.FragmentActivityViewDataModel
import app.rootcheck.AnalyticsHolder
import fragment.FragmentLifecycleListener
import monitoringconfig.AnalyticsConfig

/**
 * Watches the screens of the session: registers the activity and fragment resume callbacks and
 * sends each screen they report as a VIEW_CHANGE event.
 */
class SessionTracker(app: Application, val sink: EventSink, val config: AnalyticsConfig) {

    init {
        app.registerActivityLifecycleCallbacks(ActivityResumeLogger())
        val fragments = FragmentLifecycleListener()
        val owner = ProcessLifecycleOwner.get()
        // Before API 29 there is no pre-create callback, so fragments are watched from onCreate.
        app.registerActivityLifecycleCallbacks(
            if (Build.VERSION.SDK_INT >= 29) FragmentPreCreateRegistrar(owner, fragments)
            else FragmentCreateRegistrar(owner, fragments)
        )
    }

    fun trackView(view: FragmentActivityViewDataModel) {
        // without a session the event is not sent
        val sessionId = AnalyticsHolder.sessionId ?: return
        val event = AnalyticsEvent(
            AnalyticsEventType.VIEW_CHANGE, 0L, config.appKey, sessionId, 0L,
            AnalyticsHolder.appProfile, AnalyticsHolder.deviceProfile, ClientInfo(), AnalyticsHolder.userProfile
        )
        val name = view.customFragmentScreenName ?: view.fragmentClassName ?: view.customActivityScreenName
        name?.let { event.putProperty("view", it) }
        view.activityClassName?.let { event.putMeta("activityClassName", it) }
        view.activityLocalPathName?.let { event.putMeta("activityLocalPathName", it) }
        view.fragmentClassName?.let { event.putMeta("fragmentClassName", it) }
        view.fragmentLocalPathName?.let { event.putMeta("fragmentLocalPathName", it) }
        sink.send(event)
    }
}
