/*
 * Each send queues the event and schedules flush on one background thread, so uploads run one at a
 * time in the order they were asked for. The pending list is shared by queue and flush and is only
 * touched under its own lock. Flush takes a snapshot of the list and clears it, posts the
 * snapshot, and on a non-2xx answer or an IOException puts the snapshot back at the head, so the
 * next flush retries it ahead of newer events.
 */
package analytics.core

import analytics.model.AnalyticsEvent
import analytics.util.Logger
import android.content.Context
import app.rootcheck.AnalyticsHolder
import monitoringconfig.AnalyticsConfig
import org.json.JSONArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Queues the events and uploads them as one JSON array per POST to the collector named by
 * [AnalyticsConfig.reportingURL]. Events of a failed upload are queued again.
 */
class EventSink(val context: Context, val config: AnalyticsConfig) {
    private val pending = ArrayList<AnalyticsEvent>()
    private val uploader = Executors.newSingleThreadExecutor()

    fun send(event: AnalyticsEvent) {
        queue(event)
        uploader.execute { flush() }
    }

    fun queue(event: AnalyticsEvent) {
        synchronized(pending) {
            pending.add(event)
        }
        // Keeps the id of the newest queued event, read from the bid field that AnalyticsEvent
        // fills when it is built.
        AnalyticsHolder.lastEventId = event.params["bid"] as String?
    }

    /** Uploads all queued events; true when nothing is left queued. */
    fun flush(): Boolean {
        // Without a collector URL nothing is taken off the list, so events stay queued and the
        // call returns false.
        val url = config.reportingURL ?: return false
        val batch = synchronized(pending) {
            pending.toList().also { pending.clear() }
        }
        // An empty queue counts as success and sends no request.
        if (batch.isEmpty()) {
            return true
        }
        val body = JSONArray(batch.map { it.toJson() }).toString().toByteArray()
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body) }
                if (connection.responseCode in 200..299) {
                    return true
                }
                Logger.warn("Collector answered ${connection.responseCode}")
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Logger.warn("Upload failed: ${e.message}")
        }
        synchronized(pending) {
            // Index 0 puts the failed batch ahead of events queued during the upload, so their
            // order is kept on retry.
            pending.addAll(0, batch)
        }
        return false
    }
}
