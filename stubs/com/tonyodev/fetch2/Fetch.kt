/*
 * Downloads, the running set and the fields of each download are changed under one lock. Listeners
 * get copies taken under that lock and posted to the main thread. Each enqueue, status change,
 * delete and finished run ends in startNext, which hands the highest-priority queued downloads to
 * pooled threads. Unlike the real Fetch, no code here reads a request's networkType or the
 * configuration's network retry, hash check or logging settings, so a download never waits for a
 * network and its file is never checked.
 */
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/*
 * Stand-in for the Fetch2 download manager (not served): a small working download queue. Requests
 * are kept by id, run at most concurrentLimit at a time (higher priority first, then in order)
 * through the configured Downloader (OkHttp), written to their file, resumed from the bytes
 * already on disk (a Range header; a server that answers 200 instead gets the file rewritten),
 * retried up to autoRetryMaxAttempts, and paused, resumed, cancelled or deleted on request.
 * Listeners and result callbacks run on the main thread. Downloads are kept in memory only.
 */
interface Fetch {
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun getDownloads(func: Func<List<Download>>): Fetch
    fun getDownloadsByTag(tag: String, func: Func<List<Download>>): Fetch
    fun pause(id: Int): Fetch
    fun resume(id: Int): Fetch
    fun cancel(id: Int): Fetch
    fun delete(id: Int): Fetch
    fun addListener(listener: FetchListener): Fetch
    fun close()

    companion object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}

private data class DownloadInfo(
    override val request: Request,
    override var status: Status = Status.NONE,
    override var error: Error = Error.NONE,
    override var downloaded: Long = 0,
    override var total: Long = -1,
    val order: Long = 0
) : Download {
    override val id get() = request.id
    override val url get() = request.url
    override val file get() = request.file
    override val group get() = request.groupId
    override val tag get() = request.tag
    override val progress: Int
        get() = when {
            status == Status.COMPLETED -> 100
            total > 0 -> (downloaded * 100 / total).toInt()
            else -> -1
        }
}

class FetchImpl(private val configuration: FetchConfiguration) : Fetch {
    private val downloader: Downloader = configuration.httpDownloader ?: OkHttpDownloader(null)
    private val listeners = CopyOnWriteArrayList<FetchListener>()
    private val main = Handler(Looper.getMainLooper())
    private val workers = Executors.newCachedThreadPool()
    private val lock = Any()
    private val downloads = LinkedHashMap<Int, DownloadInfo>()
    private val running = HashSet<Int>()
    private var counter = 0L

    private fun snapshot(info: DownloadInfo): Download = synchronized(lock) { info.copy() }

    private fun notify(info: DownloadInfo, event: (FetchListener, Download) -> Unit) {
        val download = snapshot(info)
        main.post { listeners.forEach { event(it, download) } }
    }

    private fun <R> answer(func: Func<R>?, result: R) {
        if (func != null) main.post { func.call(result) }
    }

    /**
     * func2 is never called here, since enqueue cannot fail in this stub, while the real Fetch
     * calls it with an Error when enqueuing fails.
     */
    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val info = synchronized(lock) {
            // A request with the id of a kept download replaces it and starts from the beginning.
            downloads.remove(request.id)
            File(request.file).delete()
            DownloadInfo(request, Status.QUEUED, order = counter++).also { downloads[request.id] = it }
        }
        notify(info) { l, d -> l.onAdded(d) }
        notify(info) { l, d -> l.onQueued(d, false) }
        answer(func, request)
        startNext()
        return this
    }

    override fun getDownloads(func: Func<List<Download>>): Fetch {
        answer(func, synchronized(lock) { downloads.values.map { it.copy() } })
        return this
    }

    override fun getDownloadsByTag(tag: String, func: Func<List<Download>>): Fetch {
        answer(func, synchronized(lock) { downloads.values.filter { it.tag == tag }.map { it.copy() } })
        return this
    }

    private fun change(id: Int, from: Set<Status>, to: Status, event: (FetchListener, Download) -> Unit): Fetch {
        val info = synchronized(lock) {
            downloads[id]?.takeIf { it.status in from }?.also { it.status = to }
        } ?: return this
        notify(info) { l, d -> event(l, d) }
        startNext()
        return this
    }

    override fun pause(id: Int) =
        change(id, setOf(Status.QUEUED, Status.DOWNLOADING, Status.ADDED), Status.PAUSED) { l, d -> l.onPaused(d) }

    override fun resume(id: Int) =
        change(id, setOf(Status.PAUSED), Status.QUEUED) { l, d -> l.onResumed(d); l.onQueued(d, false) }

    override fun cancel(id: Int) =
        change(id, setOf(Status.QUEUED, Status.DOWNLOADING, Status.ADDED, Status.PAUSED, Status.FAILED), Status.CANCELLED) { l, d -> l.onCancelled(d) }

    override fun delete(id: Int): Fetch {
        val info = synchronized(lock) { downloads.remove(id)?.also { it.status = Status.DELETED } } ?: return this
        File(info.file).delete()
        notify(info) { l, d -> l.onDeleted(d) }
        startNext()
        return this
    }

    override fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    /**
     * Here close only stops the worker threads, interrupting running downloads, and queries still
     * answer afterwards; the real Fetch marks the instance closed and throws on any later call.
     */
    override fun close() {
        workers.shutdownNow()
    }

    private fun startNext() {
        val toStart = synchronized(lock) {
            val free = configuration.concurrentLimit.coerceAtLeast(1) - running.size
            downloads.values.filter { it.status == Status.QUEUED && it.id !in running }
                .sortedWith(compareByDescending<DownloadInfo> { it.request.priority.value }.thenBy { it.order })
                .take(free.coerceAtLeast(0))
                .onEach { running.add(it.id); it.status = Status.DOWNLOADING }
        }
        toStart.forEach { info -> workers.execute { run(info) } }
    }

    private fun run(info: DownloadInfo) {
        notify(info) { l, d -> l.onStarted(d, emptyList(), 1) }
        val attempts = (if (info.request.autoRetryMaxAttempts > 0) info.request.autoRetryMaxAttempts
            else configuration.autoRetryMaxAttempts).coerceAtLeast(0)
        var failure: Pair<Error, Throwable?>? = null
        for (attempt in 0..attempts) {
            failure = try {
                transfer(info)
            } catch (e: Exception) {
                (if (e is java.net.SocketTimeoutException) Error.CONNECTION_TIMED_OUT else Error.UNKNOWN) to e
            }
            if (failure == null || info.status != Status.DOWNLOADING) break
            Thread.sleep(200)
        }
        val ended = synchronized(lock) {
            running.remove(info.id)
            when {
                info.status != Status.DOWNLOADING -> null
                failure == null -> Status.COMPLETED
                else -> Status.FAILED
            }?.also { info.status = it; if (failure != null) info.error = failure.first }
        }
        when (ended) {
            Status.COMPLETED -> notify(info) { l, d -> l.onCompleted(d) }
            Status.FAILED -> notify(info) { l, d -> l.onError(d, failure!!.first, failure.second) }
            else -> Unit
        }
        startNext()
    }

    /** One try: null when the whole file is on disk, or why it is not. Stops early on pause or cancel. */
    private fun transfer(info: DownloadInfo): Pair<Error, Throwable?>? {
        val file = File(info.file)
        file.parentFile?.mkdirs()
        val have = if (file.exists()) file.length() else 0L
        val headers = LinkedHashMap(info.request.headers)
        if (have > 0) headers["Range"] = "bytes=$have-"
        val response = downloader.execute(Downloader.ServerRequest(info.id, info.url, headers, info.file, info.tag))
            ?: return Error.UNKNOWN to null
        response.use {
            if (!response.isSuccessful) return Error.REQUEST_NOT_SUCCESSFUL to null
            val start = if (response.acceptsRanges) have else 0L
            synchronized(lock) {
                info.downloaded = start
                info.total = if (response.contentLength >= 0) start + response.contentLength else -1
            }
            val input = response.byteStream ?: return Error.UNKNOWN to null
            RandomAccessFile(file, "rw").use { out ->
                out.setLength(start)
                out.seek(start)
                val buffer = ByteArray(8192)
                var lastReport = 0L
                var startedAt = System.currentTimeMillis()
                while (true) {
                    if (info.status != Status.DOWNLOADING) return null
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    synchronized(lock) { info.downloaded += n }
                    val now = System.currentTimeMillis()
                    if (now - lastReport >= configuration.progressReportingIntervalMillis) {
                        lastReport = now
                        val elapsed = (now - startedAt).coerceAtLeast(1)
                        val speed = (info.downloaded - start) * 1000 / elapsed
                        val eta = if (speed > 0 && info.total > 0) (info.total - info.downloaded) * 1000 / speed else -1
                        notify(info) { l, d -> l.onProgress(d, eta, speed) }
                    }
                }
            }
            synchronized(lock) { if (info.total < 0) info.total = info.downloaded }
        }
        return null
    }
}
