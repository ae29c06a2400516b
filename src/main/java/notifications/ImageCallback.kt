package notifications

import app.discover.ImageLoader
import app.ui.binding.ArticleBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.enums.DiscoverType
import com.zenmefen.edergi.managers.ConfigurationManager

/**
 * The discover pages loaded for a colour card link: the row's icon is the colour of the day page's
 * image.
 */
class ImageCallback(private val binding: ArticleBaseBinding) : (List<DiscoverPage>?) -> Unit {
    override fun invoke(pages: List<DiscoverPage>?) {
        val page = pages?.firstOrNull { it.redirectionType == DiscoverType.ColorOfTheDay }
        ImageLoader.load(ConfigurationManager, 450f, binding.iconView, page?.image, R.drawable.placeholder_wide)
    }
}
