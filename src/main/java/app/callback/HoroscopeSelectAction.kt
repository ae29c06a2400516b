/*
 * Kind 0 stores an article count for a category in an ArticleListViewModel. Any other kind picks
 * the horoscope interpretation matching the article's redirection id, puts it in a Bundle, then
 * fetches horoscopes.
 */
package app.callback

import android.os.Bundle
import app.startup2.StartupHelper
import app.ui.callbacks.HoroscopeBundleAction
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment

class HoroscopeSelectAction(val kind: Int, val target: Any?, val holder: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            (target as ArticleListViewModel).categoryCounts[holder as String? ?: "-100"] = value as Int? ?: return
            return
        }
        @Suppress("UNCHECKED_CAST")
        val interp = (value as List<HoroscopeInterpretation>?)?.firstOrNull {
            it.id == (holder as ArticleDetailFragment).articleResource?.data?.redirectionHoroscopeInterpretationId
        }
        val b = target as Bundle
        b.putSerializable(StartupHelper.uk(), interp)
        (holder as ArticleDetailFragment).viewModel.contentRepository.fetchHoroscopes(
            MultiCaseAction(HoroscopeBundleAction(0, b, interp), 0)
        )
    }
}
