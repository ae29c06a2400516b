package linking

import com.zenmefen.edergi.data.linking.AppLink
import com.zenmefen.edergi.data.linking.AppLinkType
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.DiscoverPage
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

/** What a deep link points at, as LinkingManager names it. */
typealias LinkInfo = AppLink

typealias LinkType = AppLinkType

/**
 * A link of [linkType] with what LinkingManager found for it; the rest stays null.
 */
fun LinkInfo(
    linkType: LinkType,
    id: String? = null,
    article: Article? = null,
    horoscope: Horoscope? = null,
    horoscopeInterpretation: HoroscopeInterpretation? = null,
    discoverPage: DiscoverPage? = null,
): LinkInfo = AppLink(linkType, id, null, article, horoscope, horoscopeInterpretation, discoverPage)
