package analytics

/** Marks an object that feeds measurements to the monitoring SDK. */
interface AnalyticsSourceHolder
