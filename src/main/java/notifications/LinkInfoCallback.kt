package notifications

import app.discover.ImageLoader
import app.ui.binding.ArticleBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.linking.AppLink
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.managers.ConfigurationManager

/**
 * The interviews loaded for an interview link without an image: the row's icon is the image of
 * the interview the link names (the placeholder when it is not among them).
 */
class LinkInfoCallback(private val binding: ArticleBaseBinding, private val linkInfo: AppLink) : (List<Article>?) -> Unit {
    override fun invoke(interviews: List<Article>?) {
        val interview = interviews?.firstOrNull { it.id == linkInfo.id }
        ImageLoader.load(ConfigurationManager, 450f, binding.iconView, interview?.image, R.drawable.placeholder_wide)
    }
}
