package analytics.model

/** Kind of an [AnalyticsEvent] as the collector files it. */
enum class EventType2 {
    SESSION_START,
    CUSTOM,
    CRASH,
    VIEW_CHANGE,
}
