/*
 * Builds the analytics components in one run and publishes them through AnalyticsHolder's static
 * fields and the monitor's sink. run is synchronized and calls notifyAll after setting done, so
 * threads waiting on this object can wake once setup finishes.
 */
package app.rootcheck

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import analytics.EventTracker
import analytics.session.SessionStarter
import tracking.SessionTracker
import notification.Notifier
import performance.PerformanceMonitor
import monitoringconfig.AnalyticsConfig
import analytics.core.EventSink
import crash.CrashService

class StartupRunnable(
    val monitor: AnalyticsHolder,
    val config: AnalyticsConfig,
    val application: Application,
) : Runnable {
    var done: Boolean = false

    @Synchronized
    override fun run() {
        // This single sink is shared by every component built below and is then handed to the
        // monitor.
        val sink = EventSink(application, config)
        // The `!!` throws if the service is missing, leaving done false.
        val connectivityManager =
            (application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)!!
        val telephonyManager =
            (application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)!!
        AnalyticsHolder.crashService = CrashService(
            connectivityManager,
            telephonyManager,
            application,
            config,
            sink,
        )
        SessionStarter(application, sink, config)
        AnalyticsHolder.tracker = EventTracker(connectivityManager, telephonyManager, application, config, sink)
        AnalyticsHolder.sessionTracker = SessionTracker(application, sink, config)
        val perfConfig = config.performanceConfig
        // AnalyticsHolder.lifecycle must be set before run; null throws after earlier components
        // are stored.
        val lifeCycle = AnalyticsHolder.lifecycle!!
        PerformanceMonitor(application, perfConfig, lifeCycle)
        AnalyticsHolder.notifier = Notifier(application, sink, config)
        monitor.sink = sink
        // done is set before notifyAll, so a woken waiter rechecking it sees true.
        done = true
        (this as java.lang.Object).notifyAll()
    }
}
