/*
 * Builds the merged PDF for one reader spread and points the pager at it. split() maps the page
 * group to a spread index and picks one or two source page files and a cache file name. It merges
 * them through the fragment's view model off the main thread. Only then does it update the pager
 * and thumbnail adapters on the main thread.
 */
package app.listeners

import app.paths.PathJoiner
import app.views.ViewInflater
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReaderPageSplitter(
    private val pageGroup: Int,
    private val fragment: ReaderFragment
) {
    suspend fun split() {
        val spreadIndex =
            if (pageGroup == 0) 0 else ViewInflater.stepIndex(pageGroup, 1, 2, 1)

        val rightFile: File?
        val leftFile: File?
        val cacheFileName: String

        // Spread 0 is the cover alone; every later spread pairs two pages.
        if (spreadIndex == 0) {
            rightFile = null
            leftFile = fragment.pageFiles[0]
            cacheFileName = PathJoiner.join(ReaderFragment.issueCacheKey(), "_p1_cover.pdf")
        } else {
            // Spread 1 gives offset 0, so keys 1 and 2 are merged into a file ending _p2_p3.pdf.
            val offset = (spreadIndex - 1) * 2
            rightFile = fragment.pageFiles[offset + 1]
            leftFile = fragment.pageFiles[offset + 2]
            cacheFileName =
                ReaderFragment.issueCacheKey() +
                "_p${offset + 2}_p${offset + 3}.pdf"
        }

        val spreadCacheFile = File(
            ReaderFragment.getSpreadCacheDir(fragment),
            cacheFileName
        )

        withContext(Dispatchers.Default) {
            fragment.viewModel.mergePages(rightFile, leftFile, spreadCacheFile)
        }

        // A missing or empty merge result leaves both adapters unchanged.
        if (spreadCacheFile.exists() && spreadCacheFile.length() > 0L) {
            withContext(Dispatchers.Main) {
                fragment.pagerAdapter?.updatePagePath(
                    spreadIndex,
                    spreadCacheFile.absolutePath
                )
                fragment.thumbnailAdapter.refreshPage(spreadIndex)
            }
        }
    }
}
