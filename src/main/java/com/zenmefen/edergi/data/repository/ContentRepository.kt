/*
 * Fronts the remote and local content sources for the app's screens: issues, headlines, papers,
 * categories, articles, interviews, banners, horoscopes, view counts, the lottery and voice
 * newsletters. Most loaders launch on Dispatchers.IO and follow one of two shapes, then post the
 * callback on the main thread. In the first, the stored list is returned when it is non-empty and
 * its entry under Versions.Local.Generic is safe, or when the device is offline. Otherwise the
 * remote result is mapped with ContentMapper, written locally, and the version is marked updated.
 * In the second, an online-only call shows a snackbar when offline and never calls back. The file
 * also merges PDF pages pairwise side by side, and converts between issues and their headline and
 * suggestion forms.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.local.ContentLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.ContentRemoteDataSource
import com.zenmefen.edergi.data.mapper.ContentMapper
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.SuggestedIssue
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.entity.content.Newsletter
import com.zenmefen.edergi.data.model.entity.content.Lottery
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.entity.content.ReadIssue
import com.zenmefen.edergi.data.model.entity.content.UserArticleViewCount
import com.zenmefen.edergi.data.model.entity.content.UserHoroscopeInterpretationViewCount
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.form.PDFormXObject
import com.tom_roush.pdfbox.util.Matrix
import android.content.Context
import com.zenmefen.edergi.application.Emag
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

/**
 * Holds no state of its own beyond the two injected sources; cache freshness lives in
 * Versions.Local.Generic, and connectivity is read from ConnectionManager on each call.
 */
class ContentRepository @Inject constructor(
        private val remote: ContentRemoteDataSource,
        private val local: ContentLocalDataSource
) {

    /** The data sources, for the screens' own loaders. */
    val remoteDataSource: ContentRemoteDataSource get() = remote
    val localDataSource: ContentLocalDataSource get() = local
    /**
     * dao and localSource return the same local source as localDataSource, and remoteSource
     * returns the same remote source as remoteDataSource, so a caller may use any of these names.
     */
    val dao: ContentLocalDataSource get() = local
    val localSource: ContentLocalDataSource get() = local
    val remoteSource: ContentRemoteDataSource get() = remote

    /** The home feed's article and interview rows: up to count items from offset, in the sort order. */
    fun fetchArticles(sortType: ContentSortType?, function: ((List<Article>) -> Any?)?) =
        getArticles(null, sortType, 1000, 0) { function?.invoke(it) }

    /**
     * Reads through getInterviews with no category, so it follows the interview cache rule and
     * yields interview rows; count and offset reach only the remote request.
     */
    fun fetchArticlesPaged(sortType: ContentSortType?, count: Int?, offset: Int?, function: ((List<Article>) -> Any?)?) =
        getInterviews(null, sortType, count, offset) { function?.invoke(it) }
    /**
     * Adapts a callback returning Any? to the Unit callback of getCategories; a null function
     * still runs the load and refreshes the cache.
     */
    fun fetchCategories(function: ((List<Category>) -> Any?)?) = getCategories { function?.invoke(it) }
    /**
     * Like fetchCategories, a thin wrapper; the interpretation cache rule of
     * getHoroscopeInterpretation applies unchanged.
     */
    fun fetchHoroscopeInterpretations(function: ((List<HoroscopeInterpretation>) -> Any?)?) = getHoroscopeInterpretation { function?.invoke(it) }

    /** Newspapers again, for a page's refresh. */
    fun getNewPapers(function: ((List<Paper>) -> Unit)?) = getNewspapers(function)

    /** The issue screens' loads, answered as resources. */
    fun fetchIssues(paperId: String?, related: String?, completion: (Resource<List<Issue>>) -> Unit) =
        getIssues(paperId, related) { completion(Resource.success(it)) }

    /**
     * A missing issue becomes a success holding an empty list through listOfNotNull. When offline,
     * getIssue returns before calling back, so completion is not called.
     */
    fun fetchIssue(issueId: String, completion: (Resource<List<Issue>>) -> Unit) =
        getIssue(issueId) { completion(Resource.success(listOfNotNull(it))) }

    /**
     * Wraps whatever getNewspaperHeadlines yields, cached or fresh, as a success; an empty list
     * also arrives as a success, never as an error.
     */
    fun fetchNewspaperHeadlines(completion: (Resource<List<Issue>>) -> Unit) =
        getNewspaperHeadlines { completion(Resource.success(it)) }

    /** The newspaper headlines as headlines, for the headlines page. */
    fun getPapers(function: ((List<NewspaperHeadline>) -> Any?)?) =
        getNewspaperHeadlines { issues -> function?.invoke(issues.map { it.headline() }) }

    /**
     * The discover pages: fetched again whenever online (they have no version), the stored ones
     * when offline; no data gives an empty list. The callback runs on the main thread.
     */
    fun fetchDiscoverPages(function: ((List<DiscoverPage>) -> Any?)?) {
        // The work runs on IO, and the nested launch on Main is a child of this coroutine, so the
        // callback is posted only after the pages are read or stored.
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            // Offline always reads the stored pages. Online always asks remote, and a null payload
            // yields an empty list without touching the stored pages.
            val pages = if (!ConnectionManager.isConnectedToInternet()) local.getDiscoverPages()
            else remote.getDiscoverPage().data?.let { dto ->
                Mappers.getMapper(ContentMapper::class.java).discoverPage(dto).also { local.setDiscoverPages(it) }
            } ?: listOf()
            function?.let { launch(Dispatchers.Main) { it(pages) } }
        }
    }

    /** The discover pages, as the home feed's section asks for them. */
    fun getDiscoverItems(function: ((List<DiscoverPage>) -> Any?)?) = fetchDiscoverPages(function)

    /** The issues of [request] from remote, for a caller already off the main thread. */
    suspend fun getIssuesByIdList(request: GetIssuesByIdListRequest): Resource<List<Issue>> =
        Resource.success(remote.getIssuesByIdList(request).data?.let { Mappers.getMapper(ContentMapper::class.java).issues(it) })

    /**
     * Online-only lookup of a single issue; nothing is stored locally, and a null payload hands
     * null to the callback on Main.
     */
    fun getIssue(issueId: String, function: ((Issue?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                // When offline, a snackbar is shown in R.color.aqua and the coroutine returns, so
                // the callback is never invoked. The online-only loaders below repeat this shape.
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getIssue(issueId).data?.let { issue ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                // The mapper instance is fetched per call from MapStruct's Mappers factory, which
                // builds the mapper for the ContentMapper interface.
                val mappedIssue = mapper.issue(issue)

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedIssue)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(null)

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Fetches the issues for a paper and relation from remote only, with no cache read. It stores
     * the issues that are not headlines, then hands over the full mapped list.
     */
    fun getIssues(paperId: String?, relation: String?, function: ((List<Issue>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                // Same offline exit as getIssue: a snackbar and no callback.
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getIssues(paperId, relation).data?.let { issues ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                // Before the insert, the stored headlines are read synchronously on this IO
                // thread, and any issue whose id equals a headline id is left out.
                val mappedIssues = mapper.issues(issues)

                // INSERT ISSUES THAT ARE NOT HEADLINES
                local.insertIssues(
                        getNewspaperHeadlinesSync().let { headlines ->
                            mappedIssues.filter { issue ->
                                headlines.firstOrNull { it.id == issue.id } == null
                            }
                        }
                )

                // The callback gets every mapped issue, including those left out of the insert
                // because they match a headline.
                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedIssues)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no dispatcher switch.
     */
    fun insertIssue(issue: Issue) { local.insertIssue(issue) }

    /**
     * A blocking read of the stored headlines, used by getIssues while it is already on IO.
     */
    private fun getNewspaperHeadlinesSync() = local.getNewspaperHeadlinesSync()

    /**
     * Returns headlines as Issue objects. The stored rows are NewspaperHeadline entities,
     * converted back through the private issue() extension at the end of the file.
     */
    fun getNewspaperHeadlines(function: ((List<Issue>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            // Example of the cache rule below: with three stored headlines and a safe version,
            // they are returned. With exactly two stored while online, remote is asked again. When
            // offline, even an empty list is returned.
            val headlines = local.getNewspaperHeadlines().map { it.issue() }

            // LOCAL HEADLINES ARE RETURNED WITHOUT FETCHING WHEN MORE THAN TWO ARE STORED AND UP-TO-DATE, OR WHEN OFFLINE
            if ((headlines.size > 2 && Versions.Local.Generic.Headlines.safe) || !ConnectionManager.isConnectedToInternet()) {

                function?.let {
                    launch(Dispatchers.Main) {
                        function(headlines)

                        // NO ERROR
                    }
                }

                // HEADLINES WON'T BE UPDATED
                return@launch
            }

            // The fresh issues are stored as headlines through headline(), then the version is
            // marked updated. A null payload leaves both the store and the version unchanged and
            // yields an empty list.
            remote.getNewspaperHeadlines().data?.let { issues ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedIssues = mapper.issues(issues)

                // UPDATE HEADLINES

                local.setNewspaperHeadlines(mappedIssues.map { it.headline() })

                // UPDATE VERSION

                Versions.Local.Generic.Headlines.update()

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedIssues)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * The callback form of getIssuesByIdList. Unlike the suspend overload, it checks connectivity
     * first, and it reports no data as an empty list rather than as a success with null data.
     */
    fun getIssuesByIdList(request: GetIssuesByIdListRequest, function: ((List<Issue>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                // Offline exit with a snackbar and no callback, as in getIssue.
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getIssuesByIdList(request).data?.let { issues ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedIssues = mapper.issues(issues)

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedIssues)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Categories follow the cache shape: stored and safe, or offline, returns local; otherwise
     * they are fetched and stored with setCategories, and the category version is updated.
     */
    fun getCategories(function: ((List<Category>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            // Read before the connectivity check, so an offline call with nothing stored hands an
            // empty list to the callback.
            val categories = local.getCategories()

            when {

                // LOCAL CATEGORIES WILL BE RETURNED AND DATA WON'T BE FETCHED SINCE THERE IS AT LEAST ONE CATEGORY ITEM AND THEY ARE UP-TO-DATE

                categories.isNotEmpty() && Versions.Local.Generic.Category.safe ||
                        !ConnectionManager.isConnectedToInternet() -> {

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(categories)

                            // NO ERROR
                        }
                    }

                    // CATEGORIES WON'T BE UPDATED
                    return@launch
                }
            }

            // The lambda parameter shadows the local list above; from here on, categories means
            // the remote payload.
            remote.getCategories().data?.let { categories ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedCategories = mapper.categories(categories)

                // UPDATE CATEGORIES

                local.setCategories(mappedCategories)

                // UPDATE VERSION

                Versions.Local.Generic.Category.update()

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedCategories)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Synchronous: it reads the stored categories on the calling thread and calls completion at
     * once, before returning.
     */
    fun getCategoriesByInterests(interests: List<String>, completion: ((List<Category>) -> Unit)?) {
        completion?.invoke(orderCategoriesByInterest(
                interests,
                local.getCategoriesSync()
        ))
    }

    /**
     * Puts categories matching the interests first, in interest order, then the rest in stored
     * order. Example: interests [B, X] over [A, B, C] gives [B, A, C]; X matches nothing and is
     * skipped. A repeated interest adds its category again.
     */
    private fun orderCategoriesByInterest(interests: List<String>, categories: List<Category>) = arrayListOf<Category>().also { intCategories ->

        interests.forEach { interest ->
            categories.firstOrNull { category ->
                category.categoryCode == interest
            }?.let { category ->
                intCategories.add(category)
            }
        }

        // contains relies on Category equality, so a category already placed from the interests is
        // not appended a second time.
        categories.forEach { category ->
            if (!intCategories.contains(category)) {
                intCategories.add(category)
            }
        }
    }

    /**
     * Papers meta follows the cache shape with Versions.Local.Generic.Papers. Offline returns
     * whatever is stored, even an empty list.
     */
    fun getPapersMeta(function: ((List<PaperMeta>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val categories = local.getPapersMeta()

            when {

                // LOCAL PAPERS META WILL BE RETURNED AND DATA WON'T BE FETCHED SINCE THERE IS AT LEAST ONE ITEM AND THEY ARE UP-TO-DATE, OR WHEN OFFLINE

                categories.isNotEmpty() && Versions.Local.Generic.Papers.safe ||
                        !ConnectionManager.isConnectedToInternet() -> {

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(categories)

                            // NO ERROR
                        }
                    }

                    // PAPERS META WON'T BE UPDATED
                    return@launch
                }
            }

            // The fresh list goes through setPapersMeta, then the version is updated. A null
            // payload keeps the stored meta and yields an empty list.
            remote.getPapersMeta().data?.let { metaList ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedMetaList = mapper.papersMeta(metaList)

                // UPDATE PAPERS META

                local.setPapersMeta(mappedMetaList)

                // UPDATE VERSION

                Versions.Local.Generic.Papers.update()

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedMetaList)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * A blocking read of the stored meta on the caller's thread, with no fetch.
     */
    fun getLocalPapersMeta() = local.getPapersMetaSync()

    /**
     * A direct, synchronous read of every stored issue.
     */
    fun getAllIssues() = local.getAllIssues()

    /**
     * Local only, with no connectivity check or fetch: the stored suggestions are converted to
     * Issue and posted on Main.
     */
    fun getLocalSuggestedIssuesForUser(function: ((List<Issue>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            val suggestedIssues = local.getSuggestedIssuesForUser().map { it.issue() }

            function?.let {
                launch(Dispatchers.Main) {
                    function(suggestedIssues)
                }
            }
        }
    }

    /**
     * Remote is the default source here. Stored suggestions are used only when offline and
     * non-empty; offline with nothing stored still falls through to the remote call.
     */
    fun getSuggestedIssuesForUser(function: ((List<Issue>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            // An offline call with stored suggestions returns them and skips the remote call
            // through return@launch.
            if (!ConnectionManager.isConnectedToInternet()) {

                local.getSuggestedIssuesForUser().map { it.issue() }.let { suggestedIssues ->

                    if (suggestedIssues.isNotEmpty()) {
                        function?.let {
                            launch(Dispatchers.Main) {
                                function(suggestedIssues)

                                // NO ERROR
                            }
                        }

                        // SUGGESTED ISSUES WON'T BE FETCHED FROM REMOTE
                        return@launch
                    }
                }
            }

            remote.getSuggestedIssuesForUser().data?.let { issues ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedIssues = mapper.issues(issues)

                // An empty remote list returns without a callback and keeps the previous
                // suggestions, unlike a null payload, which calls back with an empty list.
                if (mappedIssues.isEmpty()) {
                    // NO DATA ERROR
                    return@launch
                }

                // INSERT SUGGESTIONS

                local.setSuggestedIssuesForUser(mappedIssues.map { it.suggested() })

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedIssues)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Newspapers need more than two stored entries plus a safe version to be served from the
     * store. Example: two stored while online triggers a fetch; offline returns whatever is
     * stored.
     */
    fun getNewspapers(function: ((List<Paper>) -> Unit)?) {

        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            local.getNewspapers().let { newspapers ->

                if ((newspapers.size > 2 && Versions.Local.Generic.Newspapers.safe) || !ConnectionManager.isConnectedToInternet()) {

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(newspapers)

                            // NO ERROR
                        }
                    }

                    // NEWSPAPERS WON'T BE FETCHED
                    return@launch
                }
            }

            // Only papers of the newspaper type are requested, and the result replaces the stored
            // papers through setNewspapers.
            remote.getPapers(PaperType.Newspaper.value).data?.let { newspapers ->

                val mappedNewspapers = Mappers.getMapper(ContentMapper::class.java).papers(newspapers)

                // UPDATE LOCAL
                local.setNewspapers(mappedNewspapers)

                // UPDATE VERSION

                Versions.Local.Generic.Newspapers.update()

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedNewspapers)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget write on IO. The caller gets no completion, so an immediate getReadIssuePage
     * may still see the older record.
     */
    fun addReadIssue(issue: ReadIssue) {
        GlobalScope.launch(Dispatchers.IO) {
            local.addReadIssue(issue)
        }
    }

    /**
     * Reads the PDF at originalPdfFile and writes to outputPdfFile a document whose pages hold two
     * source pages side by side. Completion receives the output page count on Main. Example: five
     * pages give pairs (1,2), (3,4) and (5, blank), so three output pages.
     */
    fun mergeTwoPagesIntoOne(
            originalPdfFile: String,
            outputPdfFile: String,
            completion: ((pageCounter: Int) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {

            // Both documents are closed by use, even when drawing or saving throws. The page count
            // is read before they close, and the total is posted as a plain Int.
            PDDocument.load(File(originalPdfFile)).use { document ->

                PDDocument().use { outputDocument ->

                    var pageIndex = 0
                    // pageIndex advances by two, so it visits indexes 0, 2, 4 and so on; each pass
                    // handles the left page at pageIndex and the right page at pageIndex + 1.
                    while (pageIndex < document.numberOfPages) {

                        document.getPage(pageIndex).let { leftPage ->
                            val box = leftPage.mediaBox

                            // EACH PAIR OF PAGES IS DRAWN SIDE BY SIDE, A MISSING RIGHT PAGE STAYS BLANK
                            val leftForm = createFormFromPage(outputDocument, leftPage)
                            // For an odd page count, the last pass has no right page, so a blank
                            // form of the left page's size fills the right half.
                            val rightForm = if (pageIndex + 1 < document.numberOfPages) {
                                createFormFromPage(outputDocument, document.getPage(pageIndex + 1))
                            } else {
                                createBlankForm(outputDocument, box.width, box.height)
                            }

                            // The merged page is twice the left page's width and as tall as it;
                            // the right page's own size is not used for the layout.
                            PDPage(PDRectangle(box.width * 2f, box.height)).let { mergedPage ->
                                outputDocument.addPage(mergedPage)
                                PDPageContentStream(outputDocument, mergedPage).use { contentStream ->
                                    contentStream.drawForm(leftForm)
                                    contentStream.saveGraphicsState()
                                    // The translation moves the origin right by one page width, so
                                    // the right form lands in the second half. Without the save
                                    // and restore around it, the shift would stay in effect for
                                    // later drawing on this stream.
                                    contentStream.transform(Matrix.getTranslateInstance(box.width, 0f))
                                    contentStream.drawForm(rightForm)
                                    contentStream.restoreGraphicsState()
                                }
                            }
                        }

                        // Steps past both pages of the pair just drawn; a stride of one would draw
                        // every page twice.
                        pageIndex += 2
                    }

                    // The file is written only after every pair is drawn, so a failure part way
                    // leaves no output file from this run.
                    outputDocument.save(File(outputPdfFile))

                    val totalPage = outputDocument.numberOfPages

                    completion?.let {
                        launch(Dispatchers.Main) {
                            completion(totalPage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps a source page as a form XObject owned by the output document. The form shares the
     * page's resources, uses the page's media box as its bounding box, and copies the page's
     * content stream bytes.
     */
    internal fun createFormFromPage(document: PDDocument, page: PDPage) = PDFormXObject(document).also { xobject ->
        xobject.setResources(page.resources)
        xobject.bBox = page.mediaBox
        xobject.formType = 1
        // The output stream is closed explicitly, which completes the form's stream before it is
        // drawn; page.contents is closed by use after the copy.
        xobject.cosObject.createOutputStream().apply {
            page.contents.use { it.copyTo(this) }
            close()
        }
    }

    /**
     * An empty form of the given size with no resources and no content, drawn as a blank right
     * half.
     */
    internal fun createBlankForm(document: PDDocument, width: Float, height: Float) = PDFormXObject(document).also { xobject ->
        xobject.setResources(null)
        xobject.bBox = PDRectangle(width, height)
        xobject.formType = 1
    }

    /**
     * Reads synchronously on the caller's thread; it returns null when no read record exists for
     * the issue.
     */
    fun getReadIssuePage(issueId: String): Int? = local.getReadIssue(issueId)?.lastReadPage

    /**
     * Gathers the papers of every stored category into one list. It works through the categories
     * in turn on one IO coroutine and calls back on Main once all are done.
     */
    fun getAllCategoryPapers(function: ((List<Paper>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            // A LinkedHashSet drops papers that compare equal, so a paper under two categories
            // appears once, and first-seen order is kept.
            LinkedHashSet<Paper>().apply {
                local.getCategories().forEach { category ->
                    (category.categoryCode ?: "").let { categoryId ->
                        // As for one category: its stored papers are kept without a fetch while
                        // they are up to date (or offline); a category with none stored is fetched.
                        if ((local.getCategoryPapers(categoryId).let { papers ->
                            addAll(papers)
                            // The stored papers are added to the result before the freshness test,
                            // so they are included whether or not a fetch follows.
                            papers.isNotEmpty()
                        }) && Versions.Local.Generic.CategoryPapers.safe(categoryId) || !ConnectionManager.isConnectedToInternet()) {
                            addAll(this)
                        } else {
                            // Fetched papers are inserted, not set, and added to the result. The
                            // version is updated under the category code, with an empty string for
                            // a null code.
                            remote.getPapers(categoryId = category.categoryCode).data?.let { papers ->

                                Mappers.getMapper(ContentMapper::class.java).papers(papers).let { mappedPapers ->

                                    // UPDATE LOCAL
                                    local.insertPapers(mappedPapers)
                                    addAll(mappedPapers)

                                    // UPDATE VERSION

                                    Versions.Local.Generic.CategoryPapers.update(category.categoryCode ?: "")

                                }

                            }
                        }
                    }
                }
                // this@apply is the set; toList gives the callback a snapshot in insertion order.
                function?.let {
                    launch(Dispatchers.Main) {
                        function(this@apply.toList())
                    }
                }
            }
        }
    }


    /**
     * Papers for one category follow the cache shape, with a version kept per category id.
     */
    fun getCategoryPapers(categoryId: String, function: ((List<Paper>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            local.getCategoryPapers(categoryId).let { papers ->

                if ((papers.isNotEmpty() && Versions.Local.Generic.CategoryPapers.safe(categoryId)) || !ConnectionManager.isConnectedToInternet()) {

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(papers)
                        }
                    }

                    // NO FETCH
                    return@launch
                }
            }
            // Fresh papers go through insertPapers rather than a replace, so stored papers of the
            // category that remote no longer returns are kept.
            remote.getPapers(categoryId = categoryId).data?.let { papers ->

                Mappers.getMapper(ContentMapper::class.java).papers(papers).let { mappedPapers ->

                    // UPDATE LOCAL
                    local.insertPapers(mappedPapers)

                    // UPDATE VERSION

                    Versions.Local.Generic.CategoryPapers.update(categoryId)

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(mappedPapers)
                        }
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Banners follow the cache shape with Versions.Local.Generic.Banners, and are replaced through
     * setBanners on a fetch.
     */
    fun getBanners(function: ((List<Banner>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val banners = local.getBanners()

            when {

                // LOCAL BANNERS WILL BE RETURNED AND DATA WON'T BE FETCHED SINCE THERE IS AT LEAST ONE BANNER AND THEY ARE UP-TO-DATE, OR WHEN OFFLINE

                banners.isNotEmpty() && Versions.Local.Generic.Banners.safe ||
                        !ConnectionManager.isConnectedToInternet() -> {

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(banners)

                            // NO ERROR
                        }
                    }

                    // BANNERS WON'T BE UPDATED
                    return@launch
                }
            }

            remote.getBanners().data?.let { banners ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedBanners = mapper.banners(banners)

                // UPDATE BANNERS

                local.setBanners(mappedBanners)

                // UPDATE VERSION

                Versions.Local.Generic.Banners.update()

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedBanners)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /** The horoscopes, under the name the horoscope screens and callbacks use. */
    fun fetchHoroscopes(function: ((List<Horoscope>) -> Any?)?) = getHoroscopes(function?.let { f -> { f(it) } })

    /**
     * Horoscopes follow the same cache shape, keyed by Versions.Local.Generic.Horoscopes. Offline
     * with nothing stored gives an empty list.
     */
    fun getHoroscopes(function: ((List<Horoscope>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val horoscopes = local.getHoroscopes()

            when {

                // LOCAL HOROSCOPES WILL BE RETURNED AND DATA WON'T BE FETCHED SINCE THERE IS AT LEAST ONE HOROSCOPE AND THEY ARE UP-TO-DATE, OR WHEN OFFLINE

                horoscopes.isNotEmpty() && Versions.Local.Generic.Horoscopes.safe ||
                        !ConnectionManager.isConnectedToInternet() -> {

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(horoscopes)

                            // NO ERROR
                        }
                    }

                    // HOROSCOPES WON'T BE UPDATED
                    return@launch
                }
            }

            remote.getHoroscopes().data?.let { horoscopes ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedHoroscopes = mapper.horoscopes(horoscopes)

                // UPDATE HOROSCOPES

                local.setHoroscopes(mappedHoroscopes)

                // UPDATE VERSION

                Versions.Local.Generic.Horoscopes.update()

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedHoroscopes)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Interpretations follow the same cache shape, keyed by
     * Versions.Local.Generic.HoroscopeInterpretation, and are stored through
     * setHoroscopeInterpretations.
     */
    fun getHoroscopeInterpretation(function: ((List<HoroscopeInterpretation>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            val interpretations = local.getHoroscopeInterpretation()

            when {

                // LOCAL INTERPRETATIONS WILL BE RETURNED AND DATA WON'T BE FETCHED SINCE THERE IS AT LEAST ONE INTERPRETATION AND THEY ARE UP-TO-DATE, OR WHEN OFFLINE

                interpretations.isNotEmpty() && Versions.Local.Generic.HoroscopeInterpretation.safe ||
                        !ConnectionManager.isConnectedToInternet() -> {

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(interpretations)

                            // NO ERROR
                        }
                    }

                    // INTERPRETATIONS WON'T BE UPDATED
                    return@launch
                }
            }

            remote.getHoroscopeInterpretation().data?.let { interpretations ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedInterpretations = mapper.horoscopeInterpretation(interpretations)

                // UPDATE INTERPRETATIONS

                local.setHoroscopeInterpretations(mappedInterpretations)

                // UPDATE VERSION

                Versions.Local.Generic.HoroscopeInterpretation.update()

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedInterpretations)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Online only, and nothing is stored: related interpretations are fetched for the given id on
     * each call.
     */
    fun getRelatedHoroscopeInterpretations(interpretationId: String, function: ((List<HoroscopeInterpretation>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getRelatedHoroscopeInterpretations(interpretationId).data?.let { interpretations ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedInterpretations = mapper.horoscopeInterpretation(interpretations)

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedInterpretations)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Online only, with no local read or write; a null payload gives an empty list.
     */
    fun getRelatedArticles(articleId: String, function: ((List<Article>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getRelatedArticles(articleId).data?.let { articles ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedArticles = mapper.articles(articles)

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedArticles)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Same as getRelatedArticles, but asks the remote source for related interviews; both map
     * through articles().
     */
    fun getRelatedInterviews(articleId: String, function: ((List<Article>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getRelatedInterviews(articleId).data?.let { articles ->

                val mapper = Mappers.getMapper(ContentMapper::class.java) as ContentMapper
                val mappedArticles = mapper.articles(articles)

                function?.let {
                    launch(Dispatchers.Main) {
                        function(mappedArticles)
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Synchronous paging over the stored articles. The ids "-100", null and empty mean all
     * categories. Completion gets the pre-paging total before the page is returned. Example: 25
     * matches, offset 20 and count 10 give five articles and a completion of 25.
     */
    fun getLocalArticlesForCategoriesAndOffset(
            categoryId: String?,
            count: Int,
            offset: Int,
            completion: (Int) -> Unit
    ): List<Article> {
        // Unlike the cached path of getArticles, this list is not narrowed to ArticleType.Article,
        // and it is not sorted.
        return local.getArticles().let { articles ->
            when (categoryId) {
                "-100", null ,"" -> {
                    completion.invoke(articles.size)

                    articles
                }
                else -> {
                    articles.filter {
                        it.categoryId == categoryId
                    }.let {
                        completion.invoke(it.size)
                        it
                    }
                }
            }
        }.drop(offset).take(count)
    }

    /**
     * Synchronous count of stored articles for one category id, with "-100" counting all articles.
     * An id with no category entry gives 0.
     */
    fun getCategoryItemCounts(categoryId: String?): Int {

        local.getArticles().let { articles ->

            val counts = mutableMapOf<String?, Int>()
            counts.clear()

            // "-100" maps to the overall total. Example: 12 articles give counts["-100"] = 12,
            // whatever the split between categories.
            counts["-100"] = articles.size

            // Each category's count matches articles by categoryId against category.id; a category
            // with no articles gets an entry of 0.
            local.getCategoriesSync().forEach { category ->
                articles.filter {
                    it.categoryId == category.id
                }.let { categoryArticles ->
                    counts[category.id] = categoryArticles.size
                }
            }

            return counts[categoryId] ?: 0
        }

    }

    /**
     * Cached articles are filtered to the Article type, then by category, then sorted by date. The
     * fetched list goes through the same category filter and sort.
     */
    fun getArticles(categoryId: String?, sortType: ContentSortType?, count: Int?, offset: Int?, function: ((List<Article>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            var filteredAndSortedArticles = local.getArticles()

            // Example: an empty store while online fetches, and a non-empty store with a stale
            // version fetches too. Offline, the stored list is used even when empty.
            if ((filteredAndSortedArticles.isNotEmpty() && Versions.Local.Generic.Articles.safe) || !ConnectionManager.isConnectedToInternet()) {

                // Only entries of type Article pass; the store can hold other types in the same
                // table.
                filteredAndSortedArticles = filteredAndSortedArticles.filter { it.type == ArticleType.Article }

                // A null category skips filtering, and "-100" keeps every category; any other code
                // must equal categoryId.
                categoryId?.let { categoryCode ->
                    filteredAndSortedArticles = when (categoryCode) {
                        "-100" -> filteredAndSortedArticles
                        else -> filteredAndSortedArticles.filter { article ->
                            article.categoryId == categoryCode
                        }
                    }
                }

                // A null sortType keeps the stored order. Descending puts the newest date first,
                // and every other sort type sorts ascending.
                sortType?.let { type ->
                    filteredAndSortedArticles = if (type == ContentSortType.Descending) {
                        filteredAndSortedArticles.sortedByDescending { it.date }
                    } else {
                        filteredAndSortedArticles.sortedBy { it.date }
                    }
                }

                function?.let {
                    launch(Dispatchers.Main) {
                        function(filteredAndSortedArticles)
                    }
                }

                // ARTICLES WON'T BE FETCHED

                return@launch
            }

            // Remote is asked with no category, so the whole set is stored; count and offset are
            // passed through to the remote call.
            remote.getArticles(null, sortType?.value, count, offset).data?.let { articles ->

                Mappers.getMapper(ContentMapper::class.java).articles(articles).let { mappedArticles ->

                    // UPDATE LOCAL
                    local.setArticles(mappedArticles)

                    // UPDATE VERSION

                    Versions.Local.Generic.Articles.update()

                    // Filtering and sorting run after storing, so the store keeps every fetched
                    // category, while the callback sees only the requested one.
                    var filteredAndSortedMappedArticles = mappedArticles

                    categoryId?.let { categoryCode ->
                        filteredAndSortedMappedArticles = when (categoryCode) {
                            "-100" -> filteredAndSortedMappedArticles
                            else -> filteredAndSortedMappedArticles.filter { article ->
                                article.categoryId == categoryCode
                            }
                        }
                    }

                    sortType?.let { type ->
                        filteredAndSortedMappedArticles = if (type == ContentSortType.Descending) {
                            filteredAndSortedMappedArticles.sortedByDescending { it.date }
                        } else {
                            filteredAndSortedMappedArticles.sortedBy { it.date }
                        }
                    }

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(filteredAndSortedMappedArticles)
                        }
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Interviews mirror getArticles, with Versions.Local.Generic.Interviews. The cached list is
     * not filtered by type, since the store's interview list is read directly.
     */
    fun getInterviews(categoryId: String?, sorting: ContentSortType?, count: Int?, offset: Int?, function: ((List<Article>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {

            ConnectionManager.fireConnectionEvent()

            var interviews = local.getInterviews()

            // Same freshness rule as articles: a stored, safe list or an offline device returns
            // local without a fetch.
            if ((interviews.isNotEmpty() && Versions.Local.Generic.Interviews.safe) || !ConnectionManager.isConnectedToInternet()) {

                categoryId?.let { categoryCode ->
                    interviews = when (categoryCode) {
                        "-100" -> interviews
                        else -> interviews.filter { article ->
                            article.categoryId == categoryCode
                        }
                    }
                }

                sorting?.let { type ->
                    interviews = if (type == ContentSortType.Descending) {
                        interviews.sortedByDescending { it.date }
                    } else {
                        interviews.sortedBy { it.date }
                    }
                }

                function?.let {
                    launch(Dispatchers.Main) {
                        function(interviews)
                    }
                }

                // INTERVIEWS WON'T BE FETCHED

                return@launch
            }

            // Both the category and the sort are passed as null here; the requested sorting is
            // applied locally after storing.
            remote.getInterviews(null, null, count, offset).data?.let { remoteInterviews ->

                Mappers.getMapper(ContentMapper::class.java).articles(remoteInterviews).let { mappedInterviews ->

                    // UPDATE LOCAL
                    local.setInterviews(mappedInterviews)

                    // UPDATE VERSION

                    Versions.Local.Generic.Interviews.update()

                    var filteredAndSortedInterviews = mappedInterviews

                    categoryId?.let { categoryCode ->
                        filteredAndSortedInterviews = when (categoryCode) {
                            "-100" -> filteredAndSortedInterviews
                            else -> filteredAndSortedInterviews.filter { interview ->
                                interview.categoryId == categoryCode
                            }
                        }
                    }

                    sorting?.let { type ->
                        filteredAndSortedInterviews = if (type == ContentSortType.Descending) {
                            filteredAndSortedInterviews.sortedByDescending { it.date }
                        } else {
                            filteredAndSortedInterviews.sortedBy { it.date }
                        }
                    }

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(filteredAndSortedInterviews)
                        }
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Online only. Fresh counts are written through setArticleViewCounts, with no version entry,
     * before the callback gets them.
     */
    fun getArticleViewCounts(function: ((List<ArticleViewCount>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getArticleViewCounts().data?.let { counts ->

                Mappers.getMapper(ContentMapper::class.java).articleViewCounts(counts).let { mappedCounts ->

                    local.setArticleViewCounts(mappedCounts)

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(mappedCounts)
                        }
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Synchronous write to the local store on the caller's thread.
     */
    fun setArticleViewCounts(countList: List<ArticleViewCount>) = local.setArticleViewCounts(countList)

    /**
     * The voice newsletters of the last five days, newest first, each segment with its start and
     * end within the letter (the intro plays before the first segment). They replace the stored
     * ones, and a stored newsletter choice moves to the newest letter of the same paper. The
     * callback gets them on Main; a failed fetch gives it an empty list and stores nothing.
     */
    fun fetchVoiceNewsletters(callback: ((List<Newsletter>) -> Any?)?) {
        GlobalScope.launch(Dispatchers.IO) {
            // The window is taken from the device clock. Example: now on the 10th gives an end
            // date of the 10th and a start date of the 5th.
            val calendar = Calendar.getInstance()
            // Both dates use the pattern StartupHelper.kf() returns, in the default locale, so
            // start and end share one format.
            val formatter = SimpleDateFormat(app.startup2.StartupHelper.kf(), Locale.getDefault())
            val endDate = formatter.format(calendar.time)
            calendar.add(Calendar.DATE, -5)
            val startDate = formatter.format(calendar.time)

            // A null payload posts an empty list and returns before any sorting, preference edit
            // or store write.
            val data = remote.getVoiceNewsletter(startDate, endDate).data
            if (data == null) {
                launch(Dispatchers.Main) { callback?.invoke(emptyList()) }
                return@launch
            }

            // compareByDescending reverses the nullsFirst comparator, so letters with a null date
            // sort after every dated letter. Newest comes first, and index records each letter's
            // position in this order.
            val newsletters = Mappers.getMapper(ContentMapper::class.java).newsLetter(data)
                .sortedWith(compareByDescending<Newsletter, Date?>(nullsFirst()) { it.date })
                .mapIndexed { position, letter ->
                    var runningTime = 0f
                    // Segments are laid end to end on one running clock per letter. A segment
                    // without a duration is returned unchanged and does not advance the clock.
                    val segments = letter.newsSegments?.mapIndexed { segIndex, segment ->
                        val duration = segment.duration ?: return@mapIndexed segment
                        val start = runningTime
                        // The intro is added to the first segment's span. Example: intro 5 with
                        // durations 10 and 20 gives spans 0–15 and 15–35.
                        runningTime += duration + if (segIndex == 0) (letter.introDuration ?: 0f) else 0f
                        segment.copy(startDuration = if (segIndex == 0) 0f else start, endDuration = runningTime)
                    }
                    // Each letter is copied with its timed segments and position rather than
                    // changed in place.
                    letter.copy(newsSegments = segments, index = position)
                }

            // The preference file comes from StartupHelper.cz() and the key from
            // StartupHelper.nf(); nothing is written when no id is saved under that key.
            val prefs = Emag.appContext.getSharedPreferences(app.startup2.StartupHelper.cz(), Context.MODE_PRIVATE)
            prefs.getString(app.startup2.StartupHelper.nf(), null)?.let { savedId ->
                val paperId = newsletters.firstOrNull { it.id == savedId }?.paperId
                // The saved id is swapped for the first letter, the newest, with the same paperId.
                // When the saved id is not in the new list, paperId is null, so the first letter
                // without a paperId is chosen, or null if there is none. commit writes
                // synchronously on this IO thread.
                prefs.edit().putString(app.startup2.StartupHelper.nf(), newsletters.firstOrNull { it.paperId == paperId }?.id).commit()
            }

            // Storing runs after the preference update and before the callback, so a callback that
            // reads local gets the new list.
            local.setNewsLetters(newsletters)
            launch(Dispatchers.Main) { callback?.invoke(newsletters) }
        }
    }

    /** The stored newsletters, fetched first when none are stored. */
    fun syncNewsletters(callback: (List<Newsletter>) -> Unit) {
        // The stored read runs on the caller's thread. A non-empty store calls back at once and
        // synchronously; an empty one calls back later on Main after the fetch.
        val stored = local.getNewsLetters()
        if (stored.isEmpty()) fetchVoiceNewsletters(callback) else callback(stored)
    }

    /**
     * Synchronous read of every stored article view count.
     */
    fun getLocalArticleViewCounts() = local.getArticleViewCounts()

    /**
     * A user's view adds one to the article's stored view count.
     */
    fun insertUserArticleViewCount(userArticleViewCount: UserArticleViewCount) = local.insertAllArticleViewCounts(mutableListOf(
        ArticleViewCount(userArticleViewCount.id, (getLocalArticleViewCounts().find { it.articleId == userArticleViewCount.id }?.viewCount ?: 0) + 1)))

    /**
     * Delegates to the local counter with the user entry's id; the user entry itself is not
     * stored.
     */
    fun insertUserHoroscopeInterpretationViewCount(userHoroscopeInterpretationViewCount: UserHoroscopeInterpretationViewCount) = setHoroscopeInterpretationViewCountLocal(userHoroscopeInterpretationViewCount.id)

    /**
     * Increments one interpretation's count locally. It copies the stored counts, swaps the old
     * entry for one with the count raised by one, and writes the whole list back.
     */
    fun setHoroscopeInterpretationViewCountLocal(id: String?) {
        mutableListOf<HoroscopeInterpretationViewCount>().apply {
            getLocalHoroscopeInterpretationViewCounts().let { viewCounts ->

                addAll(viewCounts)

                // A missing entry starts at 0, so the first view stores a count of 1.
                var count = viewCounts.firstOrNull { it.horoscopeInterpretationId == id }?.viewCount ?: 0

                // Removal matches by equality against an entry rebuilt from the id and old count.
                // Example: a stored count of 2 removes the entry with 2 before the entry with 3 is
                // added.
                remove(HoroscopeInterpretationViewCount(id ?: "", count))

                // The pre-increment makes the new entry hold the old count plus one, and the full
                // list is then written through setHoroscopeInterpretationViewCounts.
                add(HoroscopeInterpretationViewCount(id ?: "", ++count)).let {

                    local.setHoroscopeInterpretationViewCounts(this)

                }

            }
        }
    }

    /**
     * A null result means no count is stored for the article; a stored 0 is returned as 0.
     */
    fun getArticleViewCount(articleId: String?) = getLocalArticleViewCounts().firstOrNull {
        it.articleId == articleId
    }?.viewCount

    /**
     * Online only. Fresh counts replace the local ones through
     * setHoroscopeInterpretationViewCounts, so local increments made since are overwritten.
     */
    fun getHoroscopeInterpretationViewCounts(function: ((List<HoroscopeInterpretationViewCount>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getHoroscopeInterpretationViewCounts().data?.let { counts ->

                Mappers.getMapper(ContentMapper::class.java).horoscopeInterpretationViewCounts(counts).let { mappedCounts ->

                    local.setHoroscopeInterpretationViewCounts(mappedCounts)

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(mappedCounts)
                        }
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(listOf())

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Online only and never cached: each call asks remote, and a null payload hands null to the
     * callback on Main.
     */
    fun getLottery(function: ((Lottery?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()

            if (!ConnectionManager.isConnectedToInternet()) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            remote.getLottery().data?.let { lottery ->

                Mappers.getMapper(ContentMapper::class.java).lottery(lottery).let { mappedLottery ->

                    function?.let {
                        launch(Dispatchers.Main) {
                            function(mappedLottery)
                        }
                    }
                }

            } ?: run {
                function?.let {
                    launch(Dispatchers.Main) {
                        function(null)

                        // NO DATA ERROR

                    }
                }
            }
        }
    }

    /**
     * Synchronous read used by the increment and lookup helpers.
     */
    private fun getLocalHoroscopeInterpretationViewCounts() = local.getHoroscopeInterpretationViewCounts()

    /**
     * The first entry with a matching id wins; null means none is stored.
     */
    fun getHoroscopeInterpretationViewCount(horoscopeInterpretationId: String?) = getLocalHoroscopeInterpretationViewCounts().firstOrNull {
        it.horoscopeInterpretationId == horoscopeInterpretationId
    }?.viewCount
}

/**
 * Copies every shared field from a stored headline into an Issue, in the same constructor order as
 * the other three converters.
 */
private fun NewspaperHeadline.issue() = Issue(id, paperId, date, description, size, pageCount, free, paper, additions)

private fun SuggestedIssue.issue() = Issue(id, paperId, date, description, size, pageCount, free, paper, additions)

/**
 * Public, unlike its siblings: getPapers maps fetched issues to NewspaperHeadline through it, and
 * headlines are stored in this form.
 */
fun Issue.headline() = NewspaperHeadline(id, paperId, date, description, size, pageCount, free, paper, additions)

private fun Issue.suggested() = SuggestedIssue(id, paperId, date, description, size, pageCount, free, paper, additions)
