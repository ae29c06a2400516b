package com.zenmefen.edergi.jobs

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import app.library.IssueLibraryListViewHolder
import backend.BackendServer
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.R
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import com.zenmefen.edergi.ui.fragment.voicenewsletter.VoiceNewsletterSelectionFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import injection.resolveService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** The reader's jobs from the issue screen: preview, download, reading, bookmark, favourite; the library page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class ReaderJobsTest {
    private lateinit var backend: BackendServer

    @Before fun start() { backend = BackendServer().start() }
    @After fun stop() = backend.stop()

    private fun repos() = resolveService(Emag, RepositoryModule.RepositoryModuleInterface::class.java)

    /** The issue screen for one issue, as the lists open it. */
    private fun issueScreen(home: HomeActivity, id: String): IssuesFragment {
        val issues = AppDriver.open(home, R.id.issueListFragment, Bundle().apply {
            putString("queryId", id); putInt("IssueGroupType", IssueGroupType.None.value)
        }) as IssuesFragment
        check(AppDriver.idle(10_000) { issues.issue?.id == id }) { "issue $id not shown" }
        return issues
    }

    /** Downloads the free issue i5 from its screen (on Wi-Fi, as the Wi-Fi-only setting asks). */
    private fun download(home: HomeActivity): IssuesFragment {
        val issues = issueScreen(home, "i5")
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        issues.binding!!.primaryButton.performClick()
        var status: DownloadStatus? = null
        check(AppDriver.idle(20_000) {
            DownloadManager.downloadStatus(issues.issue!!.identifier()) { status = it }; status is DownloadStatus.Downloaded
        }) { "not downloaded: $status ${backend.served}" }
        return issues
    }

    /** The downloaded issue opened from its screen's read button. */
    private fun reader(home: HomeActivity): ReaderFragment {
        download(home).binding!!.downloadButton.performClick()
        val reader = AppDriver.idle(1_000).let { AppDriver.shown(home) } as ReaderFragment
        check(AppDriver.idle(10_000) { reader.binding!!.pdfView.pageCount == 2 }) { "pdf not loaded" }
        return reader
    }

    @Test
    fun previewOfPaidIssueShowsItsFirstPage() {
        val home = AppDriver.startHome()
        val issues = issueScreen(home, "i1")
        issues.openReader(ReaderMode.Preview)
        AppDriver.idle(500)
        assertTrue(AppDriver.shown(home) is ReaderFragment)
        assertTrue(AppDriver.idle(10_000) { DownloadManager.Previews.getPreview(issues.issue!!.identifier(), 0) != null })
        assertTrue(backend.served.contains("GET cdn/preview/i1/i1_1.pdf"))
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
        assertTrue(reader.binding!!.pdfView.pageCount == 2)
    }

    @Test
    fun bookmarkFromReaderIsKept() {
        val reader = reader(AppDriver.startHome())
        reader.binding!!.menuButton.performClick()
        assertTrue(AppDriver.idle(5_000) { backend.userRecords(userId())["bookmarks"].asJsonArray.size() == 1 })
        assertTrue(AppDriver.idle(5_000) { repos().accountRepo.isBookmarked("i5", null, 0) })
    }

    @Test
    fun favouriteFromReaderIsKept() {
        val reader = reader(AppDriver.startHome())
        reader.binding!!.zoomInButton.performClick()
        assertTrue(AppDriver.idle(5_000) { backend.userRecords(userId())["favorites"].asJsonArray.size() == 1 })
        assertTrue(AppDriver.idle(5_000) { repos().accountRepo.isFaved("i5", null) })
    }

    @Test
    fun libraryListsTheDownloadedIssueAndATapOpensIt() {
        val home = AppDriver.startHome()
        download(home)
        // The search screen loads the papers' meta, by which the library page shows its issues.
        AppDriver.open(home, R.id.searchFragment)
        check(AppDriver.idle(10_000) { repos().contentRepo.getLocalPapersMeta().isNotEmpty() }) { "no paper meta" }
        val library = AppDriver.open(home, R.id.libraryFragment) as LibraryFragment
        val list = library.binding!!.listView
        assertTrue(AppDriver.idle(10_000) { list.findViewHolderForAdapterPosition(0) != null })
        assertEquals(listOf("i5"), library.adapter.issues!!.map { it.issueId })
        val cell = list.findViewHolderForAdapterPosition(0) as IssueLibraryListViewHolder
        assertEquals("Morning Daily", cell.binding.subtitleText.text.toString())
        // Offline, a tap opens the downloaded issue in the reader.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        cell.itemView.performClick()
        assertTrue(AppDriver.idle(10_000) { (AppDriver.shown(home) as? ReaderFragment)?.binding?.pdfView?.pageCount == 2 })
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

    private fun userId() = repos().authRepo.account!!.id
}
