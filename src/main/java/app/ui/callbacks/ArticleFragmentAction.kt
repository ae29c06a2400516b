/*
 * Result handler whose behaviour is chosen by type. With type 0 it takes a Boolean result. Only
 * when that result is false does it record an article view through the analytics repository and
 * then request categories, so that CategoryBindingAction can fill in the article header. In that
 * case target must be the ArticleDetailFragment and resource its Resource<Article>. With any other
 * type it opens a PreSignupDialogFragment for the Issue in target, shown from the activity of the
 * NewspaperHeadlinesFragment passed as resource.
 */
package app.ui.callbacks

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.request.analytics.ArticleAnalyticsRequestItem
import com.zenmefen.edergi.data.model.request.analytics.PostArticleAnalyticsRequest
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import app.base.dismissCallback
import app.newspaper.headlines.ForegroundHomeRefresher
import app.splash.CompletionCallback
import app.callback.LoginEventAction
import java.util.Date

class ArticleFragmentAction(val type: Int, val target: Any?, val resource: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (type == 0) {
            if (!(result as Boolean)) {
                val resource1 = resource as Resource<Article>
                // The request holds one item stamped with the current time; a missing id becomes
                // an empty string and a missing type falls back to ArticleType.Article.
                val req = PostArticleAnalyticsRequest(
                    arrayListOf(
                        ArticleAnalyticsRequestItem(
                            Date(),
                            resource1.data?.id ?: "",
                            resource1.data?.type ?: ArticleType.Article
                        )
                    )
                )
                (target as ArticleDetailFragment).getViewModel().analyticsRepository.postAnalytics(req, LoginEventAction(0))
                // The cast on the line above smart-casts target to ArticleDetailFragment, so no
                // second cast is needed here.
                target.getViewModel().contentRepository.getCategories(
                    CompletionCallback(
                        CategoryBindingAction(
                            target,
                            resource1
                        ),
                        0
                    )
                )
            }
        } else {
            val supportFragmentManager =
                (resource as NewspaperHeadlinesFragment).requireActivity().supportFragmentManager
            val dialog = PreSignupDialogFragment()
            dialog.issue = target as Issue
            dialog.dismissCallback = ForegroundHomeRefresher()
            dialog.show(
                supportFragmentManager, app.startup2.StartupHelper.skj()
            )

        }
    }
}
