package app.detail

import app.crypto.BundleStore
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment

/**
 * Receives the horoscopes when an article redirects to one (kind 1, the only kind the detail page
 * uses): the horoscope's index and id travel through BundleStore, as a horoscope banner's do, and the
 * horoscope screen opens.
 */
class ArticleRedirectHandler(val fragment: ArticleDetailFragment, val kind: Int) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        val horoscopes = list as List<Horoscope>?
        val horoscopeId = fragment.articleResource?.data?.redirectionHoroscopeId
        // Without a match the index is -1; a null list stores 0.
        val selectedIndex = horoscopes?.indexOfFirst { it.id == horoscopeId } ?: 0

        BundleStore.instance().extras.putInt(app.startup2.StartupHelper.uwg(), selectedIndex)
        BundleStore.instance().extras.putString(app.startup2.StartupHelper.bas(), horoscopeId)

        HomeActivity.navigateTo(R.id.horoscopeFragment, null)
    }
}
