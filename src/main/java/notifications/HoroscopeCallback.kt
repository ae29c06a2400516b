package notifications

import app.discover.ImageLoader
import app.ui.binding.ArticleBaseBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.linking.AppLink
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.managers.ConfigurationManager

/**
 * The horoscopes loaded for a horoscope link without an image: the row's icon is the default
 * interpretation image of the horoscope the link names.
 */
class HoroscopeCallback(private val binding: ArticleBaseBinding, private val linkInfo: AppLink) : (List<Horoscope>?) -> Unit {
    override fun invoke(horoscopes: List<Horoscope>?) {
        val horoscope = horoscopes?.firstOrNull { it.id == linkInfo.id }
        ImageLoader.load(ConfigurationManager, 450f, binding.iconView, horoscope?.interpretationDefaultImage, R.drawable.placeholder_wide)
    }
}
