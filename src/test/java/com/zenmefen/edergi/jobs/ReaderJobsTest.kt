package com.zenmefen.edergi.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkInfo
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.events.EventBusApplication
import app.events.EventListener
import app.issue.list.FavoriteIssueViewHolder
import app.issue.list.IssueViewHolder
import app.library.IssueFavoriteListViewHolder
import app.library.IssueLibraryListViewHolder
import app.library.ScreenshotListViewHolder
import app.newsletter2.ListenHolder
import app.playback.session.MediaControllerConnection
import app.startup2.StartupHelper
import backend.BackendServer
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.R
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ListenManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.PreviewActivity
import com.zenmefen.edergi.ui.dialog.AdditionsFragment
import com.zenmefen.edergi.ui.fragment.auth.UserAgreementFragment
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.zenmefen.edergi.ui.fragment.home.HomeFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterDetailFragment
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterSelectionFragment
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterTextFragment
import com.zenmefen.edergi.ui.fragment.reader.PageCropFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import reader.PdfView
import reader.pager.PdfPagerAdapter
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The reader's jobs from the issue screen: preview, download, reading, bookmark, favourite, page crop and share;
 * the account tab's library pages (downloads, favourites, bookmarks, screenshots) and what their rows open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class ReaderJobsTest {
    private lateinit var backend: BackendServer

    /** The stand-in serves its own store here: the sample data with 4-page issues and a 4-page document, each page a size larger (the shape kept). */
    @Before fun start() {
        val store = Files.createTempDirectory("store").toFile()
        File("stubs/backend/data").listFiles()!!.forEach { it.copyTo(File(store, it.name)) }
        File(store, "store.json").run { writeText(readText().replace("\"pageCount\":2", "\"pageCount\":4")) }
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        PDDocument().use { pdf -> repeat(4) { pdf.addPage(PDPage(PDRectangle(612f + 153 * it, 792f + 198 * it))) }; pdf.save(File(store, "issue.pdf")) }
        backend = BackendServer(store).start()
    }
    @After fun stop() = backend.stop()

    private fun repos() = AppDriver.repos

    /** The issue screen for one issue, opened from its card on the home tab, on Wi-Fi (as the Wi-Fi-only setting asks to read or download). */
    private fun issueScreen(home: HomeActivity, id: String): IssuesFragment {
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        home.binding.navigation.findViewById<View>(R.id.menu_home)!!.performClick()
        row<FavoriteIssueViewHolder>(home) { it.issue?.id == id }.itemView.performClick()
        val issues = AppDriver.await { AppDriver.shown(home) as? IssuesFragment }!!
        // The card opens its paper's issues, the newest first; a leftward swipe of the issue carousel moves on by one.
        check(AppDriver.idle(10_000) {
            issues.issue?.id == id || false.also {
                val pager = laidOut(home).let { issues.binding!!.pagerView }
                val (from, to) = 0.8f * pager.width to 0.2f * pager.width
                drag(pager, Triple(0L, MotionEvent.ACTION_DOWN, from), Triple(100L, MotionEvent.ACTION_MOVE, to), Triple(150L, MotionEvent.ACTION_UP, to))
                AppDriver.idle(500)
            }
        }) { "issue $id not shown" }
        return issues
    }

    /** Downloads a free issue (i5 unless told) from its screen. */
    private fun download(home: HomeActivity, id: String = "i5"): IssuesFragment {
        val issues = issueScreen(home, id)
        issues.binding!!.primaryButton.performClick()
        var status: DownloadStatus? = null
        check(AppDriver.idle(20_000) {
            DownloadManager.downloadStatus(issues.issue!!.identifier()) { status = it }; status is DownloadStatus.Downloaded
        }) { "not downloaded: $status ${backend.served}" }
        return issues
    }

    /** The downloaded issue opened from its screen's read button. */
    private fun reader(home: HomeActivity, id: String = "i5"): ReaderFragment {
        download(home, id).binding!!.downloadButton.performClick()
        val reader = AppDriver.idle(1_000).let { AppDriver.shown(home) } as ReaderFragment
        check(AppDriver.idle(10_000) { reader.binding!!.pdfView.pageCount == 4 }) { "pdf not loaded" }
        return reader
    }

    /** Waits until the reader's pager draws a page: its document loaded in place of the loading animation. */
    private fun drawnPage(reader: ReaderFragment) = AppDriver.await("a drawn page") {
        val pager = reader.binding!!.pager
        reader.binding!!.animationView?.visibility != View.VISIBLE && (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<PdfView>().any {
            it.binding.pdfView.pageCount > 0 && it.binding.pdfView.visibility == View.VISIBLE && it.binding.animationView.visibility == View.GONE
        }
    }

    /** Drags the reader's document leftwards by whole pages, holding still before letting go, on to the page. */
    private fun turnTo(reader: ReaderFragment, page: Int) {
        val pdf = reader.binding!!.pdfView
        val x = pdf.width * 0.9f
        val to = x - (page - pdf.currentPage) * pdf.width
        drag(pdf, Triple(0L, MotionEvent.ACTION_DOWN, x), Triple(50L, MotionEvent.ACTION_MOVE, to),
            Triple(400L, MotionEvent.ACTION_MOVE, to), Triple(450L, MotionEvent.ACTION_UP, to))
        AppDriver.await("page $page") { reader.currentPage == page && pdf.currentPage == page }
    }

    /**
     * Swipes the reader's page-by-page pager leftwards on to page 2; once that page's view draws,
     * its page label, how many pages its document holds and the width of that document's page.
     */
    private fun swipeToPage2(reader: ReaderFragment): Triple<String, Int, Float> {
        val pager = reader.binding!!.pager
        val (from, to) = 0.8f * pager.width to 0.2f * pager.width
        drag(pager, Triple(0L, MotionEvent.ACTION_DOWN, from), Triple(100L, MotionEvent.ACTION_MOVE, to), Triple(150L, MotionEvent.ACTION_UP, to))
        val pages = pager.adapter as PdfPagerAdapter
        val page = AppDriver.await { pages.pdfViews[1]?.takeIf { pager.currentItem == 1 && it.binding.pdfView.pageCount > 0 } }!!
        val file = File((pages.pages[1] as PdfPagerAdapter.PageState.ReadyPage).path)
        return Triple(reader.binding!!.pageLabel?.text.toString(), page.binding.pdfView.pageCount, PDDocument.load(file).use { it.getPage(0).mediaBox.width })
    }

    /** A finger across [view] at mid-height, through the (time, action, x) steps it takes. */
    private fun drag(view: View, vararg steps: Triple<Long, Int, Float>) {
        val start = SystemClock.uptimeMillis()
        for ((time, action, x) in steps) view.dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, x, view.height / 2f, 0))
    }

    /** The page a row of the account tab's library list opens (1 downloads, 2 favourites, 3 bookmarks, 4 screenshots). */
    private fun libraryPage(home: HomeActivity, row: Int): Fragment {
        home.binding.navigation.selectedItemId = R.id.menu_signin
        val rows = AppDriver.await { (AppDriver.shown(home) as? AccountFragment)?.binding?.firstList?.takeIf { it.childCount == 5 } }!!
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return AppDriver.idle(1_000).let { AppDriver.shown(home) }
    }

    /** Once the reader has loaded, the page its document shows (if the reader's own page) and its page counter. */
    private fun shownPage(home: HomeActivity): Pair<Int?, String> {
        val reader = AppDriver.await { (AppDriver.shown(home) as? ReaderFragment)?.takeIf { it.binding?.pdfView?.pageCount == 4 } }!!
        AppDriver.idle(500)
        return reader.binding!!.pdfView.currentPage.takeIf { it == reader.currentPage } to reader.binding!!.pageLabel?.text.toString()
    }

    @Test
    fun previewOfPaidIssueShowsItsFirstPage() {
        val home = AppDriver.startHome()
        val issues = issueScreen(home, "i1")
        issues.binding!!.zoomInButton.performClick()
        AppDriver.idle(500)
        assertTrue(AppDriver.shown(home) is ReaderFragment)
        assertTrue(AppDriver.idle(10_000) { DownloadManager.Previews.getPreview(issues.issue!!.identifier(), 0) != null })
        assertTrue(backend.served.contains("GET cdn/preview/i1/i1_1.pdf"))
        drawnPage(AppDriver.shown(home) as ReaderFragment)
    }

    /** The issue screen's buttons say what they do: a free issue not downloaded is read at once, its pages drawn as they come. */
    @Test
    fun freeIssueIsReadBeforeItsDownload() {
        val home = AppDriver.startHome()
        val buttons = issueScreen(home, "i5").binding!!
        assertEquals("Download", buttons.primaryButton.text.toString())
        // The screen gives the download button a white background.
        assertNotEquals(Color.WHITE, buttons.primaryButton.currentTextColor)
        assertEquals("Read now", buttons.downloadButton.text.toString())
        buttons.downloadButton.performClick()
        val reader = AppDriver.await { AppDriver.shown(home) as? ReaderFragment }!!
        drawnPage(reader)
        assertTrue("GET media/document/download/page/pdf/i5/1" in backend.served)
        assertTrue("GET media/document/download/issue/i5" !in backend.served)
        // A swipe shows page 2: the issue's second page alone.
        assertEquals(Triple("2 / 4", 1, 765f), swipeToPage2(reader))
        assertTrue("GET media/document/download/page/pdf/i5/2" in backend.served)
    }

    @Test
    fun freeIssueDownloadsAndIsRecorded() {
        download(AppDriver.startHome())
        assertTrue(backend.served.contains("GET media/document/download/issue/i5"))
        assertTrue(backend.userRecords(userId())["downloads"].asJsonArray.any { it.asJsonObject["issueId"].asString == "i5" })
    }

    @Test
    fun downloadedIssueOpensInReader() {
        val reader = reader(AppDriver.startHome())
        assertTrue(reader.binding!!.pdfView.pageCount == 4)
        assertEquals("1 / 4", reader.binding!!.pageLabel?.text.toString())
    }

    /** Held sideways, a free issue read before its download turns two pages at a time; the counter names a spread's left page out of the issue's pages. */
    @Test
    @Config(qualifiers = "land")
    fun sidewaysReaderCountsTheIssuesPages() {
        val home = AppDriver.startHome()
        issueScreen(home, "i5").binding!!.downloadButton.performClick()
        val reader = AppDriver.await { (AppDriver.shown(home) as? ReaderFragment)?.takeIf { it.binding?.pager?.adapter?.count == 3 && !it.suppressListeners } }!!
        val pager = reader.binding!!.pager
        assertEquals("1 / 4", reader.binding!!.pageLabel?.text.toString())
        val (from, to) = 0.8f * pager.width to 0.2f * pager.width
        drag(pager, Triple(0L, MotionEvent.ACTION_DOWN, from), Triple(100L, MotionEvent.ACTION_MOVE, to), Triple(150L, MotionEvent.ACTION_UP, to))
        AppDriver.await("the second spread") { pager.currentItem == 1 }
        assertEquals("2 / 4", reader.binding!!.pageLabel?.text.toString())
    }

    /** Held sideways, a paid issue's preview pairs its preview pages only: its one preview page is one spread, not the issue's pages not downloaded. */
    @Test
    @Config(qualifiers = "land")
    fun sidewaysPreviewHoldsItsPreviewPagesOnly() {
        val home = AppDriver.startHome()
        issueScreen(home, "i1").binding!!.zoomInButton.performClick()
        val reader = AppDriver.await { (AppDriver.shown(home) as? ReaderFragment)?.takeIf { it.binding?.pager?.adapter != null && !it.suppressListeners && it.pageCount != 4 } }!!
        assertEquals(1, reader.binding!!.pager.adapter!!.count)
    }

    /** The reader's page strip shows the pages small: each page drawn once is kept, so reading the issue again shows it. */
    @Test
    fun readerPageStripShowsKeptThumbnailsWhenReadAgain() {
        val home = AppDriver.startHome()
        reader(home)
        AppDriver.idle(3_000)
        issueScreen(home, "i5").binding!!.downloadButton.performClick()
        val strip = AppDriver.await { (AppDriver.shown(home) as? ReaderFragment)?.binding?.thumbnailStrip?.takeIf { it.findViewHolderForAdapterPosition(0) != null } }!!
        val cell = strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.thumbnail)!!
        // The first page's own picture (612 x 792), not the grey placeholder.
        assertTrue(AppDriver.idle(5_000) { (cell.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height } == 612 to 792 })
    }

    @Test
    fun bookmarkFromReaderIsKeptAndItsRowOpensItsPage() {
        val home = AppDriver.startHome()
        AppDriver.signIn(backend, "905321234567")
        val reader = reader(home)
        turnTo(reader, 2)
        reader.binding!!.menuButton.performClick()
        assertTrue(AppDriver.idle(5_000) { backend.userRecords(userId())["bookmarks"].asJsonArray.size() == 1 })
        assertTrue(AppDriver.idle(5_000) { repos().accountRepo.isBookmarked("i5", null, 2) })
        // Read on to the last page, then the bookmarks page's row opens the bookmarked page.
        turnTo(reader, 3)
        val bookmarks = libraryPage(home, 3) as BookmarksFragment
        AppDriver.await("the bookmark row") { bookmarks.binding!!.paperList.findViewHolderForAdapterPosition(0) != null }
        bookmarks.binding!!.paperList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(2 to "3 / 4", shownPage(home))
    }

    @Test
    fun favouritesFromReaderAreKeptAndOneIsRemoved() {
        val home = AppDriver.startHome()
        AppDriver.signIn(backend, "905321234567")
        for ((count, id) in listOf("i5", "i6").withIndex()) {
            reader(home, id).binding!!.zoomInButton.performClick()
            assertTrue(AppDriver.idle(5_000) { backend.userRecords(userId())["favorites"].asJsonArray.size() == count + 1 })
            assertTrue(AppDriver.idle(5_000) { repos().accountRepo.isFaved(id, null) })
        }
        // The favourites page lists both, newest first; removing one leaves the other.
        val favourites = libraryPage(home, 2) as FavoritesFragment
        val list = favourites.binding!!.thumbnailList
        AppDriver.await("the favourite cells") { list.findViewHolderForAdapterPosition(1) != null }
        (list.findViewHolderForAdapterPosition(0) as IssueFavoriteListViewHolder).binding.menuButton.performClick()
        AppDriver.await("the removal") { backend.userRecords(userId())["favorites"].asJsonArray.size() == 1 }
        AppDriver.await("the list rebuilt") { list.childCount == 1 && (list.findViewHolderForAdapterPosition(0) as? IssueFavoriteListViewHolder)?.favorite?.issueId == "i5" }
        assertEquals("Morning Daily", (list.findViewHolderForAdapterPosition(0) as IssueFavoriteListViewHolder).binding.subtitleText.text.toString())
        assertTrue("(1)" in AppDriver.texts(favourites.view))
        // The paper-type filter bar, whose counts those are, stands above the rows.
        favourites.binding!!.typeFilterPicker.let { assertTrue(it.height > 0 && it.bottom <= list.top) }
    }

    /** The preview screen opened on an issue read in part counts the issue's pages. */
    @Test
    fun previewScreenOfAnIssueReadInPartCountsItsPages() {
        val issue = issueScreen(AppDriver.startHome(), "i5").issue!!
        ReadingContext.publish(issue, ReaderMode.PartialReading, issue.date ?: Date())
        ReadingContext.setPageCount(4)
        // The component injects no repository into this screen: given here as it would.
        val preview = Robolectric.buildActivity(PreviewActivity::class.java).also { it.get().accountRepository = repos().accountRepo }.setup().get()
        assertEquals("1 / 4", preview.binding.currentPageLabel.text.toString())
    }

    @Test
    fun libraryListsTheDownloadedIssueAndATapReopensItOnTheLastReadPage() {
        val home = AppDriver.startHome()
        AppDriver.signIn(backend, "905321234567")
        turnTo(reader(home), 3)
        val library = libraryPage(home, 1) as LibraryFragment
        val list = library.binding!!.listView
        assertTrue(AppDriver.idle(10_000) { list.findViewHolderForAdapterPosition(0) != null })
        assertEquals(listOf("i5"), library.adapter.issues!!.map { it.issueId })
        val cell = list.findViewHolderForAdapterPosition(0) as IssueLibraryListViewHolder
        assertEquals("Morning Daily", cell.binding.subtitleText.text.toString())
        // Offline, a tap opens the downloaded issue in the reader, on the page last read.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        cell.itemView.performClick()
        assertEquals(3 to "4 / 4", shownPage(home))
    }

    @Test
    fun libraryDeleteRemovesTheDownload() {
        val home = AppDriver.startHome()
        AppDriver.signIn(backend, "905321234567")
        val issue = download(home).issue!!
        val library = libraryPage(home, 1) as LibraryFragment
        val list = library.binding!!.listView
        AppDriver.await("the library cell") { list.findViewHolderForAdapterPosition(0) != null }
        // "Select" shows each cell's delete button.
        library.binding!!.playButton.performClick()
        val cell = AppDriver.await { (list.findViewHolderForAdapterPosition(0) as? IssueLibraryListViewHolder)?.takeIf { it.binding.closeButton.visibility == View.VISIBLE } }!!
        cell.binding.closeButton.performClick()
        AppDriver.await("the cell removed") { library.adapter.issues?.isEmpty() == true && list.childCount == 0 }
        assertTrue(backend.served.contains("DELETE account/issuedownload/issue/i5"))
        assertTrue(backend.userRecords(userId())["downloads"].asJsonArray.isEmpty)
        var status: DownloadStatus? = null
        assertTrue(AppDriver.idle(5_000) { DownloadManager.downloadStatus(issue.identifier()) { status = it }; status == DownloadStatus.None })
    }

    @Test
    fun voiceNewslettersListedByDate() {
        val home = AppDriver.startHome()
        val selection = AppDriver.open(home, R.id.voiceNewsletterSelectionFragment) as VoiceNewsletterSelectionFragment
        // The newest day's newsletters (today's), and one date label per day.
        assertTrue(AppDriver.idle(5_000) { selection.newsletterAdapter.newsletters?.map { it?.id } == listOf("n2") })
        assertEquals(2, selection.dateAdapter.itemCount)
        selection.dateAdapter.onDateSelected!!(selection.dateAdapter.dates!![1])
        assertEquals(listOf("n1"), selection.newsletterAdapter.newsletters?.map { it?.id })
    }

    @Test
    fun pageCropSavedListedSharedOpenedAndDeleted() {
        val home = AppDriver.startHome()
        AppDriver.signIn(backend, "905321234567")
        val reader = reader(home)
        turnTo(reader, 1)
        reader.binding!!.shareButton.performClick()
        val crop = AppDriver.await { AppDriver.shown(home) as? PageCropFragment }!!
        crop.binding!!.flipButton.performClick()
        val share = AppDriver.await { AppDriver.shown(home) as? ShareScreenshotFragment }!!
        val shot = share.screenshot!!
        assertEquals(listOf(shot.id), repos().accountRepo.getScreenshots().map { it.id })
        assertTrue(shot.getSavedImage() != null)
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        share.binding!!.rightButton.performClick()
        val sent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(gallery.files[sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)]!!.length() > 0)
        // Back in the reader, read on to the last page; the screenshot's cell opens the reader on its page.
        home.onBackPressedDispatcher.onBackPressed()
        turnTo(AppDriver.await { AppDriver.shown(home) as? ReaderFragment }!!, 3)
        libraryPage(home, 4).let { it as ScreenshotsFragment }.binding!!.thumbnailList.let { list ->
            AppDriver.await("the screenshot cell") { list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        assertEquals(1 to "2 / 4", shownPage(home))
        home.onBackPressedDispatcher.onBackPressed()
        val page = AppDriver.await { AppDriver.shown(home) as? ScreenshotsFragment }!!
        val list = page.binding!!.thumbnailList
        AppDriver.await("the screenshot cell") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(shot.id), page.adapter.screenshots!!.map { it.id })
        val cell = list.findViewHolderForAdapterPosition(0) as ScreenshotListViewHolder
        assertEquals("Morning Daily", cell.binding.counterText.text.toString())
        // The name and the date show under the page image, the close button on it, inside the cell.
        for (text in listOf(cell.binding.counterText, cell.binding.titleText))
            assertTrue(text.height > 0 && text.top >= cell.binding.iconView.bottom && text.bottom <= cell.itemView.height)
        cell.binding.closeButton.let { assertTrue(it.height > 0 && it.bottom <= cell.itemView.height) }
        // The sort button switches the page from content date to record date.
        page.binding!!.restartButton.performClick()
        AppDriver.await("the record-date order") { page.adapter.sortType == ScreenshotSortType.LastRecordDate }
        cell.binding.closeButton.performClick()
        assertTrue(repos().accountRepo.getScreenshots().isEmpty())
        assertTrue(page.adapter.screenshots!!.isEmpty())
    }

    /** The page shown, laid out tall enough for its lists' rows to be made. */
    private fun laidOut(home: HomeActivity): View = AppDriver.shown(home).requireView().apply {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 8000)
    }

    /** The first row of type [T] that [pick] takes among the lists of the page shown. */
    private inline fun <reified T : RecyclerView.ViewHolder> row(home: HomeActivity, crossinline pick: (T) -> Boolean = { true }): T =
        AppDriver.await(10_000) { rows(laidOut(home)).filterIsInstance<T>().firstOrNull(pick) }!!

    private fun rows(v: View): List<RecyclerView.ViewHolder> = (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).flatMap { i -> listOfNotNull((g as? RecyclerView)?.getChildViewHolder(g.getChildAt(i))) + rows(g.getChildAt(i)) } } ?: emptyList()

    /** The home page's suggested-issue card opens the issue screen on the card's paper. */
    @Test
    fun suggestedIssueCardOpensItsPaper() {
        val home = AppDriver.startHome()
        row<FavoriteIssueViewHolder>(home) { it.issue?.id == "i1" }.itemView.performClick()
        val issues = AppDriver.await { AppDriver.shown(home) as? IssuesFragment }!!
        // The page lists the paper's issues, the tapped one (of 01.03.2024) among them.
        AppDriver.await("the paper's issues") { issues.issue?.paperId == "p1" && "01.03.2024" in AppDriver.texts(laidOut(home)) }
    }

    /**
     * The issue screen's supplement count opens the supplements sheet; a supplement's download
     * control opens it in the reader, which fetches its pages, and the reader's star keeps it as a
     * favourite supplement.
     */
    @Test
    fun supplementOpensFromItsIssueDownloadsAndIsFavourited() {
        val home = AppDriver.startHome()
        row<FavoriteIssueViewHolder>(home) { it.issue?.id == "i6" }.itemView.performClick()
        val issues = AppDriver.await { (AppDriver.shown(home) as? IssuesFragment)?.takeIf { it.issue?.id == "i6" } }!!
        assertEquals("1", issues.binding!!.titleText.text.toString())
        // The paper's meta, fetched at the home start, makes it a newspaper.
        assertEquals(home.getString(R.string.label_newspaper), issues.binding!!.pageNumberText.text.toString())
        issues.binding!!.backButton.performClick()
        val sheet = AppDriver.await { AppDriver.shown(home) as? AdditionsFragment }!!
        // The sheet's arguments hold the issue with its paper; the system parcels them when it saves the screen.
        Parcel.obtain().apply { writeBundle(sheet.requireArguments()) }.recycle()
        val supplement = row<IssueViewHolder>(home)
        assertEquals("Weekend", supplement.binding.titleText.text.toString())
        supplement.binding.backButton.performClick()
        val reader = AppDriver.await { AppDriver.shown(home) as? ReaderFragment }!!
        AppDriver.await("the supplement's pages") { "GET media/document/download/page/pdf/i6/2" in backend.served }
        drawnPage(reader)
        assertEquals(Triple("2 / 4", 1, 765f), swipeToPage2(reader))
        reader.binding!!.zoomInButton.performClick()
        AppDriver.await("the favourite") {
            backend.userRecords(userId())["favorites"].asJsonArray.any { it.asJsonObject["additionId"]?.takeIf { a -> !a.isJsonNull }?.asString == "a1" }
        }
    }

    /**
     * Voice newsletters from the home row: a guest's tap leads to the account tab; signed in there,
     * the reader's tap opens the newsletter's page, whose play button plays it through the player
     * service; the home screen's mini player shows it and pauses it, and the listen is reported.
     */
    @Test
    fun voiceNewsletterFromHomePlaysInThePlayerService() {
        val home = AppDriver.startHome()
        row<ListenHolder>(home) { it.newsletter?.id == "n2" }.itemView.performClick()
        val account = AppDriver.await { AppDriver.shown(home) as? AccountFragment }!!
        account.binding!!.phoneInput.setText("321234567")
        account.binding!!.shareButton.performClick()
        val verify = AppDriver.await { AppDriver.shown(home) as? VerifySmsCodeFragment }!!
        verify.binding!!.smsView.setEnteredCode(backend.lastSmsCode("905321234567")!!)
        AppDriver.await { AppDriver.shown(home) as? UserAgreementFragment }!!.binding!!.primaryButton.performClick()
        AppDriver.await("home after sign-in") { !repos().authRepo.guest() && AppDriver.shown(home) is HomeFragment }
        row<ListenHolder>(home) { it.newsletter?.id == "n2" }.itemView.performClick()
        val page = AppDriver.await { AppDriver.shown(home) as? VoiceNewsletterDetailFragment }!!
        assertTrue(AppDriver.texts(page.view).contains("Second story."))
        page.binding!!.stopButton.performClick()
        val player = MediaControllerConnection.instance!!.mediaController!!
        AppDriver.await("playing") { player.isPlaying && player.currentMediaItem?.mediaId == "n2" }
        page.binding!!.bookmarkButton.performClick()
        AppDriver.await("the mini player") { AppDriver.shown(home) is HomeFragment && home.binding.rootLayout.visibility == View.VISIBLE }
        AppDriver.await("the listen report") { backend.analytics.any { it.first == "voice-newsletter-listen" && "n2" in it.second.toString() } }
        assertEquals(today(), home.binding.titleText.text.toString())
        home.binding.backButton.performClick()
        AppDriver.await("paused") { !player.isPlaying }
    }

    /** Started again with a stored sign-in (no SMS page), the home row's newsletter plays: the start loads the playlist. */
    @Test
    fun voiceNewsletterFromHomePlaysAfterASignedInRestart() {
        val home = homeAfterASignedInRestart()
        row<ListenHolder>(home) { it.newsletter?.id == "n2" }.itemView.performClick()
        AppDriver.await { AppDriver.shown(home) as? VoiceNewsletterDetailFragment }!!.binding!!.stopButton.performClick()
        val player = MediaControllerConnection.instance!!.mediaController!!
        AppDriver.await("playing") { player.isPlaying && player.currentMediaItem?.mediaId == "n2" }
        home.binding.backButton.performClick()
        AppDriver.await("paused") { !player.isPlaying }
    }

    /**
     * The newsletter's text page (the detail page's next button): its play button plays the newsletter and then shows
     * the pause icon, and pauses it with the play icon; the detail page, once left, stops listening to the progress.
     */
    @Test
    fun voiceNewsletterTextPagePlayButtonShowsWhatATapWillDo() {
        val home = homeAfterASignedInRestart()
        row<ListenHolder>(home) { it.newsletter?.id == "n2" }.itemView.performClick()
        AppDriver.await { AppDriver.shown(home) as? VoiceNewsletterDetailFragment }!!.binding!!.nextButton.performClick()
        val text = AppDriver.await { AppDriver.shown(home) as? VoiceNewsletterTextFragment }!!
        val button = text.binding!!.playPauseButton
        val shows = { res: Int -> (button.drawable as BitmapDrawable).bitmap.sameAs((home.getDrawable(res) as BitmapDrawable).bitmap) }
        val player = MediaControllerConnection.instance!!.mediaController!!
        button.performClick()
        assertTrue(shows(R.drawable.pause))
        AppDriver.await("playing") { player.isPlaying && ListenManager.isPlaying }
        button.performClick()
        assertTrue(shows(R.drawable.play))
        AppDriver.await("paused") { !player.isPlaying }
        @Suppress("UNCHECKED_CAST") val listeners = EventBusApplication::class.java.getDeclaredField("map")
            .apply { isAccessible = true }.get(home.application) as Map<String, List<EventListener>>
        assertEquals(listOf(text), listeners[StartupHelper.xik()]!!.filter { it is VoiceNewsletterDetailFragment || it is VoiceNewsletterTextFragment })
    }

    /** Signed in, the app ends (its home screen empties the player) and starts again. */
    private fun homeAfterASignedInRestart(): HomeActivity {
        val first = AppDriver.startHome()
        AppDriver.signIn(backend, "905321234567")
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(first); callActivityOnStop(first); callActivityOnDestroy(first) }
        return AppDriver.startHome()
    }

    private fun userId() = repos().authRepo.account!!.id

    /** The date of today's newsletter (n2), as the mini player shows it. */
    private fun today() = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    /** The device's image collection: keeps each inserted image in a file. */
    class Gallery : ContentProvider() {
        val files = HashMap<Uri, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${files.size + 1}").also { files[it] = File.createTempFile("image", ".png") }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(files[uri], ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
