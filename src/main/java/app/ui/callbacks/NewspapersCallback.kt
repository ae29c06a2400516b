/*
 * A callback with four modes. Mode 0 applies the chosen category to an `ArticlesFragment` and
 * starts loading its articles. Mode 1 passes a papers resource to a `NewspapersFragment`, and mode
 * 2 sets the favorite icon on an `AddBookmarkDialog`. Any other mode shows a pre-signup dialog for
 * an `IssueViewHolder`'s issue over the foreground activity. That last branch matches the one in
 * `ArticlesCallback`.
 */
package app.ui.callbacks

import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import app.base.dismissCallback
import app.issue.list.ActivityShareCallback
import app.issue.list.IssueViewHolder
import app.listeners.AddBookmarkDialog
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment
import com.zenmefen.edergi.ui.fragment.article.categoriesLiveData
import com.zenmefen.edergi.ui.fragment.article.loadMore
import com.zenmefen.edergi.ui.fragment.article.pageOffsets
import com.zenmefen.edergi.ui.fragment.newspaper.NewspapersFragment

class NewspapersCallback(
    val target: Any,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
when(mode){0 -> {
                // The category may be null, and a null category is still posted as a success
                // resource.
                val category = p1 as Category?
                (target as ArticlesFragment).apply {
                    // `postValue` updates the live data asynchronously, so the following lines do
                    // not wait for observers to see the new category.
                    viewModel.categoriesLiveData.postValue(
                        Resource.success(
                            category
                        )
                    )
                    // The page offset stored under the id held in `categoryResource` is set to 0
                    // before loading. A null id is used as a key as it stands.
                    viewModel.pageOffsets[categoryResource?.data?.id] = 0
                    // When the category is null, loading uses the fallback id from
                    // `StartupHelper.hj()`.
                    viewModel.loadMore(category?.id ?: app.startup2.StartupHelper.hj())
                }
            }
            1 -> {
                // The resource may be null and is passed to `showPapers` unchanged.
                val resource = p1 as Resource<List<com.zenmefen.edergi.data.model.entity.content.Paper>>?
                (target as NewspapersFragment).showPapers(resource)
            }
            2 -> (target as AddBookmarkDialog).setFavoriteIcon(p1 as Boolean)
            else -> {
                // Skipped when there is no foreground activity. Otherwise the issue is shown in a
                // new `PreSignupDialogFragment`, whose dismissal goes to an
                // `ActivityShareCallback`.
                Emag.foregroundActivity?.let { activity ->
                    val issue = (target as IssueViewHolder).issue
                    val fragmentManager = activity.supportFragmentManager
                    val callback = ActivityShareCallback(activity)
                    PreSignupDialogFragment().also {
                        it.issue = issue
                        it.dismissCallback = callback
                        it.show(fragmentManager, app.startup2.StartupHelper.skj())
                    }
                }
            }
        }
    }
}
