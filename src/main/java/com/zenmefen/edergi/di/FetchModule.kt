/*
 * Creates the Fetch download engine on its own OkHttp client and routes its callbacks.
 * provideFetch wraps the @FetchOkHttpClient client in a sequential downloader, applies queue and
 * retry limits, and attaches the listener before returning. The listener splits downloads by tag.
 * Partial-page downloads report completion and errors to DownloadManager. Other downloads become
 * DownloadEventPayload events on the app event bus and are only logged on error.
 */
package com.zenmefen.edergi.di

import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

import com.zenmefen.edergi.data.network.RefreshLockInterceptor
import com.zenmefen.edergi.data.network.DownloadInterceptor

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.managers.DownloadManager
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock

import app.crypto.ErrorReporter
import app.download.payload.DownloadEventPayload

import app.startup2.StartupHelper

import app.events.EventBusApplication

import java.util.concurrent.TimeUnit

import kotlin.annotation.AnnotationRetention

import okhttp3.logging.HttpLoggingInterceptor

object FetchModule {

    interface FetchModuleInterface {
        val fetch: Fetch
    }

    private fun prepareFetchListeners(fetch: Fetch) {
        fetch.addListener(object : FetchListener {
            override fun onAdded(download: Download) {
            }

            override fun onCompleted(download: Download) {
                // A tagless download is ignored here, because DownloadIdentifier.from needs the
                // tag.
                val tag = download.tag ?: return
                if (isPartial(download)) {
                    DownloadManager.onPartialPageCompleted(download)
                } else {
                    val identifier = DownloadIdentifier.from(tag)
                    val payload = DownloadEventPayload(DownloadStatus.Downloaded, identifier)
                    EventBusApplication.sendEvent(Emag.getAppContext(), StartupHelper.vy(), payload, 0)
                }
            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                // There is no tag check here, and isPartial returns false for a null tag, so a
                // tagless download falls to the logging branch.
                if (isPartial(download)) {
                    DownloadManager.onPartialPageError(download, error)
                } else {
                    ErrorReporter.logError(5, StartupHelper.gl(), "Download error : $error")
                }
            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {
                // Progress 100 is skipped so the finished state is reported once, by onCompleted,
                // rather than also as Downloading(100).
                if (download.progress == 100) {
                    return
                }

                val tag = download.tag ?: return
                // Partial-page downloads get no progress events; only their completion and errors
                // reach DownloadManager.
                if (isPartial(download)) {
                    return
                }
                val identifier = DownloadIdentifier.from(tag)
                val payload = DownloadEventPayload(DownloadStatus.Downloading(download.progress), identifier)
                EventBusApplication.sendEvent(Emag.getAppContext(), StartupHelper.fx(), payload, 0)
            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            }

            override fun onCancelled(download: Download) {
            }

            override fun onRemoved(download: Download) {
            }

            override fun onPaused(download: Download) {
            }

            override fun onWaitingNetwork(download: Download) {
            }

            override fun onDeleted(download: Download) {
            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {
            }

            override fun onResumed(download: Download) {
            }
        })
    }

    // A download is partial when its tag carries the partial-page marker
    private fun isPartial(download: Download): Boolean {
        val tag = download.tag ?: return false
        return tag.contains(StartupHelper.yn())
    }

    fun provideFetch(@FetchOkHttpClient client: okhttp3.OkHttpClient): Fetch {
        // Runs at most 3 downloads at once, each fetched as one sequential stream. Each is retried
        // up to 30 times and again when the network returns. Progress fires about every 800 ms,
        // which bounds how often onProgress posts events.
        val fetchConfiguration = FetchConfiguration.Builder(Emag.getAppContext())
            .setHttpDownloader(OkHttpDownloader(client, Downloader.FileDownloaderType.SEQUENTIAL))
            .setDownloadConcurrentLimit(3)
            .enableLogging(true)
            .setAutoRetryMaxAttempts(30)
            .enableRetryOnNetworkGain(true)
            .enableHashCheck(true)
            .setProgressReportingInterval(800)
            .build()

        val fetchLocal = Fetch.getInstance(fetchConfiguration)
        // The listener is attached before the instance is returned, so callers never enqueue on an
        // unwired Fetch.
        prepareFetchListeners(fetchLocal)
        return fetchLocal
    }

    @FetchOkHttpClient
    fun provideFetchClient(
        downloadInterceptor: DownloadInterceptor,
        refreshLockInterceptor: RefreshLockInterceptor
    ): okhttp3.OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        // Timeouts are far shorter than the API client's: 5 s to connect and 15 s between reads,
        // with Fetch's 30 auto-retries on top.
        return okhttp3.OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(refreshLockInterceptor)
            .addInterceptor(downloadInterceptor)
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * BINARY retention keeps the qualifier in the class file but hides it from runtime reflection.
     * It marks this client so provideFetch receives it instead of the API client.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class FetchOkHttpClient
}
