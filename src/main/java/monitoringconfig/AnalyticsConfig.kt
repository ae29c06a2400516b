package monitoringconfig

import performance.PerformanceMonitorConfig

/**
 * Settings of the monitoring SDK. The collector address is read from the system property named by
 * [COLLECTOR_URL_PROPERTY]; without it the events stay queued in the sink.
 */
class AnalyticsConfig(
    val appKey: String = "",
    val reportingURL: String? = System.getProperty(COLLECTOR_URL_PROPERTY),
    val enabled: Boolean = true,
    val crashReportingEnabled: Boolean = true,
    val performanceConfig: PerformanceMonitorConfig = PerformanceMonitorConfig(),
) {
    companion object {
        const val COLLECTOR_URL_PROPERTY = "monitoring.collector.url"
    }
}
