/*
 * A callback whose kind selects the step. Kind 0 receives a Boolean and requests the article list
 * sorted descending, handing the result to SortedArticlesCallback. Any other kind receives a
 * ReadRedirection and acts on the Issue held in owner.
 */
package app.callback

import app.content.ui.IssueActionHandler
import app.helpers.ViewScreenshot
import app.ui.callbacks.ArticleFragmentAction
import app.ui.callbacks.ArticlesLoadObserver
import app.ui.callbacks.HoroscopeBundleAction
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment

class RedirectionAction(val kind: Int, val owner: Any?, val host: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // The Boolean is passed on as SortedArticlesCallback's cache flag, along with the
                // view model and the host observer.
                val cache = result as Boolean
                val vm = owner as ArticleListViewModel
                val repo = vm.contentRepository
                repo.getArticleListSorted(
                    ContentSortType.Descending,
                    SortedArticlesCallback(vm, host as ArticlesLoadObserver, cache)
                )
            }

            else -> {
                // ReadRedirection is matched by ordinal
                when ((result as ReadRedirection).ordinal) {
                    // Switches the foreground HomeActivity to a transparent status bar, then
                    // queries the issue's download status with IssueActionHandler kind 2.
                    0 -> {
                        val issue = owner as Issue
                        (Emag.foregroundActivity as HomeActivity).applyTransparentStatusBar()
                        DownloadManager.downloadStatus(issue.identifier(), IssueActionHandler(issue, 2))
                    }

                    1 -> {
                        val issue = owner as Issue
                        val lf = host as NewspaperHeadlinesFragment
                        // No capture happens when the binding or its view pager is null; otherwise
                        // the bitmap goes to ArticleFragmentAction kind 1.
                        lf.binding?.viewPager?.let {
                            ViewScreenshot.captureBitmap(it, ArticleFragmentAction(1, issue, lf))
                        }
                    }

                    2 -> {
                        val issue = owner as Issue
                        val lf = host as NewspaperHeadlinesFragment
                        // Same capture, but the bitmap is handed to HoroscopeBundleAction kind 1.
                        lf.binding?.viewPager?.let {
                            ViewScreenshot.captureBitmap(it, HoroscopeBundleAction(1, issue, lf))
                        }
                    }
                }
            }
        }
    }
}
