package app.library

import app.discover.ImageLoader
import app.ui.binding.ArticleBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.linking.AppLink
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.managers.ConfigurationManager

/**
 * The articles loaded for an article link without an image (kind 1, the push inbox row): the
 * row's icon is the image of the article the link names, the placeholder when it is not among
 * them.
 */
class BoolResultCallback(
    private val kind: Int,
    private val binding: ArticleBaseBinding,
    private val linkInfo: AppLink
) : (List<Article>?) -> Unit {
    override fun invoke(articles: List<Article>?) {
        val article = articles?.firstOrNull { it.id == linkInfo.id }
        ImageLoader.load(ConfigurationManager, 450f, binding.iconView, article?.image, R.drawable.placeholder_wide)
    }
}
