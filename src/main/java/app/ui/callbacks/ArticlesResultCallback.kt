/*
 * Routes a result by mode. Mode 0 hands an article list resource to
 * `ArticlesFragment.updateArticles`, and mode 1 forwards a Boolean to a function target. Other
 * modes give a `DownloadStatus` to an `IssueViewHolder`.
 */
package app.ui.callbacks

import app.issue.list.IssueViewHolder
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment

class ArticlesResultCallback(
    val target: Any,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val source = target
when(mode){0 -> {
(source as ArticlesFragment).updateArticles(p1 as Resource<List<com.zenmefen.edergi.data.model.entity.content.Article>>)
            }
            1 -> {
                // A false value is dropped, so the target function only ever receives true.
                if (p1 as Boolean) (source as (Boolean) -> Unit).invoke(p1)
            }
            else -> {
                (source as IssueViewHolder).updateStatus(p1 as DownloadStatus)
            }
        }
    }
}
