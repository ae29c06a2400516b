/*
 * Shows the content repository's view count for the held article in the item's count text. binding
 * must be assigned before bind is called, and a null count from the repository shows 0.
 */
package app.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.di.RepositoryModule
import app.locator.resolveService
import app.ui.binding.ItemArticleCardBinding
import app.binder.Bindable

class CommentCountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable {

    lateinit var binding: ItemArticleCardBinding

    var article: Article? = null

    override fun bind() {
        val repository = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
        val viewCount = repository.getArticleViewCount(article?.id) ?: 0
        binding.commentCount.text = viewCount.toString()
    }

}
