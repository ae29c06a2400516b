package analytics.model

/** Kind of an [AnalyticsEvent] as the collector files it. */
enum class AnalyticsEventType {
    SESSION_START,
    CUSTOM,
    CRASH,
    VIEW_CHANGE,
}
