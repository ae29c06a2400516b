/*
 * Routes one untyped result to a UI target chosen by resultCode. Code 0 posts an issue list to
 * IssueListViewModel. Code 1 fills placeholders in a subscription description with the account's
 * email, mobile and the current date. It then drops marked lines, cuts out the text between two
 * markers and shows it as HTML in the dialog title. Code 2 posts a category, with null replaced by
 * Category.dummy. Code 3 switches a profile fragment between progress bar and icon by resource
 * status, and the fallback sets favorite on a view holder.
 */
package app.content.ui

import android.text.Html
import android.view.View
import app.base.SubscriptionDialogFragment
import app.callback.DateFormatter
import util.PathJoiner
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import java.util.Date
import ui.collection2.IssueFavoriteViewHolder
import com.zenmefen.edergi.ui.fragment.interview.categoryResource

// Dispatches a result to the callback selected by resultCode
class UiResultHandler(
    val target: Any?, val resultCode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (resultCode) {
            0 -> {
                // A null list is posted as a success with null data.
                val issues = p1 as List<Issue>?
                (target as IssueListViewModel).issues.postValue(Resource.success(issues))
            }
            1 -> {
                val productPriceString = p1 as String?
                val fragment = target as SubscriptionDialogFragment
                // A missing account, email or mobile becomes an empty string through orEmpty, so
                // the placeholders are still replaced.
                val account = fragment.sessionManager.localDataSource.account
                // A null price string leaves the title unchanged.
                productPriceString?.let {
                    // The date is today's, from DateFormatter.formatDate with StartupHelper.iv()
                    // as its first argument.
                    val descriptionWithPrice =
                        productPriceString.replace(app.startup2.StartupHelper.jmg(), account?.email.orEmpty())
                            .replace(app.startup2.StartupHelper.ihk(), account?.mobile.orEmpty())
                            .replace(app.startup2.StartupHelper.tsx(), DateFormatter.formatDate(app.startup2.StartupHelper.iv(), Date()))
                    // Drop the marked lines, then keep only the text between the start and end markers
                    val descriptionWithoutSkip = descriptionWithPrice.split("\n").fold("") { acc, line ->
                        if (!line.contains(app.startup2.StartupHelper.kmy())) {
                            // Lines are rejoined through PathJoiner with a newline after each, so
                            // words at line ends stay separated.
                            PathJoiner.join(acc, line, "\n")
                        } else {
                            // Lines containing the StartupHelper.kmy() marker add nothing to the
                            // folded text.
                            acc
                        }
                    }
                    // The text starts 6 characters after where the ifz() marker begins and ends
                    // where the wug() marker begins. Example: markers at offsets 10 and 40 keep
                    // characters 16 through 39.
                    val startIndex = descriptionWithoutSkip.indexOf(app.startup2.StartupHelper.ifz()) + 6
                    val endIndex = descriptionWithoutSkip.indexOf(app.startup2.StartupHelper.wug())
                    val htmlDescription = descriptionWithoutSkip.substring(
                        startIndex,
                        endIndex
                    )
                    // Legacy mode is the lenient one, in which block elements are separated by
                    // blank lines.
                    val descriptionSpanner = Html.fromHtml(htmlDescription, Html.FROM_HTML_MODE_LEGACY)
                    // When binding is null, such as when there is no view, the text is built and
                    // then dropped.
                    fragment.binding?.titleText?.text = descriptionSpanner
                }
            }
            2 -> {
                // Posting Category.dummy for null means observers always receive a non-null
                // category.
                val category = p1 as Category?
                if (category == null) {
                    (target as InterviewsFragment).viewModel.categoryResource.postValue(
                        Resource.success(
                            Category.dummy
                        )
                    )
                } else {
                    (target as InterviewsFragment).viewModel.categoryResource.postValue(
                        Resource.success(
                            category
                        )
                    )
                }
            }
            3 -> {
                // A null resource is ignored; otherwise only its status is read, not its data.
                val resource = p1 as Resource<*>?
                val fragment = target as UpdateProfileFragment
                resource?.let {
                    when (resource.status) {
                        Status.LOADING -> {
                            // hasChildState is true only while loading; SUCCESS and FAIL restore
                            // the same idle state.
                            fragment.hasChildState = true
                            fragment.binding?.progressBar?.visibility = View.VISIBLE
                            // INVISIBLE rather than GONE keeps the layout from shifting while the
                            // two views swap.
                            fragment.binding?.iconImage?.visibility = View.INVISIBLE
                        }
                        Status.SUCCESS -> {
                            fragment.hasChildState = false
                            fragment.binding?.progressBar?.visibility = View.INVISIBLE
                            fragment.binding?.iconImage?.visibility = View.VISIBLE
                        }
                        Status.FAIL -> {
                            fragment.hasChildState = false
                            fragment.binding?.progressBar?.visibility = View.INVISIBLE
                            fragment.binding?.iconImage?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                // Any code other than 0 to 3 lands here.
                val isFavorite = p1 as Boolean
                if (isFavorite) {
                    (target as IssueFavoriteViewHolder).setFavorite(true)
                }
            }
        }
    }
}
