/*
 * Dispatches home-screen results on kind, casting target and argument to whatever each kind
 * expects. Kind 0 forwards a Boolean to an ActionCallback. Kind 1 starts a voice-newsletter fetch
 * for a HomeFragment. Kind 2 finds the Category a Banner redirects to and opens the category
 * detail screen. Every other kind treats the argument as an error and either re-posts a
 * ListenHolder step after a delay or shows its fallback view. Each branch returns Unit.
 */
package app.ui.misc

import app.library.callbacks.ActionCallback
import android.os.Bundle
import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.home.HomeFragment
import app.content.ui.ResultHandler
import app.home.listeners.NewsletterPlaylistLoader
import app.feed.ViewActionTask
import app.newsletter2.ListenHolder
import app.media2.Track
import com.zenmefen.edergi.data.model.entity.content.Newsletter

class HomeActionCallback(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val success = arg as Boolean
                (target as ActionCallback).invoke(success)
                Unit
            }
            1 -> {
                // The Boolean is cast but not used, so a non-Boolean argument throws here before
                // the fetch starts.
                arg as Boolean
                val temp = ArrayList<Newsletter>()
                val temp2 = ArrayList<Track>()
                val mainFragment = target as HomeFragment
                // Reading the Lazy value creates the ViewModel if it does not exist yet.
                val viewModel = mainFragment.viewModelLazy.value
                // Two new empty lists and the fragment go to the loader, which is wrapped in
                // ResultHandler with kind 0 to receive the fetch result.
                val loader = NewsletterPlaylistLoader(temp2, temp, mainFragment)
                viewModel.contentRepository.fetchVoiceNewsletters(ResultHandler(loader, 0))
                Unit
            }
            2 -> {
                val banners = arg as List<Category>?
                val category = banners?.find { it.id == (target as Banner).redirectValue }

                // Only the offline-and-no-match case shows the warning snackbar. Every other case
                // navigates, so online with no match opens the detail screen with a null name and
                // a null code in the bundle.
                if (category == null && !ConnectionManager.isConnectedToInternet()) {
                    SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                } else {
                    val bundle = Bundle()
                    bundle.putString(app.startup2.StartupHelper.wso(), category?.name)
                    bundle.putString(app.startup2.StartupHelper.ydi(), category?.categoryCode)
                    HomeActivity.navigateTo(R.id.categoryDetailFragment, bundle)
                }
                Unit
            }
            else -> {
                // The error itself is never inspected, so any failure, including null, counts as
                // one attempt.
                val error = arg as Throwable?
                val callback = target as ListenHolder
                // Retry after a delay until the attempt limit is reached, then show the fallback view
                if (callback.index < callback.maxItems) {
                    // index counts attempts. With maxItems 3 the task is re-posted at index 0, 1
                    // and 2, and the fallback shows on the fourth failure.
                    callback.index++
                    callback.binding.imageView.postDelayed(ViewActionTask(callback, 2), callback.delayMillis)
                } else {
                    // Showing leftContainer and hiding rightContainer is the end state once the
                    // attempts run out.
                    callback.binding.leftContainer.visibility = View.VISIBLE
                    callback.binding.rightContainer.visibility = View.GONE
                }
                Unit
            }
        }
    }
}
