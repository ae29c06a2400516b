/*
 * Routes an asynchronous result to a screen, with the kind code choosing both the target's type
 * and the result's type. Kind 0 forwards a string list to a MultiCallback. Kind 1 stores a
 * horoscope position for an ArticleDetailFragment and navigates. Any other kind passes an issue
 * resource to NewspaperHeadlinesFragment.
 */
package app.text

import app.crypto.BundleStore
import app.pdf.MultiCallback
import app.startup2.StartupHelper
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment

class ResultHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {

    /**
     * The casts are unchecked, so target and kind must agree or a ClassCastException is thrown
     * here.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> (target as MultiCallback).invoke(result as List<String>)
            1 -> {
                val list = result as List<Horoscope>?
                val frag = target as ArticleDetailFragment
                // Finds the index of the horoscope whose id matches the article's redirection id,
                // e.g. ids [a, b, c] with redirection b gives 1. A null list gives 0, and no match
                // gives -1.
                val index = if (list != null) list.indexOf(
                    list.firstOrNull {
                        it.id == (frag.articleResource?.data?.redirectionHoroscopeId)
                    }
                ) else 0
                // The index and id go into the shared extras before navigating, so the horoscope
                // screen can read them when it opens.
                BundleStore.provider.get().extras.putInt(StartupHelper.uwg(), index)
                BundleStore.provider.get().extras.putString(
                    StartupHelper.bas(),
                    frag.articleResource?.data?.redirectionHoroscopeId
                )
                HomeActivity.navigateTo(R.id.horoscopeFragment, null)
            }
            else -> (target as NewspaperHeadlinesFragment).updateIssues(result as Resource<List<Issue>>)
        }
    }
}
