package com.tonyodev.fetch2

/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which is not served: the
 * request, download, status and listener types the app's download code names. The engine that
 * runs them is FetchImpl (Fetch.kt).
 */

enum class Status(val value: Int) {
    NONE(0), QUEUED(1), DOWNLOADING(2), PAUSED(3), COMPLETED(4), CANCELLED(5), FAILED(6),
    REMOVED(7), DELETED(8), ADDED(9)
}

enum class Priority(val value: Int) { LOW(-1), NORMAL(0), HIGH(1) }

enum class NetworkType(val value: Int) { GLOBAL_OFF(-1), ALL(0), WIFI_ONLY(1), UNMETERED(2) }

/** Why a download failed. */
enum class Error(val value: Int) {
    NONE(-1), UNKNOWN(0), REQUEST_NOT_SUCCESSFUL(9), CONNECTION_TIMED_OUT(14), FILE_NOT_CREATED(2),
    NO_NETWORK_CONNECTION(10)
}

/** What to download (url) and where (file); tag and groupId let callers find it again. */
open class Request(val url: String, val file: String) {
    /** Same url and file give the same id, as the callers look requests up by it. */
    val id: Int = (url.hashCode() * 31) + file.hashCode()
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
    var tag: String? = null
    var groupId: Int = 0
    var autoRetryMaxAttempts: Int = 0
    val headers: MutableMap<String, String> = linkedMapOf()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}

/** A download as Fetch keeps it: its request and how far it got. */
interface Download {
    val id: Int
    val url: String
    val file: String
    val group: Int
    val tag: String?
    val status: Status
    val error: Error
    val downloaded: Long
    val total: Long
    /** Percent done, -1 while the size is unknown. */
    val progress: Int
    val request: Request
}

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: com.tonyodev.fetch2core.DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<com.tonyodev.fetch2core.DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

class FetchConfiguration private constructor(builder: Builder) {
    val appContext: android.content.Context = builder.context.applicationContext ?: builder.context
    val httpDownloader: com.tonyodev.fetch2core.Downloader? = builder.downloader
    val concurrentLimit: Int = builder.concurrentLimit
    val autoRetryMaxAttempts: Int = builder.autoRetryMaxAttempts
    val retryOnNetworkGain: Boolean = builder.retryOnNetworkGain
    val progressReportingIntervalMillis: Long = builder.progressInterval
    val loggingEnabled: Boolean = builder.logging
    val hashCheckingEnabled: Boolean = builder.hashCheck

    class Builder(internal val context: android.content.Context) {
        internal var downloader: com.tonyodev.fetch2core.Downloader? = null
        internal var concurrentLimit = 1
        internal var autoRetryMaxAttempts = 0
        internal var retryOnNetworkGain = false
        internal var progressInterval = 2_000L
        internal var logging = false
        internal var hashCheck = false

        fun setHttpDownloader(downloader: com.tonyodev.fetch2core.Downloader) = apply { this.downloader = downloader }
        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = limit }
        fun enableLogging(enabled: Boolean) = apply { logging = enabled }
        fun setAutoRetryMaxAttempts(attempts: Int) = apply { autoRetryMaxAttempts = attempts }
        fun enableRetryOnNetworkGain(enabled: Boolean) = apply { retryOnNetworkGain = enabled }
        fun enableHashCheck(enabled: Boolean) = apply { hashCheck = enabled }
        fun setProgressReportingInterval(millis: Long) = apply { progressInterval = millis }
        fun build() = FetchConfiguration(this)
    }
}
