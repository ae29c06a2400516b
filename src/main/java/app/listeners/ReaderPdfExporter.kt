/*
 * Hands the issue's page files to MergePairsJob and returns its string result. export() collects
 * the files on the main thread, using preview files in Preview mode. It then reads the view model,
 * spread cache directory and cache key, and runs the job on the default dispatcher.
 */
package app.listeners

import app.pdf.MergePairsJob
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReaderPdfExporter(private val fragment: ReaderFragment) {

    suspend fun export(): String {
        // toSortedMap makes the job receive pages in ascending key order, whatever the map's own
        // iteration order.
        val allPageFiles = withContext(Dispatchers.Main) {
                (
                    if (ReadingContext.readerMode == ReaderMode.Preview)
                        fragment.previewFiles else fragment.pageFiles
                )
                    .toSortedMap()
                    .values
                    .toList()
            }

        // Read on the calling dispatcher before switching to the background one.
        val viewModel = fragment.viewModel
        val spreadCacheDir = ReaderFragment.getSpreadCacheDir(fragment)
        val issueCacheKey = ReaderFragment.issueCacheKey()

        return withContext(Dispatchers.Default) {
            MergePairsJob(
                originalFiles = allPageFiles,
                viewModel = viewModel,
                spreadCacheDir = spreadCacheDir,
                issueCacheKey = issueCacheKey
            ).run()
        }
    }
}
