/*
 * Holds one article card. bind fills the image, headline, source name, HTML preview, view count
 * and date, while load refreshes only the count. The click listener is attached once, at
 * construction, and receives this holder, so it can read whichever article is bound at click time.
 * compact is read inside bind, so it must be set before bind for the layout choice to apply.
 */
package app.holders

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.DateFormatter
import app.di.resolveService
import app.discover.ImageLoader
import app.recycler.Bindable
import app.ui.binding.ItemCardBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConfigurationManager
import app.startup2.StartupHelper

class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view), Bindable {
    val binding: ItemCardBinding
    var article: Article? = null
    var compact: Boolean = false

    init {
        binding = ItemCardBinding.bind(view)
        // The listener is created once per holder rather than once per bind, so it relies on
        // reading the current article field.
        binding.root.setOnClickListener(ArticleClickListener(this))
    }

    /**
     * Uses the same lookup as bind, so a later load can pick up a changed count without rebinding
     * the rest of the card.
     */
    override fun load() {
        binding.priceText.text = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java)
            .contentRepo.getArticleViewCount(article?.id)?.toString() ?: 0.toString()
    }

    fun bind(article: Article?) {
        this.article = article
        ImageLoader.load(
            ConfigurationManager,
            450f,
            binding.iconImage,
            article?.image,
            R.drawable.default_image,
        )
        binding.thirdText.text = article?.header
        // Compact cards hide the paper name and give the preview three lines instead of two.
        if (compact) {
            binding.countText.visibility = View.GONE
            binding.secondText.maxLines = 3
        } else {
            binding.countText.visibility = View.VISIBLE
            binding.countText.text = article?.redirectionPaperName
            binding.secondText.maxLines = 2
        }
        // Strip the matched markup, render the HTML and cut the preview after 200 characters
        val content = Html.fromHtml(
            article?.content?.replace(
                Regex(StartupHelper.dqy()),
                "",
            )
                .orEmpty(),
            Html.FROM_HTML_MODE_LEGACY,
        ).let { text ->
            if (text.length > 200) {
                // Cutting the text turns the styled Spanned into a plain String. A 250-character
                // preview keeps only its first 200 characters and loses its formatting, while a
                // preview of 200 characters or fewer keeps its spans.
                text.substring(0 until 200)
            } else {
                text
            }
        }
        binding.secondText.text = content
        // A null id or count displays "0".
        binding.priceText.text = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java)
            .contentRepo.getArticleViewCount(article?.id)?.toString() ?: 0.toString()
        // A null date sets the text to null, which leaves the field empty.
        binding.firstText.text = article?.date?.let {
            DateFormatter.formatDate(
                StartupHelper.xro(),
                it,
            )
        }
    }
}
