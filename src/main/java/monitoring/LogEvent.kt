package monitoring

import app.rootcheck.AnalyticsEvent
import app.rootcheck.AnalyticsHolder

/** Sends a custom event named [name] through the monitoring SDK. */
fun instanaLogEvent(name: String) {
    AnalyticsHolder.report(AnalyticsEvent(name))
}
