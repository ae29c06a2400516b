/*
 * Reacts to the download status of the screenshot's issue. When the download has finished, it
 * fetches the issue through the view model's repository, and ScreenshotReadAuthorizer continues
 * from there. Otherwise it opens the issue detail screen in ScreenShots grouping, passing the
 * issue ids of every adapter item together with the item at idx.
 */
package app.library.callbacks

import android.os.Bundle
import app.callbacks.CompletionCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.ScreenshotsFragment

internal class ScreenshotOpenHandler(
    private val screenshotsFragment: ScreenshotsFragment, private val screenshot: Screenshot, private val idx: Int
) : Function1<DownloadStatus, Unit> {
    override fun invoke(p1: DownloadStatus) {
        if (p1 is DownloadStatus.Downloaded) {
            val value = screenshotsFragment.getViewModel()
            // A screenshot without an issueId is fetched with an empty id.
            val issueId = screenshot.issueId ?: ""
            val completion = CompletionCallback(ScreenshotReadAuthorizer(screenshotsFragment,screenshot), 1)
            value.contentRepository.fetchIssue(
                issueId,
                completion
            )
        } else {
            val value = screenshotsFragment.adapter.items
            // If the adapter has no items, the joined string is null and is stored as null in the
            // bundle.
            val joinToString = value?.joinToString(StartupHelper.v()) {
                it.issueId.toString()
            }
            val bundle = Bundle()
            bundle.putString(StartupHelper.ops(), joinToString)
            val key = StartupHelper.vzb()

            val list = screenshotsFragment.adapter.items
            // If idx is out of range or the item has no issueId, an empty string is passed, so the
            // detail screen gets no current issue id.
            val materialIssueId = if (list?.getOrNull(idx)?.issueId != null) {
                list.getOrNull(idx)?.issueId ?: ""

            } else {
                ""
            }

            bundle.putString(key, materialIssueId)
            bundle.putInt(StartupHelper.ter(), IssueGroupType.ScreenShots.value)
            HomeActivity.navigateTo(R.id.issueDetailFragment, bundle)
        }
    }
}
