/*
 * Routes one callback argument to one of three actions chosen by kind. Kind 0 hands a nullable
 * article list to a NewsletterPlaybackCallback. Kind 1 stores a sort-type resource on an
 * ArticlesFragment and re-sorts that fragment's adapter. Any other kind calls a function target
 * with true, and only when the argument is true; every branch returns Unit.
 */
package app.callbacks

import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment
import app.playback.NewsletterPlaybackCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import app.helpers.ContentListUtils

/**
 * kind fixes the branch for the life of the instance, and target is cast inside each branch, so a
 * target that does not match the kind fails with a ClassCastException on the first call.
 */
class ArticlesResourceCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (target as NewsletterPlaybackCallback)(arg as List<Article>?)
            Unit
        }
        1 -> { (target as ArticlesFragment).let { frag ->
            frag.sortTypeResource = arg as Resource<GenericContentSortType>?
            frag.sortTypeResource?.let { resource ->
                val adapter = frag.articleAdapter
                // A null sort resource skips the adapter update. With the special category id, all
                // loaded articles are sorted; otherwise they are first filtered to the selected
                // category. Null article data gives the adapter null.
                if (frag.categoryResource?.data?.id == StartupHelper.specialCategoryId()) {
                    adapter.setArticles(frag.articlesResource?.data?.let { articles ->
                        ContentListUtils.sortArticles(
                            articles,
                            resource.data
                        )
                    })
                } else {
                    adapter.setArticles(frag.articlesResource?.data?.let { articles ->
                        ContentListUtils.sortArticles(
                            ContentListUtils.filterArticlesByCategory(
                                frag.categoryResource?.data?.id,
                                articles
                            ),
                            resource.data
                        )
                    })
                }
            }
        }
            Unit
        }
        else -> {
            if (arg as Boolean) (target as Function1<Any?, Any?>)(true)
            Unit
        }
    }
}
