/*
 * Applies one untyped result to a target chosen by resultCode. Code 0 hands an article list to a
 * DispatchLambda. Code 2 stores a new category on an InterviewsFragment, writes its id into the
 * shared BundleStore bundle and redisplays the fragment's articles, sorted by its current
 * sortType. The articles are filtered by category only when its id differs from
 * StartupHelper.hj(). Code 1 and the fallback clear the favorited state on a view holder.
 */
package app.content.ui

import app.content.DispatchLambda
import app.crypto.BundleStore
import app.helpers.filterArticlesByCategory
import app.helpers.sortArticles
import app.ui.issues.IssueViewHolder
import app.ui.papers.PaperCellViewHolder
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment

// Dispatches a result to the callback selected by resultCode
class InterviewResultHandler(
    val target: Any?, val resultCode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (resultCode) {
            0 -> {
                // This is a non-null cast, so a null payload throws here.
                val articles = p1 as List<Article>
                (target as DispatchLambda).invoke(articles)
            }
            1 -> {
                val isFavorite = p1 as Boolean
                // The holder's favorited flag is cleared only when the payload is true; false does
                // nothing.
                if (isFavorite) {
                    (target as IssueViewHolder).setFavorited(false)
                }
            }
            2 -> {
                val category = p1 as Resource<Category>?
                (target as InterviewsFragment).run {
                    this.category = category
                    // A null category or id writes the StartupHelper.hj() value instead, so the
                    // key is written on every call.
                    BundleStore.instance().bundle.putString(
                        app.startup2.StartupHelper.nnv(),
                        this.category?.data?.id ?: app.startup2.StartupHelper.hj()
                    )
                    // Unlike code 3 of HeadlineResultHandler, the refresh runs even when sortType
                    // is null, and sortArticles then receives null.
                    val isAllCategory = this.category?.data?.id == app.startup2.StartupHelper.hj()
                    if (isAllCategory) {
                        articleAdapter.setArticles(
                            articles
                                ?.data
                                ?.sortArticles(sortType?.data)
                        )
                    } else {
                        articleAdapter.setArticles(
                            articles
                                ?.data
                                ?.let { filterArticlesByCategory(this.category?.data?.id, it) }
                                ?.sortArticles(sortType?.data)
                        )
                    }
                }
            }
            else -> {
                val isFavorite = p1 as Boolean
                if (isFavorite) {
                    (target as PaperCellViewHolder).setFavorited(false)
                }
            }
        }
    }
}
