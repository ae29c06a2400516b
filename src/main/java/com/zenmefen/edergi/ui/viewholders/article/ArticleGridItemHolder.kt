/*
 * Binds one article into a grid cell. Assigning `article` loads a scaled thumbnail, fills the text
 * views, turns the content into plain text and reads the view count from the content repository. A
 * tap hands the bound article to the detail screen, and syncWithRepo later rewrites only the view
 * count.
 */
package com.zenmefen.edergi.ui.viewholders.article

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.databinding.HolderArticleGridItemBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import dagger.hilt.EntryPoints

class ArticleGridItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private val binding = HolderArticleGridItemBinding.bind(itemView)
    /**
     * Each assignment rebinds every view. Assigning null leaves the text views empty and shows a
     * view count of 0.
     */
    var article: Article? = null
        set(value) {
            field = value
            binding.thumbnail.loadResized(
                value?.image,
                450 * ConfigurationManager.GRID_RESOLUTION_FACTOR,
                R.drawable.placeholder_vertical_light
            )
            binding.name.text = this.article?.header

            // isHome is read at the moment of assignment, so it must be set before article.
            // Changing it afterwards takes effect only on the next assignment.
            if (isHome) {
                binding.redirectionPaperName.visibility = View.GONE
                binding.header.maxLines = 3
            } else {
                binding.redirectionPaperName.visibility = View.VISIBLE
                binding.redirectionPaperName.text = this.article?.redirectionPaperName
                binding.header.maxLines = 2
            }
            var txt = ""
            this.article?.content?.let {
                // Paragraph tags and tabs are removed before HTML parsing. For example,
                // "<p>Hi</p>\t<b>you</b>" becomes "Hi<b>you</b>" and is then shown as "Hiyou".
                txt = Regex("<p>|</p>|\t").replace(it, "")
            }

            val text = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
            // A 250-character text shows its first 200 characters. Texts of 200 or fewer are shown
            // whole.
            binding.header.text =
                if ((text.length) > 200) text.substring(0 until 200) else text

            val repo = EntryPoints.get(
                Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
            ).contentRepo
            val viewCount: Int? = repo.getArticleViewCount(this.article?.id)
            // A null count is shown as 0, and so is the count for a null id.
            binding.viewCount.text = (viewCount ?: 0).toString()
            binding.date.text = this.article?.date?.format("dd MMM yyyy EEE")
        }
    var isHome = false

    init {
        // The listener is set once per holder and reads article at tap time. A recycled holder
        // therefore opens whatever it holds at that moment, and a tap does nothing while it holds
        // null.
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
     * Refreshes only the view count and leaves the image and texts as the setter left them.
     */
    override fun syncWithRepo() {
        val repo = EntryPoints.get(
            Emag.context, RepositoryModule.RepositoryModuleInterface::class.java
        ).contentRepo
        val viewCount: Int? = repo.getArticleViewCount(article?.id)
        binding.viewCount.text = (viewCount ?: 0).toString()
    }
}
