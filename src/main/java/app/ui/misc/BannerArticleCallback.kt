/*
 * Acts as a one-argument function whose behaviour depends on kind. Kind 0 treats the argument as a
 * document list and posts it to the target ProfileViewModel. Any other kind treats the target as a
 * Banner and the argument as an article list, then looks up the article the banner redirects to.
 * Target and argument are cast without checks, so a caller must pair each kind with the matching
 * types or a ClassCastException is thrown.
 */
package app.ui.misc

import android.os.Bundle
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity

class BannerArticleCallback(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null list is not filtered out; it goes into Resource.success as it is.
                val documents = arg as List<Document>?
                (target as ProfileViewModel).documentsResult.postValue(
                    Resource.success(documents)
                )
                Unit
            }
            else -> {
                val banner = target as Banner
                // The first article whose id equals the banner's redirectValue is chosen, and a
                // null list gives no match.
                val articles = arg as List<Article>?
                val selectedArticle = articles?.find { it.id == banner.redirectValue }

                // The snackbar shows only when the article is missing and there is no connection.
                // Online, a missing article opens nothing.
                if (selectedArticle == null && !ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                } else if (selectedArticle != null) {
                    val bundle = Bundle()
                    // The matched article reaches the article screen serialized in the bundle,
                    // under the key returned by StartupHelper.ab().
                    bundle.putSerializable(app.startup2.StartupHelper.ab(), selectedArticle)
                    HomeActivity.navigateTo(R.id.articleFragment, bundle)
                }
                // Every branch returns Unit, so callers get no result value from this function.
                Unit
            }
        }
    }
}
