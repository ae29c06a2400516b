/*
 * Handles a click in one of two modes, chosen by `mode` and applied to `target`. In mode 0 the
 * target is an `ArticleDetailFragment`, and the click follows that article's redirection once the
 * device is online. The redirection can open the issue list by issue or by paper, load categories
 * or horoscope data, or open an external URL. Every redirection field is read from the fragment's
 * `articleResource` data. Repository loads pass their results to callback objects built around the
 * same fragment. Any other mode treats the target as a `HoroscopeCarouselHolder` and switches it
 * to list style.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.content.ui.ResultHandler
import app.detail.ArticleRedirectHandler
import app.horoscope2.HoroscopeCarouselHolder
import app.callback.ActionFunction
import app.callback.ForwardingFunction
import app.callback.HoroscopeSelectAction
import app.callback.MultiCaseAction
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.article.ArticleDetailFragment

class ArticleClickListener2(
    val target: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val source = target
// The mode decides which type `target` is cast to, so a target of the wrong type throws
// `ClassCastException` at that cast.
when(mode){0 -> {
                // The connection event is fired before connectivity is checked. When offline, only
                // a warning snackbar is shown and no redirection happens.
                ConnectionManager.fireConnectionEvent()
                if (!ConnectionManager.isConnectedToInternet()) SnackBarManager.show(R.color.snackbar_warning, app.startup2.StartupHelper.nq())
                else {
                    val fragment = source as ArticleDetailFragment
                    val bundle: Bundle
                    val redirectionType = fragment.articleResource?.data?.redirectionType
                    // A null redirection type becomes -1, which matches no branch, so the click
                    // does nothing. Otherwise the enum ordinal is looked up in `switchMap` to pick
                    // the case.
                    when (if (redirectionType == null) -1 else ArticleDetailFragment.RedirectionTypeMapping.switchMap[redirectionType.ordinal]) {
                        1, 2 -> {
                            // Cases 1 and 2 open the issue list with these values: the redirection
                            // page (0 when missing), the redirection issue id, a true flag and the
                            // `IdList` group type. The bundle keys come from `StartupHelper`.
                            bundle = Bundle();bundle.putInt(app.startup2.StartupHelper.ggo(), fragment.articleResource?.data?.redirectionIssuePage ?: 0).also { bundle.putString(app.startup2.StartupHelper.ops(), fragment.articleResource?.data?.redirectionIssueId) }.also { bundle.putBoolean(app.startup2.StartupHelper.bth(), true) }.also { bundle.putInt(app.startup2.StartupHelper.ter(), IssueGroupType.IdList.value) };HomeActivity.navigateTo(R.id.issueListFragment, bundle)
                        }
                        3 -> {
                            bundle = Bundle()
                            // Case 3 opens the same issue list, but keyed by the redirection paper
                            // id with the `Paper` group type, and with no page number.
                            bundle.putString(app.startup2.StartupHelper.ops(), fragment.articleResource?.data?.redirectionPaperId).also { bundle.putInt(app.startup2.StartupHelper.ter(), IssueGroupType.Paper.value) }.also { bundle.putBoolean(app.startup2.StartupHelper.bth(), true) };HomeActivity.navigateTo(R.id.issueListFragment, bundle)
                        }
                        4 -> {
                            // Case 4 loads the categories, and the result goes to a
                            // `ResultHandler` in mode 2 that holds this fragment.
                            fragment.viewModel.contentRepository.getCategories(ActionFunction(ResultHandler(fragment, 2),0))
                        }
                        5 -> {
                            // Case 5 builds an intent whose action comes from
                            // `StartupHelper.xco()` and whose data is the article's outsource URL.
                            val intent = Intent(app.startup2.StartupHelper.xco())
                            intent.data = Uri.parse(fragment.articleResource?.data?.redirectionOutsourceUrl)
                            // `FLAG_ACTIVITY_NEW_TASK` is needed because the activity is started
                            // from the application context rather than from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            Emag.appContext.startActivity(intent)
                        }
                        6 -> {
                            bundle = Bundle()
                            // The interpretation result is passed through `ForwardingFunction`
                            // mode 0 to a `HoroscopeSelectAction`, which holds the new empty
                            // bundle and the fragment.
                            fragment.viewModel.contentRepository.getHoroscopeInterpretation { ForwardingFunction(0,HoroscopeSelectAction(1,bundle,fragment)).invoke(it) }
                        }
                        // Case 7 loads the horoscopes and hands them to a `MultiCaseAction` that
                        // wraps an `ArticleRedirectHandler` in mode 1.
                        7 -> fragment.viewModel.contentRepository.getHoroscopes(MultiCaseAction(ArticleRedirectHandler(fragment, 1), 0))
                    }
                }
            }
            else -> {
                val holder = source as HoroscopeCarouselHolder
                // `onStyleChanged` is optional. When it is null, only the tint is updated.
                holder.onStyleChanged?.invoke(CollectionPresentationStyle.List)
                holder.updateTint(false)
            }

        }
    }
}
