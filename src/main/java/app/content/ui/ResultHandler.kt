/*
 * Dispatches one callback argument to a playlist loader, a library delete callback, category
 * navigation, login completion, search history removal or a content sort listener, chosen by kind.
 * Every branch casts target and p1 to the types it expects, and all branches but kind 4 return
 * Unit.
 */
package app.content.ui

import android.os.Bundle
import app.callbacks.MultiCallback
import app.callbacks.LoginCompletionCallback
import app.home.listeners.NewsletterPlaylistLoader
import app.library.callbacks.LibraryDeleteCallback
import app.ui.sort2.GenericContentSortDialogFragment
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment
import com.zenmefen.edergi.ui.fragment.auth.VerifySmsCodeFragment
import com.zenmefen.edergi.ui.fragment.home.SearchFragment

class ResultHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (target as NewsletterPlaylistLoader).invoke(p1 as List<*>)
            Unit
        }
        1 -> {
            (target as LibraryDeleteCallback).invoke(p1 as Boolean)
            Unit
        }
        2 -> {
            // A null list is skipped, and a list without the redirect category leads to no
            // navigation.
            val categories = p1 as List<Category>?
            if (categories != null) {
                val fragment = target as ArticleDetailFragment
                // Opens the category the current article redirects to, if it is among the loaded categories
                val category = categories.firstOrNull { it.id == fragment.articleResource?.data?.redirectionCategoryId }
                if (category != null) {
                    // The bundle carries the category's name and code under keys supplied by the
                    // startup helper.
                    val bundle = Bundle()
                    bundle.putString(app.startup2.StartupHelper.wso(), category.name)
                    bundle.putString(app.startup2.StartupHelper.ydi(), category.categoryCode)
                    HomeActivity.navigateTo(R.id.categoryDetailFragment, bundle)
                }
            }
            Unit
        }
        3 -> {
            // Only a true result starts loading, and null or false does nothing.
            if ((p1 as Boolean?) == true) {
                val viewModel = (target as VerifySmsCodeFragment).getViewModel()
                val completion = LoginCompletionCallback()
                viewModel.repository.load(MultiCallback(completion, 0))
            }
            Unit
        }
        // Returns whatever removeHistoryAt yields, with p1 as the history position to remove.
        4 -> { SearchFragment.removeHistoryAt(target as SearchFragment, p1 as Int) }
        else -> {
            val type = p1 as GenericContentSortType
            val dialog = target as GenericContentSortDialogFragment
            val callback = dialog.sortListener
            // Example: a sort dialog for Interview content with a type whose value is 2 sets
            // interviewSelectedPosition to 2, while other content types store no position but
            // still invoke the listener.
            if (callback != null) {
                val contentType = dialog.contentType
                if (contentType == ContentType.Article) {
                    GenericContentSortType.articleSelectedPosition = type.value
                } else if (contentType == ContentType.Interview) {
                    GenericContentSortType.interviewSelectedPosition = type.value
                }
                callback.invoke(type)
            }
            Unit
        }
    }
}
