/*
 * Downloads issue PDFs through the Fetch library, either as one whole-document request or as a
 * page-by-page partial session, and renders and caches page thumbnails and preview pages. A
 * partial session keeps a bounded window of page requests in flight, serves priority pages before
 * a sequential cursor, and is driven forward by onPartialPageCompleted and onPartialPageError,
 * which parse the page out of each download's tag. Sessions live in the shared sessions map from
 * downloadPaginatedPdf until no page is left to request or in flight; while one runs, other
 * groups' downloads are paused and then resumed. Files maps identifiers to paths under the app's
 * files and cache directories, Thumbnails renders pages to PNG with PdfRenderer on IO coroutines,
 * and Previews fetches single preview pages over HTTP and merges them with PDFBox. Every public
 * control method looks Fetch up per call and acts inside the callback Fetch answers with.
 */
package com.zenmefen.edergi.managers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.content.IssueAddition
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.LibraryStatus
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.PartialDownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.di.FetchModule
import com.zenmefen.edergi.di.RepositoryModule
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.Func
import entrypoint.resolveComponent
import app.events.EventBusHelper
import injection.resolveService
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import kotlin.collections.ArrayDeque
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.crypto.ErrorReporter
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import network.NetworkHelper
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import paths.PathUtils
import app.download.payload.PartialDownloadEventPayload
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.common.cdnUrl

/**
 * Holds no download state of its own beyond the sessions map and the headline-merge flag; each
 * operation resolves the Fetch instance anew and does its work in the callback Fetch answers with.
 */
object DownloadManager {
    /**
     * Event names passed to EventBusHelper.fireEvent2 so listeners can tell download events apart.
     */
    object Events {
        const val ON_DOWNLOAD_PROGRESS = "DownloadManager.onDownloadProgress"
        const val ON_DOWNLOAD_FINISH = "DownloadManager.onDownloadFinish"
        const val ON_PARTIAL_DOWNLOAD_FINISH = "DownloadManager.onPartialDownloadFinish"
        const val ON_DOWNLOAD_FAILED = "DownloadManager.onDownloadFailed"
    }

    /**
     * Builds the whole-document request that saves to Files.documentPath. Its tag is
     * identifier.getString(), which is the string that downloadStatus, pauseDownload,
     * resumeDownload, cancelDownload and delete pass to getDownloadsByTag, so all of them reach
     * this request.
     */
    fun request(identifier: DownloadIdentifier): Request {
        return Request(identifier.getUrl(), Files.documentPath(identifier)).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            autoRetryMaxAttempts = 20
            tag = identifier.getString()
            addHeader("appName", "e-dergi")
            addHeader("appVersion", "5.1.2")
            addHeader("OS", "Android")
            addHeader("Market", "GooglePlay")
            addHeader("deviceBrand", "${Build.BRAND} ${Build.MODEL}")
            addHeader("lang", "TR")
            addHeader("platform", "android")
            addHeader("contentId", identifier.getId())
            addHeader("deviceId", Build.ID)
        }
    }

    /**
     * Path layout for downloaded documents and thumbnails under filesDir/Emag and for previews
     * under cacheDir/Emag. Getters that end in a folder create it on demand; the thumbnail folder
     * getters do not, so the thumbnail writers create the parent folder themselves before writing.
     */
    object Files {
        /**
         * The file name is the type's prefix followed by the id, e.g. prefix P and id 42 give
         * P42.pdf.
         */
        private fun fileName(identifier: DownloadIdentifier): String {
            return identifier.getType().getPrefix() + identifier.getId() + ".pdf"
        }

        /**
         * Recomputed on every access, so the Emag folder is re-created if it was deleted while the
         * app runs.
         */
        private val rootFolder: String
            get() {
                val context = Emag.AppContextHolder.getAppContext()
                val root = "${context.filesDir.absolutePath}/Emag"
                val folder = File(root)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                return root
            }

        private fun getCacheRootFolder(): String {
            val context = Emag.AppContextHolder.getAppContext()
            val root = "${context.cacheDir.absolutePath}/Emag"
            val folder = File(root)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return root
        }

        private fun documentFolder(identifier: DownloadIdentifier): String {
            // Whole documents are grouped by the type's folder name under the pdf folder.
            val folder = File("$pdfFoldr/${identifier.getType().getFolder()}")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder.absolutePath
        }

        private fun previewDocumentsFolder(identifier: DownloadIdentifier): String {
            // Each identifier gets its own cache folder holding its single-page preview files.
            val folder = File("${getCachePDFFolder()}/${identifier.getType().getFolder()}/${identifier.getId()}")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder.absolutePath
        }

        /**
         * Not created here; cratePreviewThumbnail creates the parent folder before writing into
         * it.
         */
        fun previewThumbsFolder(identifier: DownloadIdentifier): String {
            return "${getCacheThumbFolder()}/${identifier.getType().getFolder()}/${identifier.getId()}"
        }

        private val pdfFoldr: String
            get() = "$rootFolder/pdf"

        private fun getCachePDFFolder(): String {
            return "${getCacheRootFolder()}/pdf"
        }

        private val thumbFolder: String
            get() = "$rootFolder/thumbnails"

        private fun getCacheThumbFolder(): String {
            return "${getCacheRootFolder()}/thumbnails"
        }

        fun getScreenShotsFolder(): String {
            val folder = File("$rootFolder/screenShots")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder.absolutePath
        }

        fun documentPath(identifier: DownloadIdentifier): String {
            return documentFolder(identifier) + "/" + fileName(identifier)
        }

        /**
         * One file per preview page, named <id>_<page>.pdf. createPreview stores page 0 here but
         * fetches it from the server as page 1.
         */
        fun previewDocumentPath(identifier: DownloadIdentifier, page: Int): String {
            val validFolder = File(previewDocumentsFolder(identifier))
            if (!validFolder.exists()) {
                validFolder.mkdirs()
            }
            return "${validFolder}/${identifier.getId()}_${page}.pdf"
        }

        fun documentThumbsFolder(identifier: DownloadIdentifier): String {
            return "$thumbFolder/${identifier.getType().getFolder()}/${identifier.getId()}"
        }

        /**
         * Preview thumbnails carry the id in their name, as <id>_<page>.png.
         */
        fun previewPageThumbPath(identifier: DownloadIdentifier, page: Int): String {
            return "${previewThumbsFolder(identifier)}/${identifier.getId()}_${page}.png"
        }

        /**
         * Shared by partial and reading thumbnails: both look for and write <page>.png in the same
         * folder, so whichever renders first serves the other.
         */
        fun pageThumbPath(identifier: DownloadIdentifier, page: Int): String {
            return "${documentThumbsFolder(identifier)}/${page}.png"
        }
    }


    /**
     * State of one page-by-page download. Page numbers are 1-based (offerPriority accepts
     * 1..totalPages and the cursor starts at 1), windowSize caps how many pages are in flight at
     * once, and the callbacks are invoked from onPartialPageCompleted as pages arrive and when the
     * session ends.
     */
    data class PartialSession(
        val identifier: DownloadIdentifier,
        val baseUrl: String,
        val idForFiles: String,
        val groupId: Int,
        val customHeaders: Map<String, String>,
        val totalPages: Int,

        var windowSize: Int = 3,
        val additionId: String? = null,
        var firstTargetIndex: Int? = null,
        val onProgress: ((Float) -> Unit)? = null,
        val onPartialDownloadReady: ((Int, File) -> Unit)? = null,
        val onReadyToRead: ((List<File>) -> Unit)? = null,
        val onComplete: ((File?) -> Unit)? = null,
    ) {
        /**
         * Counts only pages that passed isValidPdf; it drives the progress percentage and decides
         * whether onReadyToRead runs.
         */
        var finishedCount: Int = 0
        /**
         * Page number to its validated file; toSortedMap later puts the files in page order.
         */
        val downloadedPages = mutableMapOf<Int, File>()
        /**
         * Pages enqueued and not yet completed or failed; its size is what maybeEnqueueMore
         * compares against windowSize.
         */
        val inFlight = mutableSetOf<Int>()
        /**
         * Fetch ids of other groups' downloads paused by pauseOthers; resumePaused resumes exactly
         * these ids and then clears the set.
         */
        val pausedOtherIds = mutableSetOf<Int>()
        /**
         * Sequential cursor; it only moves forward, so a page it has passed is returned again only
         * when it is offered as a priority.
         */
        var nextIndex = 1

        /**
         * Mirrors priorityQueue so that a page already waiting is not queued twice.
         */
        private val prioritySet = mutableSetOf<Int>()
        private val priorityQueue = ArrayDeque<Int>()

        /**
         * Ignores pages outside 1..totalPages and pages already queued. With totalPages 10,
         * offering 10 and 11 queues only 10, and offering 10 again does nothing until it has been
         * polled.
         */
        fun offerPriority(i: Int) {
            if (i in 1..totalPages && prioritySet.add(i)) {
                priorityQueue.addLast(i)
            }
        }

        /**
         * Drains the priority queue first, then the cursor, skipping pages already in flight or
         * downloaded, and returns null when neither has a page left. With 5 pages and priority 4
         * it returns 4, 1, 2, 3, then skips 4 if it is in flight or downloaded, then returns 5.
         */
        fun pollNextIndex(): Int? {
            while (priorityQueue.isNotEmpty()) {
                val i = priorityQueue.removeFirst()
                prioritySet.remove(i)
                if (i !in inFlight && !downloadedPages.containsKey(i)) {
                    return i
                }
            }
            while (nextIndex <= totalPages) {
                val i = nextIndex++
                if (i !in inFlight && !downloadedPages.containsKey(i)) return i
            }
            return null
        }
    }

    /**
     * Keyed by identifier.getString(), the same prefix that enqueue puts in front of "_page_" in
     * each tag. An entry is removed when its session ends, and later callbacks for its tags then
     * return early.
     */
    private val sessions = mutableMapOf<String, PartialSession>()

    /**
     * Builds and enqueues the request for one page of a session and marks that page in flight.
     */
    private fun enqueue(
        session: PartialSession,
        pageIndex: Int
    ) {
        val fetch =
            resolveService(Emag,
                FetchModule.FetchModuleInterface::class.java).fetch

        val id = session.identifier.getString()

        // The page number is appended as a path segment, e.g. base .../123 and page 4 give
        // .../123/4, followed by ?additionId=<encoded> when an addition id is set.
        var url = "${session.baseUrl}/${pageIndex}"
        session.additionId?.let { a ->
            val encoded = URLEncoder.encode(a, "UTF-8")
            // Uses & when the base already carries a query string, so the addition id never adds a
            // second ?.
            val sep = if (url.contains("?")) "&" else "?"
            url += "${sep}additionId=${encoded}"
        }

        // Pages are saved flat in cacheDir as <idForFiles>_page_<n>.pdf.
        val saveTo = File(
            Emag.AppContextHolder.getAppContext().cacheDir,
            "${session.idForFiles}_page_${pageIndex}.pdf"
        ).absolutePath

        val req = Request(url, saveTo).apply {
            priority = Priority.HIGH
            networkType = NetworkType.ALL
            // onPartialPageCompleted and onPartialPageError split this tag at its last "_page_" to
            // find the session and the page. The groupId lets pauseOthers leave this session's own
            // pages alone and lets cancelAllDownloads and resumeOtherDownloads exclude them.
            tag = "${id}_page_${pageIndex}"
            groupId = session.groupId
            // Caller headers go first, followed by the fixed app headers that request also sends.
            session.customHeaders.forEach { (k, v) -> addHeader(k, v) }
            addHeader("appName", "e-dergi")
            addHeader("appVersion", "5.1.2")
            addHeader("OS", "Android")
            addHeader("Market", "GooglePlay")
            addHeader("deviceBrand", "${Build.BRAND} ${Build.MODEL}")
            addHeader("lang", "TR")
            addHeader("platform", "android")
            addHeader("contentId", session.identifier.getId())
            addHeader("deviceId", Build.ID)
        }

        // Marked in flight before enqueueing so that the loop in maybeEnqueueMore counts this page
        // when it checks the window again.
        session.inFlight.add(pageIndex)

        fetch.enqueue(req)
    }

    /**
     * Fills the window up to windowSize. With windowSize 3 and one page in flight it enqueues two
     * more; it stops early once pollNextIndex has nothing left.
     */
    private fun maybeEnqueueMore(session: PartialSession) {
        while (session.inFlight.size < session.windowSize) {
            val next = session.pollNextIndex() ?: break
            enqueue(session, next)
        }
    }

    /**
     * Handles a finished Fetch download that belongs to a partial session: it records a valid
     * page, reports progress, refills the window, and ends the session once nothing remains.
     */
    @JvmStatic
    fun onPartialPageCompleted(download: Download) {
        // Downloads without a tag are ignored.
        val tag = download.tag ?: return

        // A tag of abc_page_7 gives key abc and page 7. A tag without "_page_" yields the whole
        // tag for both parts, so it only gets past here if that tag parses as a number and also
        // names a session.
        val idForFiles = tag.substringBeforeLast("_page_")
        val pageIndex = tag.substringAfterLast("_page_").toIntOrNull() ?: return


        // No session means the session has already ended or the download is not part of one.
        val session = sessions[idForFiles] ?: return

        val f = File(download.file)

        // The window slot is freed before the file is checked, so both a valid and an invalid page
        // let another request start.
        session.inFlight.remove(pageIndex)

        // An invalid page is not stored or counted; it is requested again only if it is later
        // offered as a priority.
        if (f.exists() && isValidPdf(f)) {
            session.downloadedPages[pageIndex] = f
            session.finishedCount += 1

            // Reaching the preferred start page widens the window from 1 to at least 3. With
            // preferred start 7 of 20, once 7 arrives the refill enqueues 8 from the priority
            // queue, then 1 and 2 from the cursor.
            if (session.firstTargetIndex != null && pageIndex == session.firstTargetIndex) {
                session.windowSize = maxOf(session.windowSize, 3)
                session.firstTargetIndex = null
            }

            session.onPartialDownloadReady?.invoke(pageIndex, f)

            // Percentage of validated pages, e.g. 4 of 20 gives 20.0.
            val progress = session.finishedCount.toFloat() / session.totalPages * 100f
            session.onProgress?.invoke(progress)

            // The payload's progress field carries the page number, not a percentage.
            val data = PartialDownloadEventPayload()
            data.status = PartialDownloadStatus.Downloaded
            data.identifier = session.identifier
            data.progress = pageIndex
            data.path = f.absolutePath

            EventBusHelper.fireEvent2(
                Emag.AppContextHolder.getAppContext(),
                Events.ON_PARTIAL_DOWNLOAD_FINISH,
                data,
                0
            )

            // The window is refilled before the emptiness check, so the session ends only when no
            // page could be added.
            maybeEnqueueMore(session)

            // Reached once no page is left to request or in flight. The files are passed in page
            // order only when every page has validated, and onComplete always receives null here.
            if (session.inFlight.isEmpty()) {
                if (session.finishedCount == session.totalPages) {
                    val ordered = session.downloadedPages.toSortedMap().values.toList()
                    session.onReadyToRead?.invoke(ordered)
                }
                session.onComplete?.invoke(null)
                // Resumes the other groups' downloads that were paused when the session started.
                resumePaused(
                    resolveComponent(
                        FetchModule.FetchModuleInterface::class.java,
                        Emag.AppContextHolder.getAppContext()
                    ).fetch,
                    session
                )
                sessions.remove(idForFiles)
            }
        } else {
            maybeEnqueueMore(session)
            // With nothing left to request or in flight, the session ends as in onPartialPageError.
            if (session.inFlight.isEmpty()) {
                resumePaused(
                    resolveService(Emag, FetchModule.FetchModuleInterface::class.java).fetch,
                    session
                )
                session.onComplete?.invoke(null)
                sessions.remove(idForFiles)
            }
        }
    }

    /**
     * Handles a failed page download. It logs the failure and frees the page's window slot; the
     * failed page is not re-offered here, so it is requested again only through a later priority.
     */
    @JvmStatic
    fun onPartialPageError(download: Download, error: com.tonyodev.fetch2.Error) {
        val tag = download.tag ?: return
        val idForFiles = tag.substringBeforeLast("_page_")

        val session = sessions[idForFiles] ?: return

        // If the page number cannot be parsed, inFlight keeps that entry.
        val index = tag.substringAfterLast("_page_").toIntOrNull()
        if (index != null) session.inFlight.remove(index)
        ErrorReporter.logError(
            5,
            "Download Error",
            "Partial page error ${download.tag}: ${error.name} - ${error.value}"
        )

        maybeEnqueueMore(session)
        // maybeEnqueueMore has already run, so this is true only when no page is left to request
        // or in flight. The session then ends, paused downloads resume, and onComplete
        // receives null.
        if (session.inFlight.isEmpty()) {
            resumePaused(
                resolveService(Emag, FetchModule.FetchModuleInterface::class.java).fetch,
                session
            )
            session.onComplete?.invoke(null)
            sessions.remove(idForFiles)
        }
    }

    // Pauses running downloads of other groups while the partial session loads its pages.
    private fun pauseOthers(fetch: Fetch, session: PartialSession) {
        // The pausing happens inside the callback that Fetch answers with, so it may take effect
        // after downloadPaginatedPdf has already enqueued its first pages.
        fetch.getDownloads(DownloadSessionCallback(fetch, session))
    }

    /**
     * Chooses other groups' downloads that are running, queued or added, and records each paused
     * id so that resumePaused later resumes exactly those.
     */
    private fun DownloadSessionCallback(
        fetch: Fetch,
        session: PartialSession
    ): Func<List<Download>> {
        return Func { downloadList: List<Download> ->
            val toPause = mutableListOf<Download>()
            for (d in downloadList) {
                if (d.group != session.groupId &&
                    (d.status == Status.DOWNLOADING || d.status == Status.QUEUED || d.status == Status.ADDED)
                ) {
                    toPause.add(d)
                }
            }
            for (d in toPause) {
                fetch.pause(d.id)
                session.pausedOtherIds.add(d.id)
            }
        }
    }

    /**
     * Clearing the set after resuming means that a second call for the same session resumes
     * nothing.
     */
    private fun resumePaused(fetch: Fetch, session: PartialSession) {
        for (id in session.pausedOtherIds) {
            fetch.resume(id)
        }
        session.pausedOtherIds.clear()
    }


    /**
     * Starts a partial session: it logs the start, builds the session, pauses other groups'
     * downloads and enqueues the first window of pages. Progress, page readiness and completion
     * arrive later through the callbacks, driven by onPartialPageCompleted and onPartialPageError.
     */
    fun downloadPaginatedPdf(
        totalPages: Int?,
        issueId: String,
        additionId: String?,
        identifier: DownloadIdentifier?,
        onProgress: ((Float) -> Unit)? = null,
        onPartialDownloadReady: ((pageIndex: Int, file: File) -> Unit)? = null,
        onReadyToRead: ((List<File>) -> Unit)? = null,
        onComplete: ((File?) -> Unit)? = null,
        customHeaders: Map<String, String> = emptyMap(),
        preferredStartIndex: Int? = null,
    ) {
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch
        if (additionId != null) {
            GenericEventManager.saveClientLog("Download_Addition_Start", "issueId $issueId - additionId : $additionId")
        } else {
            GenericEventManager.saveClientLog("Download_Issue_Start", "issueId $issueId")
        }
        GenericEventManager.postDownloadStartEvent(issueId, additionId)

        // The sessions key, matching the tag prefix that enqueue writes.
        val id = identifier?.getString() ?: ""
        // The issue id is appended to the partial-download URL, and page numbers are added after
        // it by enqueue.
        val base = (identifier?.getPartialDownloadUrl() ?: "") + issueId
        val filesKey = identifier?.getId() ?: "tmp"
        // Derived the same way as the exclusion group in cancelAllDownloads and
        // resumeOtherDownloads, from identifier.getId().hashCode(), so passing the same identifier
        // there spares this session's pages.
        val group = filesKey.hashCode()

        // A null identifier returns here, after the start logs and the start event have already
        // been posted. A null totalPages becomes 0, which leaves pollNextIndex nothing to return,
        // so no page is enqueued.
        val session = PartialSession(
            identifier = identifier ?: return,
            baseUrl = base,
            idForFiles = filesKey,
            groupId = group,
            customHeaders = customHeaders,
            totalPages = totalPages ?: 0,
            additionId = additionId,
            onProgress = onProgress,
            onPartialDownloadReady = onPartialDownloadReady,
            onReadyToRead = onReadyToRead,
            onComplete = onComplete
        )

        // With a preferred start, only that page loads at first (window 1) and the next page waits
        // in the priority queue until the window widens.
        if (preferredStartIndex != null) {
            session.firstTargetIndex = preferredStartIndex
            session.windowSize = 1
            session.offerPriority(preferredStartIndex)
            session.offerPriority(preferredStartIndex + 1)
        }

        // Stored before any page is enqueued, so a callback for the first page can always find its
        // session.
        sessions[id] = session
        if (session.totalPages > 0) pauseOthers(fetch, session)

        maybeEnqueueMore(session)
    }

    /**
     * Answers the status of the whole-document download found by identifier.getString(), through
     * DownloadListCallback.
     */
    fun downloadStatus(identifier: DownloadIdentifier, callback: ((DownloadStatus) -> Unit)?) {
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch
        fetch.getDownloadsByTag(
            identifier.getString(), DownloadListCallback(identifier, callback)
        )
    }


    /**
     * Cancels only downloads whose status is DOWNLOADING; queued and paused ones stay. Downloads
     * in the group derived from excludeIdentifier are skipped.
     */
    fun cancelAllDownloads(excludeIdentifier: DownloadIdentifier? = null) {
        val excludeGroupId = if (excludeIdentifier != null) excludeIdentifier?.getId()
            ?.hashCode() else null
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch

        val listener = Func { downloadList: List<Download> ->
            val nonExcluded = downloadList.filter {
                it.status == Status.DOWNLOADING && (excludeGroupId == null || (it.group != excludeGroupId))
            }
            for (download in nonExcluded) {
                fetch.cancel(download.id)
            }
        }
        fetch.getDownloads(listener)
    }


    /**
     * Maps the first download carrying the tag to a DownloadStatus; an empty or null list answers
     * None.
     */
    private fun DownloadListCallback(
        identifier: DownloadIdentifier,
        callback: ((DownloadStatus) -> Unit)?
    ): Func<List<Download>> {
        return Func<List<Download>> { downloadList ->
            if (!downloadList.isNullOrEmpty()) {
                val download = downloadList[0]
                when (download.status) {
                    Status.QUEUED, Status.DOWNLOADING, Status.ADDED -> {
                        callback?.invoke(DownloadStatus.Downloading(download.progress))
                    }

                    // Fetch reporting completion is not enough: the file at documentPath must also
                    // pass isValidPdf, so a deleted or damaged file reports None. With a null
                    // callback nothing is checked.
                    Status.COMPLETED -> {
                        if (callback != null) {
                            val path: String = Files.documentPath(identifier)
                            try {
                                val file = File(path)
                                if (isValidPdf(file)) {
                                    callback(DownloadStatus.Downloaded)
                                } else {
                                    callback(DownloadStatus.None)
                                }
                            } catch (exception: Exception) {
                                callback(DownloadStatus.None)
                            }
                        }
                    }

                    Status.PAUSED -> {
                        callback?.invoke(DownloadStatus.Paused(download.progress))
                    }

                    // Every ended or failed state is reported as None, which
                    // startOrResumeDownloads treats as "not started".
                    Status.CANCELLED, Status.REMOVED, Status.DELETED, Status.FAILED, Status.NONE -> {
                        callback?.invoke(DownloadStatus.None)
                    }
                }

            } else {
                callback?.invoke(DownloadStatus.None)
            }
        }
    }

    /**
     * Resumes every paused download outside the excluded group, not only those that a partial
     * session paused.
     */
    fun resumeOtherDownloads(excludeIdentifier: DownloadIdentifier? = null) {
        val excludeGroupId = if (excludeIdentifier != null) excludeIdentifier?.getId()
            ?.hashCode() else null
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch
        val listener = ResumeOtherDownloadsCallback(excludeGroupId, fetch)
        fetch.getDownloads(listener)
    }

    /**
     * Queues the page and its neighbours in the order p, p+1, p-1, p+2, p-2, and offerPriority
     * drops those out of range; for page 1 of 10 the queue gains 1, 2, 3. Nothing happens without
     * a running session for the identifier.
     */
    fun prioritizePartialPage(identifier: DownloadIdentifier?, pageIndex: Int) {
        val key = identifier?.getString() ?: return
        val ss = sessions[key] ?: return
        ss.offerPriority(pageIndex)
        ss.offerPriority(pageIndex + 1)
        ss.offerPriority(pageIndex - 1)
        ss.offerPriority(pageIndex + 2)
        ss.offerPriority(pageIndex - 2)
        maybeEnqueueMore(ss)
    }

    private fun ResumeOtherDownloadsCallback(
        excludeGroupId: Int?,
        fetch: Fetch
    ): Func<List<Download>> {
        return Func { downloadList: List<Download> ->
            val pausedOthers = downloadList.filter {
                it.status == Status.PAUSED && (excludeGroupId == null || (it.group != excludeGroupId))
            }
            for (download in pausedOthers) {
                fetch.resume(download.id)
            }
        }
    }

    /**
     * Resumes the first download carrying the identifier's tag, if there is one.
     */
    fun resumeDownload(identifier: DownloadIdentifier) {
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch
        fetch.getDownloadsByTag(
            identifier.getString(),
            ResumeDownloadCallback(fetch)
        )
    }

    private fun ResumeDownloadCallback(fetch: Fetch): Func<List<Download>> {
        return Func { downloadList ->
            if (!downloadList.isNullOrEmpty()) {
                fetch.resume(downloadList[0].request.id)
            }
        }
    }

    fun pauseDownload(identifier: DownloadIdentifier) {
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch
        fetch.getDownloadsByTag(
            identifier.getString(),
            PauseDownloadCallback(fetch)
        )
    }

    /**
     * Scans all downloads and cancels this identifier's whole-document download and its page
     * downloads; the session entry itself is not touched here.
     */
    fun cancelPartialDownload(identifier: DownloadIdentifier) {
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch
        val listener = Func { downloadList: List<Download> ->
            for (download in downloadList) {
                // Only this identifier's whole-issue tag and its "_page_" tags match.
                val tag = download.tag
                if (tag == identifier.getString() || tag?.startsWith("${identifier.getString()}_page_") == true) {
                    fetch.cancel(download.id)
                }
            }
        }
        fetch.getDownloads(listener)
    }

    /**
     * Cancels and then deletes the first download with the tag, so the record is also removed from
     * Fetch.
     */
    private fun CancelDownloadCallback(fetch: Fetch): Func<List<Download>> {
        return Func { downloadList ->
            if (!downloadList.isNullOrEmpty()) {
                fetch.cancel(downloadList[0].request.id)
                fetch.delete(downloadList[0].request.id)
            }
        }
    }


    /**
     * Pauses only a download that is running and below 100 percent; queued or already finished
     * ones are left alone.
     */
    private fun PauseDownloadCallback(fetch: Fetch): Func<List<Download>> {
        return Func { downloadList ->
            if (!downloadList.isNullOrEmpty()) {
                val download = downloadList[0]
                if (download.status == Status.DOWNLOADING && download.progress < 100) {
                    fetch.pause(download.request.id)
                }
            }
        }
    }

    /**
     * Removes the first download with the tag from Fetch.
     */
    private fun DeleteDownloadCallback(fetch: Fetch): Func<List<Download>> {
        return Func { downloadList ->
            if (!downloadList.isNullOrEmpty()) {
                fetch.delete(downloadList[0].request.id)
            }
        }
    }

    /**
     * Acts only on the first download found with the identifier's tag.
     */
    fun cancelDownload(identifier: DownloadIdentifier) {
        val fetch = resolveService(
            Emag,
            FetchModule.FetchModuleInterface::class.java
        ).fetch

        fetch.getDownloadsByTag(identifier.getString(), CancelDownloadCallback(fetch))
    }

    // The additions dialog runs its controls over all of an issue's additions at once.
    fun pauseDownloads(identifiers: List<DownloadIdentifier>) = identifiers.forEach { pauseDownload(it) }

    fun cancelDownloads(identifiers: List<DownloadIdentifier>) = identifiers.forEach { cancelDownload(it) }

    /**
     * Paused downloads resume; downloads that never started (or were cancelled or lost their file)
     * are queued; downloaded and running ones are left as they are.
     */
    fun startOrResumeDownloads(identifiers: List<DownloadIdentifier>) {
        downloadStatusList(identifiers) { statuses ->
            statuses.forEach { (identifier, status) ->
                when (status) {
                    is DownloadStatus.Paused -> resumeDownload(identifier)
                    DownloadStatus.None -> {
                        val fetch = resolveService(Emag, FetchModule.FetchModuleInterface::class.java).fetch
                        // A None status enqueues a fresh whole-document request; this includes a
                        // completed download whose file no longer validates.
                        fetch.enqueue(request(identifier))
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The status of every identifier, answered once all are known (on the main thread, as Fetch
     * answers); an empty list answers an empty map at once.
     */
    fun downloadStatusList(
        identifiers: List<DownloadIdentifier>,
        completion: (HashMap<DownloadIdentifier, DownloadStatus>) -> Unit
    ) {
        // Each answer adds one entry, and completion runs when the entry count reaches the list
        // size; three identifiers call completion on the third answer.
        val result = HashMap<DownloadIdentifier, DownloadStatus>()
        if (identifiers.isEmpty()) return completion(result)
        identifiers.forEach { identifier ->
            downloadStatus(identifier) { status ->
                result[identifier] = status
                if (result.size == identifiers.size) completion(result)
            }
        }
    }

    /**
     * The mean progress in percent over the additions: downloaded ones count 100, not started 0.
     */
    fun totalDownloadProgressForList(additions: List<IssueAddition>, completion: (Float) -> Unit) {
        // With Downloaded, Downloading(40) and None the mean is (100 + 40 + 0) / 3, about 46.7.
        downloadStatusList(additions.map { it.identifier() }) { statuses ->
            if (statuses.isEmpty()) return@downloadStatusList completion(0f)
            val sum = statuses.values.sumOf {
                when (it) {
                    DownloadStatus.Downloaded -> 100.0
                    is DownloadStatus.Downloading -> it.progress.toDouble()
                    is DownloadStatus.Paused -> it.progress.toDouble()
                    else -> 0.0
                }
            }
            completion((sum / statuses.size).toFloat())
        }
    }

    /**
     * Removes both the Fetch record and the document file. The file is deleted at once, while the
     * Fetch deletion runs when Fetch answers.
     */
    fun delete(identifier: DownloadIdentifier) {
        val fetch =
            resolveService(
                Emag,
                FetchModule.FetchModuleInterface::class.java
            ).fetch
        fetch.getDownloadsByTag(identifier.getString(), DeleteDownloadCallback(fetch))
        File(Files.documentPath(identifier)).delete()
    }

    /**
     * Records the issue or addition in the library as downloaded before enqueueing the
     * whole-document request, and posts download analytics.
     */
    fun download(
        identifier: DownloadIdentifier,
        issueId: String? = null,
        additionId: String? = null,
        paperId: String? = null,
        issueDate: Date? = null,
        additionName: String? = null,
    ) {
        val fetch =
            resolveService(
                Emag,
                FetchModule.FetchModuleInterface::class.java
            ).fetch
        val accountRepo =
            resolveComponent(
                RepositoryModule.RepositoryModuleInterface::class.java,
                Emag.AppContextHolder.getAppContext()
            ).accountRepo

        // An addition is recorded as an addition download, with an empty issue id when none is
        // given.
        if (additionId != null) {
            GenericEventManager.saveClientLog("Download_Addition_Start", "issueId $issueId - additionId : $additionId")
            accountRepo.addLibraryRecord(
                IssueLibraryStatus(
                    issueId = issueId ?: "",
                    status = LibraryStatus.Downloaded,
                    downloadDate = Date(),
                    paperId = paperId,
                    issueDate = issueDate,
                    additionName = additionName,
                    additionDownload = true,
                    additionId = additionId
                )
            )
        } else if (issueId != null) {
            // Paper-type download events are posted only when cached metadata exists for the paper
            // id.
            val paperMeta: PaperMeta? = CacheManager.getPaperMeta(paperId)
            paperMeta?.let {
                if (it.type == PaperType.Newspaper) {
                    GenericEventManager.postNewspaperDownloadEvent(it)
                }
                if (it.type == PaperType.Magazine) {
                    GenericEventManager.postMagazineDownloadEvent(it)
                }
            }
            GenericEventManager.saveClientLog("Download_Issue_Start", "issueId $issueId")
            accountRepo.addLibraryRecord(
                IssueLibraryStatus(
                    issueId = issueId,
                    status = LibraryStatus.Downloaded,
                    downloadDate = Date(),
                    paperId = paperId,
                    issueDate = issueDate,
                    additionName = null,
                    additionDownload = false,
                    additionId = null
                )
            )
        }
        // Posted in every branch, even when neither an addition id nor an issue id was given and
        // no library record was written.
        GenericEventManager.postDownloadStartEvent(issueId, additionId)
        fetch.enqueue(request(identifier))
    }

    // A file counts as a PDF when it starts with "%PDF-" and PdfRenderer can open it.
    fun isValidPdf(f: File): Boolean {
        return try {
            // Files shorter than 8 bytes are rejected without being read.
            if (!f.exists() || f.length() < 8) false
            else {
                val header = f.inputStream().use {
                    val b = ByteArray(5)
                    // This return leaves isValidPdf itself, because use is inline; after a short
                    // read the stream is still closed.
                    if (it.read(b) != 5) return false
                    String(b, Charsets.US_ASCII)
                }
                if (header != "%PDF-") return false
                // The renderer takes ownership of the descriptor and closes it when it is closed,
                // so the descriptor is closed by hand only when constructing the renderer fails.
                val pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY)
                try {
                    PdfRenderer(pfd).use { true }
                } catch (e: Exception) {
                    pfd.close()
                    false
                }
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Produces page images for the reader modes and caches them as PNG files, so that later calls
     * decode from disk instead of rendering again.
     */
    object Thumbnails {

        object Events {
            const val ON_THUMBNAIL_CREATED = "ThumbnailManager.onThumbnailCreated"
        }

        /**
         * Reading and PartialReading render a missing image on demand; every other mode only reads
         * an existing preview thumbnail.
         */
        fun getThumbnail(identifier: DownloadIdentifier, page: Int, mode: ReaderMode) =
            when (mode) {
                ReaderMode.Reading -> getReadingThumbnail(identifier, page)
                ReaderMode.PartialReading -> getPartialThumbnail(identifier, page)
                else -> getPreviewThumbnail(identifier, page)
            }

        /**
         * Returns the cached PNG when present. Otherwise it starts an asynchronous render whose
         * callback fills the Ref later, so this call returns the Ref's still-empty element, and
         * the result arrives through the completion and the posted event.
         */
        private fun getPartialThumbnail(identifier: DownloadIdentifier, page: Int): Bitmap? {
            val path = Files.pageThumbPath(identifier, page)
            return when {
                File(path).exists() -> BitmapFactory.decodeFile(path)
                else -> {
                    val thmb = Ref.ObjectRef<Bitmap>()
                    createThumbnail(identifier, page, getPartialThumbnailCallback(thmb))
                    thmb.element
                }
            }
        }

        private fun getPartialThumbnailCallback(thmb: Ref.ObjectRef<Bitmap>): (Bitmap) -> Unit = {
            thmb.element = it
        }

        /**
         * Never renders; preview thumbnails come only from cratePreviewThumbnail.
         */
        private fun getPreviewThumbnail(identifier: DownloadIdentifier, page: Int): Bitmap? {
            val path = Files.previewPageThumbPath(identifier, page)
            return when {
                File(path).exists() -> BitmapFactory.decodeFile(path)
                else -> null
            }
        }

        /**
         * Behaves like getPartialThumbnail but renders a scaled-down image.
         */
        private fun getReadingThumbnail(identifier: DownloadIdentifier, page: Int): Bitmap? {
            val path = Files.pageThumbPath(identifier, page)
            return when {
                File(path).exists() -> BitmapFactory.decodeFile(path)
                else -> {
                    val thmb = Ref.ObjectRef<Bitmap>()
                    createReadingThumbnail(identifier, page, getReadingThumbnailCallback(thmb))
                    thmb.element
                }
            }
        }

        private fun getReadingThumbnailCallback(thmb: Ref.ObjectRef<Bitmap>): (Bitmap) -> Unit = {
            thmb.element = it
        }

        /**
         * Renders the page of the whole document at full page size, writes it as PNG to
         * pageThumbPath, then calls completion on the main thread and posts the thumbnail event.
         * Any failure ends silently, with no file, no completion and no event.
         */
        private fun createThumbnail(
            identifier: DownloadIdentifier,
            pageIndex: Int,
            completion: (Bitmap) -> Unit
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ParcelFileDescriptor.open(
                        File(Files.documentPath(identifier)),
                        ParcelFileDescriptor.MODE_READ_ONLY
                    ).use {
                        with(PdfRenderer(it)) {

                            val bitmap = try {
                                val page = openPage(pageIndex)
                                try {
                                    Bitmap.createBitmap(
                                        page.width, page.height, Bitmap.Config.ARGB_8888
                                    ).also { bmp ->
                                        page.render(
                                            bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                        )
                                    }
                                } finally {
                                    page.close()
                                }
                            } finally {
                                // The renderer is closed before the file is written, since only
                                // the bitmap is still needed.
                                close()
                            }

                            val thumbFile = File(Files.pageThumbPath(identifier, pageIndex))
                            thumbFile.parentFile?.mkdirs()
                            FileOutputStream(thumbFile).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                out.flush()
                                out.close()
                            }

                            withContext(Dispatchers.Main) { completion(bitmap) }
                            postReadingThumbnailEvent(pageIndex, identifier)
                        }
                    }
                } catch (exception: Exception) {
                }
            }
        }

        /**
         * Like createThumbnail, but it shrinks the page by an integer factor before rendering.
         */
        private fun createReadingThumbnail(
            identifier: DownloadIdentifier, p: Int, completion: (Bitmap) -> Unit
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ParcelFileDescriptor.open(
                        File(Files.documentPath(identifier)),
                        ParcelFileDescriptor.MODE_READ_ONLY
                    ).use {
                        with(PdfRenderer(it)) {
                            // If the page cannot be opened, the renderer is closed before the
                            // exception goes on to the outer catch.
                            val page = try { openPage(p) } catch (e: Exception) { close(); throw e }
                            // Integer division: a width of 2500 gives scale 2 and a
                            // 1250-pixel-wide image, while 900 or 2047 give scale 1 and full size.
                            val scale = (page.width / 1024).coerceAtLeast(1)
                            val bitmap = Bitmap.createBitmap(
                                page.width / scale, page.height / scale, Bitmap.Config.ARGB_8888
                            )
                            try {
                                page.render(
                                    bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                )
                            } finally {
                                page.close()
                                close()
                            }

                            File(Files.pageThumbPath(identifier, p)).parentFile?.mkdirs()
                            FileOutputStream(File(Files.pageThumbPath(identifier, p))).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                out.flush()
                            }

                            withContext(Dispatchers.Main) { completion(bitmap) }
                            postReadingThumbnailEvent(p, identifier)
                        }
                    }
                } catch (exception: Exception) {
                }
            }
        }

        /**
         * Renders page 0 of the single-page preview file stored for p into previewPageThumbPath.
         * It has no completion and posts no event; callers find the image later through
         * getPreviewThumbnail.
         */
        fun cratePreviewThumbnail(identifier: DownloadIdentifier, p: Int) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ParcelFileDescriptor.open(
                        File(Files.previewDocumentPath(identifier, p)),
                        ParcelFileDescriptor.MODE_READ_ONLY
                    ).use {
                        with(PdfRenderer(it)) {
                            val page = try { openPage(0) } catch (e: Exception) { close(); throw e }
                            val scale = (page.width / 1024).coerceAtLeast(1)
                            val bitmap = Bitmap.createBitmap(
                                page.width / scale, page.height / scale, Bitmap.Config.ARGB_8888
                            )
                            try {
                                page.render(
                                    bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                )
                            } finally {
                                page.close()
                                close()
                            }

                            File(Files.previewPageThumbPath(identifier, p)).parentFile?.mkdirs()
                            FileOutputStream(File(Files.previewPageThumbPath(identifier, p))).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                out.flush()
                            }
                        }
                    }
                } catch (exception: Exception) {
                }
            }
        }

    }

    /**
     * Fetches single-page preview PDFs into the cache and merges the first pages of several
     * headlines into one PDF.
     */
    object Previews {
        object Events {
            const val ON_PREVIEW_CACHED = "PreviewManager.OnPreviewCached"
            const val ON_MERGED_HEADLINE_CREATED = "Previews.OnMergedHeadlineCreated"

        }


        /**
         * Fetches only preview page 0, then calls onComplete on the main thread whether or not the
         * fetch succeeded.
         */
        fun createPreviews(
            identifier: DownloadIdentifier,
            type: PaperType,
            onComplete: () -> Unit
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                createPreview(identifier, 0)
                withContext(Dispatchers.Main) {
                    onComplete()
                }
            }
        }

        /**
         * Asking for the path creates the preview folder as a side effect; a missing file gives
         * null.
         */
        fun getPreview(identifier: DownloadIdentifier, page: Int): File? {
            val file = File(Files.previewDocumentPath(identifier, page))
            return when {
                !file.exists() -> null
                else -> file
            }
        }

        /**
         * Guards createHeadlinePreview against concurrent merges; it is set there and cleared
         * either on an exception or by the headline routine, as described inside it.
         */
        @Volatile
        internal var isMergingHeadlines = false

        /**
         * Downloads one preview page unless a non-empty copy is already cached. Page 0 is fetched
         * from ..._1.pdf, because the server numbers pages from 1.
         */
        internal fun createPreview(identifier: DownloadIdentifier, page: Int) {
            val path = Files.previewDocumentPath(identifier, page)
            val file = File(path)
            val s = cdnUrl("preview/${identifier.getId()}/${identifier.getId()}") + "_" + (page + 1) + ".pdf"

            try {
                if (!file.exists() || file.length() <= 0) {
                    val dirPath = PathUtils.parentDirectory(file.absolutePath)
                    val dir = File(dirPath)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }

                    val url = URL(s)
                    val c = url.openConnection()
                    NetworkHelper.prepare(c)
                    (c as HttpURLConnection).apply {
                        requestMethod = StartupHelper.httpMethod()
                        connect()
                    }

                    try {
                        FileOutputStream(file).use { fos ->
                            c.inputStream.use { input ->
                                val buffer = ByteArray(1024)
                                var len: Int
                                // Copies in 1 KB blocks until read returns no more bytes.
                                while (input.read(buffer).also { len = it } > 0) {
                                    fos.write(buffer, 0, len)
                                }
                                fos.close()
                            }
                        }
                    } finally {
                        c.disconnect()
                    }
                }
            } catch (_: Exception) {
                // On any failure, ON_PREVIEW_CACHED is not fired and any partial file is removed.
                file.delete()
                return
            }

            // Fired both after a download and when the file was already cached, but never after a
            // failure.
            GlobalScope.launch(Dispatchers.Main) {
                EventBusHelper.fireEvent2(
                    Emag.AppContextHolder.getAppContext(),
                    Events.ON_PREVIEW_CACHED,
                    identifier,
                    0
                )
            }
        }

        /**
         * Merges the first preview pages of several headlines on an IO coroutine; the result goes
         * to completion only when the merge produced a file.
         */
        fun createHeadlinePreview(
            identifierList: List<DownloadIdentifier>,
            completion: ((File) -> Unit)?
        ) {
            // While a merge runs, a second call returns at once and its completion is never
            // called.
            if (isMergingHeadlines) return
            isMergingHeadlines = true
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Downloads each headline's first preview page, merges them and reports on the
                    // main thread (managers/CreateHeadlinePreview.kt), which clears the flag. A
                    // failed merge is not handed to completion; ON_MERGED_HEADLINE_CREATED tells it.
                    com.zenmefen.edergi.managers.createHeadlinePreview(identifierList) { file -> file?.let { completion?.invoke(it) } }
                } catch (exception: Exception) {
                    isMergingHeadlines = false
                }
            }
        }


        /**
         * Merges in groups of three through temporary files. Seven identifiers give chunks of 3, 3
         * and 1, written as tmpMerged_0 to tmpMerged_2, which are then merged into the final file.
         */
        internal fun mergeDownloadedFiles(identifierList: List<DownloadIdentifier>): File {
            if (identifierList.size <= 3) {
                // If <=3 files, merge directly
                return doMergeFiles(identifierList, "newspaperHeadlineMerged.pdf")
            }
            // Process in chunks of 3
            val tempMergedFiles = mutableListOf<File>()
            identifierList.chunked(3).forEachIndexed { index, chunk ->
                val mergedChunk = doMergeFiles(chunk, "tmpMerged_${index}.pdf")
                tempMergedFiles.add(mergedChunk)
            }

            return doMergeTempFiles(tempMergedFiles, "newspaperHeadlineMerged.pdf")
        }

        /**
         * Uses each identifier's page-0 preview only if it is larger than 100 bytes, so missing or
         * stub files are skipped. The output sits at a fixed name in cacheDir and is overwritten
         * on each call. On failure the output is deleted but its File is still returned, so
         * callers must check that it exists.
         */
        private fun doMergeFiles(identifierList: List<DownloadIdentifier>, fileName: String): File {
            val mergedFile = File("${Emag.AppContextHolder.getAppContext().cacheDir}${File.separator}$fileName")
            try {
                with(PDFMergerUtility()) {
                    identifierList.forEach { file ->
                        val path = getPreview(file, 0)
                        if (path != null && path.exists() && path.length() > 100) {
                            addSource(path)
                        }
                    }
                    destinationFileName = mergedFile.absolutePath
                    // Temp-file-only memory settings make PDFBox buffer the documents on disk
                    // rather than in the heap.
                    mergeDocuments(MemoryUsageSetting.setupTempFileOnly())
                }
            } catch (e: Exception) {
                ErrorReporter.logError(1, "Merge Error", e.message.toString())
                mergedFile.delete()
            }
            return mergedFile
        }

        /**
         * Like doMergeFiles, but it merges already merged chunk files and applies the same size
         * filter and the same failure handling.
         */
        private fun doMergeTempFiles(fileList: List<File>, fileName: String): File {
            val mergedFile = File("${Emag.AppContextHolder.getAppContext().cacheDir}${File.separator}$fileName")
            try {
                with(PDFMergerUtility()) {
                    fileList.forEach { file ->
                        if (file.exists() && file.length() > 100) {
                            addSource(file)
                        }
                    }
                    destinationFileName = mergedFile.absolutePath
                    mergeDocuments(MemoryUsageSetting.setupTempFileOnly())
                }
            } catch (e: Exception) {
                ErrorReporter.logError(1, "Merge Error", e.message.toString())
                mergedFile.delete()
            }
            return mergedFile
        }
    }

}
