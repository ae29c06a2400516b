/*
 * Shows an article's view count, fetched from the content repository each time load runs.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.resolveService
import app.recycler.Bindable
import app.ui.binding.CommentCountItemBinding
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.di.RepositoryModule

class ArticleCounterViewHolder(view: View) : RecyclerView.ViewHolder(view), Bindable {
    /**
     * This must be assigned before load is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommentCountItemBinding
    var article: Article? = null

    override fun load() {
        // A null article, a null id or a null count all show "0".
        binding.countView.text = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java)
            .contentRepo.getArticleViewCount(article?.id)?.toString() ?: 0.toString()
    }
}
