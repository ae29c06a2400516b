package handlers

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment

/**
 * Kind 2: the interviews page's articles changed; the page filters and sorts them into its list.
 */
class ArticlesResultHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (target as InterviewsFragment).updateArticles(value as Resource<out List<Article>>?)
        }
    }
}
