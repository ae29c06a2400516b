/*
 * Serves app content (categories, discover pages, horoscopes and their interpretations, newspaper
 * headlines, newsletters, articles and issues) by choosing between a local data source and a
 * remote one. Most fetch methods run on a GlobalScope coroutine on Dispatchers.IO. They return
 * cached data when it is present and VersionCheck accepts the stored local and remote versions.
 * Otherwise they download, map the payload through ContentMapper, store the result locally and
 * deliver it on Dispatchers.Main. After a download, the category, horoscope, horoscope
 * interpretation and headline paths raise the saved local version to the remote one, while article
 * and issue fetches hand their coroutine body to separate block objects.
 */
package app.sync

import android.content.Context
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.NewsSegment
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.service.local.repository.RepositoryPrefsService
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Holds no state beyond the two data sources; cache freshness is read from RepositoryPrefsService
 * and VersionCheck. Callbacks from the coroutine fetches run on Dispatchers.Main, while
 * sortCategoriesByCode and the local fetchNewsletters callback run on the caller's thread.
 */
class ContentRepository(
    val remoteDataSource: ContentRemoteDataSource,
    val localDataSource: ContentLocalDataSource
) {

    // ======================
    // ARTICLE VIEW COUNTS
    // ======================

    fun getArticleViewCount(articleId: String?): Int? =
        localDataSource.getArticleViewCounts()
            .firstOrNull { it.articleId == articleId }
            ?.viewCount

    // ======================
    // CATEGORIES
    // ======================

    fun fetchCategories(callback: ((List<Category>) -> Unit)?) {
        // Work runs on the IO dispatcher; each exit path posts the callback through a child launch
        // on Dispatchers.Main and then leaves with return@launch, which ends the IO block without
        // cancelling that child.
        GlobalScope.launch(Dispatchers.IO) {

            // Called first, before the cache is read, so it runs on every call whichever branch is
            // taken later.
            ConnectionManager.fireConnectionEvent()

            val localCategories = localDataSource.getCategories()

            // An empty cache skips the version check and goes straight to the network path.
            if (localCategories.isNotEmpty()) {

                // Either version may be null when nothing is stored; both are handed to
                // VersionCheck as they are.
                val localVersion = RepositoryPrefsService.localResourceVersions.data?.categoryVersion
                val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data?.categoryVersion

                // Cache preferred
                if (VersionCheck.isLocalResourceAvailable(localVersion, remoteVersion)) {
                    // Cache hit: the stored categories go out unchanged and no network call is
                    // made.
                    launch(Dispatchers.Main) {
                        callback?.invoke(localCategories)
                    }
                    return@launch
                }
            }

            // Try remote
            if (ConnectionManager.isConnectedToInternet()) {

                // Reached only when the cache is empty or VersionCheck rejected it, and the device
                // reports a connection.
                val response = remoteDataSource.getCategories()
                val serverCategories = response.data

                // A missing payload yields an empty list rather than the cached categories, and
                // the cache is left untouched.
                if (serverCategories == null) {
                    launch(Dispatchers.Main) {
                        callback?.invoke(emptyList())
                    }
                    return@launch
                }

                // Server categories are mapped with ContentMapper.categories; this mapped list is
                // what gets stored and delivered.
                val merged = Ed.a_2.b(
                    ContentMapper::class.java
                ).categories(serverCategories)

                // The cache is written before the local version is raised, so on this path the
                // stored version never gets ahead of the stored categories.
                localDataSource.setCategories(merged)

                // Record a newer remote version locally
                val remoteValue = RepositoryPrefsService.remoteResourceVersions.data?.categoryVersion
                val localValue = RepositoryPrefsService.localResourceVersions.data?.categoryVersion
                // Nulls count as 0 and only a strictly higher remote value is saved: remote 5 with
                // local 3 saves 5, remote 3 with local 3 saves nothing, remote 2 with local null
                // saves 2.
                if ((remoteValue ?: 0) > (localValue ?: 0)) {
                    // Loads the whole local version set, changes only categoryVersion and saves it
                    // back, so other resources keep their versions.
                    val versions = VersionCheck.LocalVersions.load()
                    versions.categoryVersion = remoteValue ?: 0
                    VersionCheck.LocalVersions.save(versions)
                }

                if (callback != null) {
                    launch(Dispatchers.Main) {
                        // Delivers the mapped list, the same data the cache now holds.
                        callback(merged)
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    callback?.invoke(emptyList())
                }

            } else {
                // Offline, the cached list is returned even when VersionCheck rejected it; it is
                // empty when nothing was cached.
                launch(Dispatchers.Main) {
                    callback?.invoke(localCategories)
                }
            }
        }
    }

    /**
     * Reads categories synchronously and calls back on the caller's thread. Categories matching
     * orderedCodes come first in that order, then every other category in cache order; codes with
     * no match are skipped. Example: codes [b, a] over cached [a, b, c] give [b, a, c].
     */
    fun sortCategoriesByCode(orderedCodes: ArrayList<String>, callback: (List<Category>) -> Unit) {

        val categories = localDataSource.getCategoriesSync()
        val sorted = mutableListOf<Category>()

        // A code repeated in orderedCodes adds its category once per occurrence, since find
        // returns the same match each time.
        orderedCodes.forEach { code ->
            categories.find { it.categoryCode == code }?.let { sorted.add(it) }
        }

        // contains relies on Category equality, so a category already placed by code is not
        // appended a second time.
        categories.forEach { category ->
            if (!sorted.contains(category)) {
                sorted.add(category)
            }
        }

        callback(sorted)
    }

    // ======================
    // DISCOVER PAGES
    // ======================

    fun fetchDiscoverPages(callback: ((List<DiscoverPage>) -> Unit)?) {
        // Discover pages use no version check: an online call always downloads.
        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            val cached = localDataSource.getDiscoverPages()

            // Offline, the cache is returned as is, possibly empty.
            if (!ConnectionManager.isConnectedToInternet()) {
                launch(Dispatchers.Main) {
                    callback?.invoke(cached)
                }
                return@launch
            }

            val response = remoteDataSource.getDiscoverPage()
            val remotePages = response.data

            // A null payload gives an empty list; the cache keeps its previous pages.
            if (remotePages == null) {
                launch(Dispatchers.Main) {
                    callback?.invoke(emptyList())
                }
                return@launch
            }

            val mapped = Ed.a_2.b(ContentMapper::class.java).discoverPage(remotePages)

            // The mapped pages replace the cache before the callback is posted.
            localDataSource.setDiscoverPages(mapped)

            if (callback != null) {
                launch(Dispatchers.Main) {
                    callback(mapped)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                callback?.invoke(emptyList())
            }
        }
    }

    // ======================
    // HOROSCOPE INTERPRETATIONS
    // ======================

    fun fetchHoroscopeInterpretations(callback: ((List<HoroscopeInterpretation>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            val cached = localDataSource.getHoroscopeInterpretation()

            // Same cache rule as categories: only a non-empty cache is checked against the stored
            // versions.
            if (cached.isNotEmpty()) {

                val localVersion = RepositoryPrefsService.localResourceVersions.data
                    ?.horoscopeInterpretationVersion

                val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data
                    ?.horoscopeInterpretationVersion

                // Cache hit returns the stored interpretations and leaves the stored view counts
                // unchanged.
                if (VersionCheck.isLocalResourceAvailable(localVersion, remoteVersion)) {
                    launch(Dispatchers.Main) {
                        callback?.invoke(cached)
                    }
                    return@launch
                }
            }

            if (ConnectionManager.isConnectedToInternet()) {

                val response = remoteDataSource.getHoroscopeInterpretation()
                val remoteList = response.data

                // A null payload gives an empty list and leaves both the interpretations and their
                // view counts as stored.
                if (remoteList == null) {
                    launch(Dispatchers.Main) {
                        callback?.invoke(emptyList())
                    }
                    return@launch
                }

                val mapped = Ed.a_2.b(
                    ContentMapper::class.java
                ).horoscopeInterpretation(remoteList)

                localDataSource.setHoroscopeInterpretations(mapped)

                // Record a newer remote version locally
                val remoteValue = RepositoryPrefsService.remoteResourceVersions.data
                    ?.horoscopeInterpretationVersion
                val localValue = RepositoryPrefsService.localResourceVersions.data
                    ?.horoscopeInterpretationVersion
                // Nulls count as 0; the interpretation version is saved only when remote is
                // strictly higher, for example remote 4 over local 2.
                if ((remoteValue ?: 0) > (localValue ?: 0)) {
                    val versions = VersionCheck.LocalVersions.load()
                    versions.horoscopeInterpretationVersion = remoteValue ?: 0
                    VersionCheck.LocalVersions.save(versions)
                }

                // One view-count entry per mapped interpretation, built from its id and viewCount;
                // getHoroscopeInterpretationViewCount later searches these entries.
                val viewCounts = mapped.map {
                    HoroscopeInterpretationViewCount(it.id, it.viewCount)
                }

                // Written only on the download path, after the interpretations themselves have
                // been stored.
                localDataSource.setHoroscopeInterpretationViewCounts(viewCounts)

                if (callback != null) {
                    launch(Dispatchers.Main) {
                        callback(mapped)
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    callback?.invoke(emptyList())
                }

            } else {
                launch(Dispatchers.Main) {
                    callback?.invoke(cached)
                }
            }
        }
    }

    /**
     * Returns the first stored count whose id equals the argument, or null when none matches; a
     * null id matches an entry whose id is null.
     */
    fun getHoroscopeInterpretationViewCount(id: String?): Int? =
        localDataSource.getHoroscopeInterpretationViewCounts()
            .firstOrNull { it.horoscopeInterpretationId == id }
            ?.viewCount

    // ======================
    // HOROSCOPES
    // ======================

    fun fetchHoroscopes(callback: ((List<Horoscope>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            val cached = localDataSource.getHoroscopes()

            // Only a non-empty cache is compared against the stored horoscope versions.
            if (cached.isNotEmpty()) {

                val localVersion = RepositoryPrefsService.localResourceVersions.data
                    ?.horoscopeVersion

                val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data
                    ?.horoscopeVersion

                if (VersionCheck.isLocalResourceAvailable(localVersion, remoteVersion)) {
                    launch(Dispatchers.Main) {
                        callback?.invoke(cached)
                    }
                    return@launch
                }
            }

            if (ConnectionManager.isConnectedToInternet()) {

                val response = remoteDataSource.getHoroscopes()
                val remoteHoroscopes = response.data

                // A null payload gives an empty list rather than the cached horoscopes.
                if (remoteHoroscopes == null) {
                    launch(Dispatchers.Main) {
                        callback?.invoke(emptyList())
                    }
                    return@launch
                }

                val mapped = Ed.a_2.b(ContentMapper::class.java).horoscopes(remoteHoroscopes)

                localDataSource.setHoroscopes(mapped)

                // Record a newer remote version locally
                val remoteValue = RepositoryPrefsService.remoteResourceVersions.data?.horoscopeVersion
                val localValue = RepositoryPrefsService.localResourceVersions.data?.horoscopeVersion
                // Nulls count as 0; horoscopeVersion is saved only when remote is strictly higher.
                if ((remoteValue ?: 0) > (localValue ?: 0)) {
                    val versions = VersionCheck.LocalVersions.load()
                    versions.horoscopeVersion = remoteValue ?: 0
                    VersionCheck.LocalVersions.save(versions)
                }

                if (callback != null) {
                    launch(Dispatchers.Main) {
                        callback(mapped)
                    }
                    return@launch
                }

                launch(Dispatchers.Main) {
                    callback?.invoke(emptyList())
                }

            } else {
                // Offline, the cached horoscopes go out even if the version check rejected them.
                launch(Dispatchers.Main) {
                    callback?.invoke(cached)
                }
            }
        }
    }

    // ======================
    // ARTICLES
    // ======================

    fun fetchArticles(sortType: ContentSortType?, callback: Function1<*, Unit>?) {
        // The coroutine body is the ArticleSync object passed as block; this method only starts it
        // on Dispatchers.IO and returns at once.
        GlobalScope.launch(Dispatchers.IO, block = ArticleSync(this, sortType, callback, null))
    }

    fun fetchArticlesPaged(sortType: ContentSortType?, categoryId: Int?, page: Int?, callback: Function1<*, Unit>?) {
        // Like fetchArticles, but the EventCompletion block also receives categoryId and page.
        GlobalScope.launch(Dispatchers.IO, block = EventCompletion(this, sortType, callback, categoryId, page, null))
    }

    // ======================
    // ISSUE
    // ======================

    fun fetchIssue(issueId: String, callback: ((Issue?) -> Unit)?) {
        // Starts the FetchIssueAction block on Dispatchers.IO and returns at once; the result
        // comes only through that block.
        GlobalScope.launch(Dispatchers.IO, block = FetchIssueAction(this, issueId, callback, null))
    }

    // ======================
    // ISSUES
    // ======================

    fun fetchIssues(paperId: String?, month: String?, callback: ((List<Issue?>?) -> Unit)?) {
        // Starts the FetchIssuesAction block with paperId and month on Dispatchers.IO and returns
        // at once.
        GlobalScope.launch(Dispatchers.IO, block = FetchIssuesAction(this, paperId, month, callback, null))
    }

    // ======================
    // NEWSLETTERS
    // ======================

    fun fetchNewsletters(callback: (List<Newsletter>?) -> Unit) {

        // The local list is read on the caller's thread before anything else.
        val localNewsletters = localDataSource.getNewsLetters()

        // Only an empty cache starts a download; a non-empty cache is returned with no network
        // call.
        if (localNewsletters.isEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {

                // The request covers five days back from now: endDate is the current time and
                // startDate five days earlier, both formatted with the pattern from
                // StartupHelper.kf().
                val calendar = Calendar.getInstance()
                val formatter = SimpleDateFormat(app.startup2.StartupHelper.kf(), Locale.getDefault())

                val endDate = formatter.format(calendar.time)
                calendar.add(Calendar.DATE, -5)
                val startDate = formatter.format(calendar.time)

                val response = remoteDataSource.getVoiceNewsletter(startDate, endDate)
                val data = response.data

                // A null payload ends the coroutine with no second callback.
                if (data != null) {

                    val newsletters = Ed.a_2.b(
                        ContentMapper::class.java
                    ).newsLetter(data)

                    // Shared by every letter and cleared at each letter's start, so index segIndex
                    // - 1 refers to the previous segment of the same letter.
                    val tempSegments = mutableListOf<NewsSegment>()

                    val sortedNewsletters = newsletters
                        .sortedWith(NewsletterSortComparator())
                        .mapIndexed { paperIndex, letter ->

                            tempSegments.clear()

                            letter.newsSegments?.let { segments ->

                                var runningTime = 0f

                                // Times accumulate per letter: durations 3, 2 and 4 give start and
                                // end pairs 0 to 3, 3 to 5 and 5 to 9. A segment with null
                                // duration keeps its own times and does not advance runningTime,
                                // but is still added to tempSegments so indexes stay aligned.
                                segments.forEachIndexed { segIndex, segment ->

                                    segment.duration?.let { duration ->

                                        runningTime += duration

                                        // The start is the previous entry's end, or 0 when that
                                        // end is null.
                                        segment.startDuration =
                                            if (segIndex != 0)
                                                tempSegments[segIndex - 1].endDuration ?: 0f
                                            else 0f

                                        segment.endDuration = runningTime
                                    }

                                    tempSegments.add(
                                        segment.copy(
                                            startDuration = segment.startDuration,
                                            endDuration = segment.endDuration
                                        )
                                    )
                                }
                            }

                            letter.copy(newsSegments = tempSegments)
                            letter.copy(position = paperIndex)
                        }

                    // The sorted list replaces the cache before the second callback.
                    localDataSource.setNewsLetters(sortedNewsletters)

                    // Runs on the IO thread; the caller also gets the empty local list from the
                    // call below, so a successful download means two callbacks.
                    callback(sortedNewsletters)
                }
            }
        }

        // Runs on the caller's thread with whatever the cache held, including an empty list.
        callback(localNewsletters)
    }

    /**
     * Always downloads the last five days, with no cache or version check, and overwrites the
     * stored newsletters.
     */
    fun fetchVoiceNewsletters(callback: ((List<Newsletter>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            val calendar = Calendar.getInstance()
            val formatter = SimpleDateFormat(app.startup2.StartupHelper.kf(), Locale.getDefault())

            val endDate = formatter.format(calendar.time)
            calendar.add(Calendar.DATE, -5)
            val startDate = formatter.format(calendar.time)

            val response = remoteDataSource.getVoiceNewsletter(startDate, endDate)
            val data = response.data

            // A null payload gives an empty list, and the stored newsletters and saved selection
            // stay unchanged.
            if (data == null) {
                launch(Dispatchers.Main) {
                    callback?.invoke(emptyList())
                }
                return@launch
            }

            val newsletters = Ed.a_2.b(
                ContentMapper::class.java
            ).newsLetter(data)

            val tempSegments = mutableListOf<NewsSegment>()

            // Newsletters are ordered by NewsletterDateComparatorA, and each position comes from
            // its index in that order.
            val sortedNewsletters = newsletters
                .sortedWith(NewsletterDateComparatorA())
                .mapIndexed { paperIndex, letter ->

                    tempSegments.clear()

                    letter.newsSegments?.let { segments ->

                        var runningTime = 0f

                        // The first segment's length also includes the letter's introDuration:
                        // intro 1.5 with durations 3 and 2 gives 0 to 4.5 and 4.5 to 6.5.
                        segments.forEachIndexed { segIndex, segment ->

                            segment.duration?.let { duration ->

                                runningTime += if (segIndex == 0) {
                                    duration + (letter.introDuration ?: 0f)
                                } else {
                                    duration
                                }

                                segment.startDuration =
                                    if (segIndex != 0)
                                        // The start is the previous entry's end, or 0 when that
                                        // end is null.
                                        tempSegments[segIndex - 1].endDuration ?: 0f
                                    else 0f

                                segment.endDuration = runningTime
                            }

                            tempSegments.add(
                                segment.copy(
                                    startDuration = segment.startDuration,
                                    endDuration = segment.endDuration
                                )
                            )
                        }
                    }

                    letter.copy(newsSegments = tempSegments)
                    letter.copy(position = paperIndex)
                }

            // --- Stored newsletter selection ------------------------------

            val prefs = Emag.appContext
                .getSharedPreferences(app.startup2.StartupHelper.cz(), Context.MODE_PRIVATE)

            // The preference file and key names come from StartupHelper; a missing key gives null.
            val savedNewsletterId = prefs.getString(app.startup2.StartupHelper.nf(), null)

            // Without a saved id, the preference is left untouched.
            if (savedNewsletterId != null) {

                // If the saved id is not in the new list, targetPaperId is null and the filter
                // below keeps only letters whose paperId is null.
                val savedNewsletter = sortedNewsletters.firstOrNull { it.id == savedNewsletterId }

                val targetPaperId = savedNewsletter?.paperId

                // Of the letters sharing that paperId, the first in NewsletterDateComparatorB
                // order becomes the saved id.
                val matchingLetters = sortedNewsletters
                    .sortedWith(NewsletterDateComparatorB())
                    .filter { it.paperId == targetPaperId }

                // In SharedPreferences, putString with null removes the key, so no match clears
                // the saved selection; commit writes synchronously on this IO thread.
                prefs.edit()
                    .putString(app.startup2.StartupHelper.nf(), matchingLetters.firstOrNull()?.id)
                    .commit()
            }

            // --------------------------------------------------------------

            localDataSource.setNewsLetters(sortedNewsletters)

            if (callback != null) {
                launch(Dispatchers.Main) {
                    // Delivered after the selection and the cache have both been updated.
                    callback(sortedNewsletters)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                callback?.invoke(emptyList())
            }
        }
    }

    // ======================
    // NEWSPAPER HEADLINES
    // ======================

    fun fetchNewspaperHeadlines(callback: ((List<NewspaperHeadline>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            val cached = localDataSource.getNewspaperHeadlines()

            // The cache counts only when it holds more than two headlines; with two or fewer, the
            // version check is skipped.
            if (cached.size > 2) {

                val localVersion = RepositoryPrefsService.localResourceVersions.data
                    ?.newspaperHeadlineVersion

                val remoteVersion = RepositoryPrefsService.remoteResourceVersions.data
                    ?.newspaperHeadlineVersion

                if (VersionCheck.isLocalResourceAvailable(localVersion, remoteVersion)) {
                    launch(Dispatchers.Main) {
                        callback?.invoke(cached)
                    }
                    return@launch
                }
            }

            // Offline, the cache is returned even if it holds two or fewer entries or failed the
            // version check.
            if (!ConnectionManager.isConnectedToInternet()) {
                launch(Dispatchers.Main) {
                    callback?.invoke(cached)
                }
                return@launch
            }

            val response = remoteDataSource.getNewspaperHeadlines()
            val remoteIssues = response.data

            // A null payload gives an empty list; the cache, preview file and version stay as they
            // were.
            if (remoteIssues == null) {
                launch(Dispatchers.Main) {
                    callback?.invoke(emptyList())
                }
                return@launch
            }

            // The payload is mapped as issues, and each Issue's fields are then copied into a
            // NewspaperHeadline in constructor order.
            val issues = Ed.a_2.b(
                ContentMapper::class.java
            ).issues(remoteIssues)

            val headlines = issues.map {
                NewspaperHeadline(
                    it.id,
                    it.paperId,
                    it.date,
                    it.description,
                    it.size,
                    it.pageCount,
                    it.free,
                    it.paper,
                    it.additions
                )
            }

            // Headlines are stored before the preview work, so the cache is updated even if that
            // work fails later.
            localDataSource.setNewspaperHeadlines(headlines)

            val previewFile = File(
                "${Emag.appContext.cacheDir}${File.separator}newspaperHeadlineMerged.pdf"
            )

            // Removes any merged preview left in the cache directory; when no file exists, delete
            // returns false and that result is ignored.
            previewFile.delete()

            // Passes each headline's identifier, in list order, to DownloadManager.Previews with a
            // NoOpFileHandler.
            DownloadManager.Previews.createHeadlinePreview(
                headlines.map { it.identifier() },
                NoOpFileHandler()
            )

            // Record a newer remote version locally
            val remoteValue = RepositoryPrefsService.remoteResourceVersions.data
                ?.newspaperHeadlineVersion
            val localValue = RepositoryPrefsService.localResourceVersions.data
                ?.newspaperHeadlineVersion
            // Nulls count as 0; newspaperHeadlineVersion is saved only when remote is strictly
            // higher.
            if ((remoteValue ?: 0) > (localValue ?: 0)) {
                val versions = VersionCheck.LocalVersions.load()
                versions.newspaperHeadlineVersion = remoteValue ?: 0
                VersionCheck.LocalVersions.save(versions)
            }

            if (callback != null) {
                launch(Dispatchers.Main) {
                    callback(headlines)
                }
                return@launch
            }

            launch(Dispatchers.Main) {
                callback?.invoke(emptyList())
            }
        }
    }

    /**
     * Passes document to a new Bb.a_2, makes three calls on the body and its stream in fixed
     * order, then copies source.a() into the stream from D0(null). An IOException from the copy
     * reaches the caller after the finally block closes the output.
     */
    @Throws(IOException::class)
    fun createUploadBody(
        document: rb.b_2,
        source: rb.g_2
    ): Bb.a_2 {

        val body = Bb.a_2(document)
        val subtype = source.e()
        val stream = body.a

        stream.a.w0(lb.j_2.b3, subtype)
        body.e(source.d())
        stream.a.u0(lb.j_2.t1, 1)

        val output = stream.a.D0(null)

        try {
            // use closes the input after copying; both input and output are asserted non-null with
            // !!, so a null from source.a() or D0 throws NullPointerException, which passes
            // through after the finally block runs.
            source.a().use { input -> input!!.copyTo(output!!) }
        } finally {
            // The output is closed after the copy, whether or not the copy succeeds. The body is
            // returned after that.
            output?.close()
        }

        // Reached only after the copy completed and the output was closed.
        return body
    }
}
