package interviewsection

import app.holder.ContentLoadingViewHolder
import com.zenmefen.edergi.data.model.entity.content.Article

/**
 * kind 3: the interviews of the home feed's interviews row, handed to its holder's adapter.
 */
class InterviewsResultCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val interviews = result as List<Article>?
                val holder = target as ContentLoadingViewHolder
                holder.adapter.articles = interviews
                holder.adapter.notifyDataSetChanged()
                // A null list counts as 0, so a later bind() loads the row again.
                holder.page = interviews?.size ?: 0
            }
        }
    }
}
