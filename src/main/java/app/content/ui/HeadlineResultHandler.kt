/*
 * Turns one untyped result into an update on a target object: resultCode, fixed when the handler
 * is built, picks both the cast applied to p1 and the target type. Code 0 keeps only Newspaper
 * headlines, turns each into an Issue and posts them as a success on IssueListViewModel.issues.
 * Code 3 stores a sort type on an InterviewsFragment and redisplays its articles. Code 1 and every
 * other code mark a view holder as favorited. A target or payload of the wrong type for the code
 * fails at its cast.
 */
package app.content.ui

import app.base.SubscriptionDialogFragment
import app.helpers.filterArticlesByCategory
import app.helpers.sortArticles
import app.ui.issues.IssueViewHolder
import app.ui.papers.PaperCellViewHolder
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.entity.content.NewspaperHeadline
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment
import com.huawei.hms.iap.entity.ProductInfo

// Dispatches a result to the callback selected by resultCode
class HeadlineResultHandler(
    val target: Any?, val resultCode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (resultCode) {
            0 -> {
                // A null list flows through the safe calls, so a success with null data is posted.
                val newspaperHeadlines = p1 as List<NewspaperHeadline>?
                val filteredHeadlines = newspaperHeadlines?.filter {
                    it.paperType() == PaperType.Newspaper
                }
                // Issues keep the filtered headlines' order, and each is built from the headline's
                // fields in constructor order.
                val issues = filteredHeadlines?.map {
                    Issue(
                        it.id,
                        it.paperId,
                        it.date,
                        it.description,
                        it.size,
                        it.pageCount,
                        it.free,
                        it.paper,
                        it.additions
                    )
                }
                (target as IssueListViewModel).issues.postValue(Resource.success(issues))
            }
            1 -> {
                val isFavorite = p1 as Boolean
                // Only a true payload changes the holder; false leaves its current state as it is.
                if (isFavorite) {
                    (target as IssueViewHolder).setFavorited(true)
                }
            }
            2 -> {
                val huaweiProduct = p1 as ProductInfo
                (target as SubscriptionDialogFragment).huaweiProduct = huaweiProduct
            }
            3 -> {
                // A null payload is still stored on the fragment, but the adapter is refreshed
                // only for a non-null one.
                val sortType = p1 as Resource<GenericContentSortType>?
                (target as InterviewsFragment).run {
                    this.sortType = sortType
                    if (sortType != null) {
                        // When the current category id equals StartupHelper.hj(), the whole
                        // article list is only sorted; any other id filters first.
                        val isAllCategory = this.category?.data?.id == app.startup2.StartupHelper.hj()
                        if (isAllCategory) {
                            articleAdapter.setArticles(
                                articles
                                    ?.data
                                    ?.sortArticles(sortType.data)
                            )
                        } else {
                            // Null article data makes the whole chain null, so the adapter
                            // receives null instead of a list.
                            articleAdapter.setArticles(
                                articles
                                    ?.data
                                    ?.let { filterArticlesByCategory(category?.data?.id, it) }
                                    ?.sortArticles(sortType.data)
                            )
                        }
                    }
                }
            }
            else -> {
                // Any resultCode other than 0 to 3 lands here, with a PaperCellViewHolder target.
                val isFavorite = p1 as Boolean
                if (isFavorite) {
                    (target as PaperCellViewHolder).setFavorited(true)
                }
            }
        }
    }
}
