/*
 * Routes a view click by kind: kind 0 starts sharing the issues fragment's current issue, and any
 * other kind resets a settings presenter to its default mode.
 */
package app.home.listeners

import android.view.View
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import story.dialog.SettingsMode
import story.dialog.SettingsPresenter

class ClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val b = target as IssuesFragment
                // A tap while the flag is set returns at once. The flag is raised before the issue
                // check, and nothing in this method lowers it.
                if (b.pendingFlag) {
                    return
                }
                b.pendingFlag = true
                val issue = b.issue ?: return // Issue yoksa işlem yapma

                // A missing query id becomes an empty key, and missing metadata leaves the title
                // empty.
                val paperId = b.queryId ?: ""
                val paperData = CacheManager.getPaperMeta(paperId)

                val selectedPaperName = paperData?.name ?: ""
                val dateString = issue.shareDateString

                val shareTask = ShareIssueTask(
                    issue = issue,
                    paperMeta = paperData,
                    title = selectedPaperName,
                    shareDate = dateString,
                    fragment = b
                )
                // The task downloads the poster over the network, so it runs on its own thread
                // rather than the main one.
                Thread(shareTask).start()
            }
            else -> {
                val b = target as SettingsPresenter
                b.setMode(SettingsMode.Default)
            }
        }
    }
}
