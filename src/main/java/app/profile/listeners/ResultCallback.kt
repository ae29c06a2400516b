package app.profile.listeners

import app.discover.ImageLoader
import app.ui.binding.ArticleBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.enums.DiscoverType
import com.zenmefen.edergi.managers.ConfigurationManager

/**
 * The discover pages loaded for a mystery card link (kind 1, the push inbox row): the row's icon
 * is the tarot page's image.
 */
class ResultCallback(private val binding: ArticleBaseBinding, private val kind: Int) : (List<DiscoverPage>?) -> Unit {
    override fun invoke(pages: List<DiscoverPage>?) {
        val page = pages?.firstOrNull { it.redirectionType == DiscoverType.Tarot }
        ImageLoader.load(ConfigurationManager, 450f, binding.iconView, page?.image, R.drawable.placeholder_wide)
    }
}
