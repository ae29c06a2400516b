package com.zenmefen.edergi.jobs

import android.os.Bundle
import backend.BackendServer
import com.zenmefen.edergi.HomeRun
import com.zenmefen.edergi.R
import com.zenmefen.edergi.TestEmag
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import com.zenmefen.edergi.ui.fragment.reader.PageCropFragment
import com.zenmefen.edergi.ui.fragment.reader.ShareScreenshotFragment
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment
import com.zenmefen.edergi.ui.activity.HomeActivity
import injection.resolveService
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reader's jobs from the issue screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestEmag::class)
class ReaderJobsTest {
    private lateinit var backend: BackendServer

    @Before fun start() { backend = BackendServer().start() }
    @After fun stop() = backend.stop()

    private fun repos() = resolveService(Emag, RepositoryModule.RepositoryModuleInterface::class.java)

    /** The issue screen for one issue, as the lists open it. */
    private fun issueScreen(home: HomeActivity, id: String): IssuesFragment {
        val issues = HomeRun.show(home, R.id.issueListFragment, Bundle().apply {
            putString("queryId", id); putInt("IssueGroupType", IssueGroupType.None.value)
        }) as IssuesFragment
        check(HomeRun.until { issues.issue?.id == id }) { "issue $id not shown" }
        return issues
    }

    @Test
    fun previewOfPaidIssueShowsItsFirstPage() {
        val home = HomeRun.home()
        val issues = issueScreen(home, "i1")
        issues.openReader(ReaderMode.Preview)
        HomeRun.idle(500)
        assertTrue(HomeRun.current(home) is ReaderFragment)
        assertTrue(HomeRun.until { DownloadManager.Previews.getPreview(issues.issue!!.identifier(), 0) != null })
        assertTrue(backend.served.contains("GET cdn/preview/i1/i1_1.pdf"))
    }

}
