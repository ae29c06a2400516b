package loaders

import app.holders.ContentLoaderViewHolder
import com.zenmefen.edergi.data.model.entity.content.Article

/**
 * kind 1: the articles of the home feed's articles row, handed to its holder's adapter.
 */
class ArticlesResultCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val articles = result as List<Article>?
                val holder = target as ContentLoaderViewHolder
                holder.progressView.setArticles(articles)
                // page is the number of articles shown, 0 for a null list, so a later load()
                // retries an empty row.
                holder.page = articles?.size ?: 0
            }
        }
    }
}
