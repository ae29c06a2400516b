/*
 * Binds one article into a list row. Assigning `article` loads a scaled thumbnail and sets the
 * header, a plain-text summary, the paper name, the date and the view count read from the content
 * repository. A tap sends the bound article to the detail screen, and syncWithRepo rewrites only
 * the view count.
 */
package com.zenmefen.edergi.ui.viewholders.article

import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.databinding.HolderArticleListItemBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import dagger.hilt.EntryPoints

class ArticleListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding = HolderArticleListItemBinding.bind(itemView)
    /**
     * Every assignment rebinds all views. With null, the texts are left empty and the count shows
     * 0.
     */
    var article: Article? = null
        set(value) {
            field = value

            binding.thumbnail.loadResized(
                value?.image,
                450 * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )
            binding.header.text = this.article?.header

            var txt = ""
            this.article?.content?.let {
                // Removing <p> and </p> before fromHtml keeps it from inserting paragraph line
                // breaks, so "<p>A</p><p>B</p>" becomes "AB".
                txt = Regex("<p>|</p>|\t").replace(it, "")
            }
            val text = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
            // A 250-character text shows its first 200 characters.
            binding.summary.text =
                if ((text.length) > 200) text.substring(0 until 200) else text

            val repo = EntryPoints.get(
                Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
            ).contentRepo
            val viewCount: Int? = repo.getArticleViewCount(this.article?.id)
            binding.viewCount.text = (viewCount ?: 0).toString()
            binding.name.text = this.article?.redirectionPaperName
            // A null date leaves the date view empty.
            binding.date.text = this.article?.date?.format("dd MMM yyyy EEE")
        }

    init {
        // The listener is set once and reads article when tapped, so it follows rebinding, and a
        // tap with a null article is ignored.
        binding.root.setOnClickListener {
            article?.let {
                val bundle = Bundle().apply {
                    putSerializable("article", it)
                }
                HomeActivity.navigate(R.id.push_article_detail, bundle)
            }
        }
    }

    /**
     * Picks up a changed count without rebinding the article.
     */
    override fun syncWithRepo() {
        val repo = EntryPoints.get(
            Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
        ).contentRepo
        val viewCount: Int? = repo.getArticleViewCount(article?.id)
        binding.viewCount.text = (viewCount ?: 0).toString()
    }
}
