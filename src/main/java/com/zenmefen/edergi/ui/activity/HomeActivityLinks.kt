package com.zenmefen.edergi.ui.activity

import android.net.Uri
import android.os.Bundle
import app.crypto.BundleStore
import app.startup2.StartupHelper
import app.ui.callback2.ArticleNavigator
import app.ui.callback2.HoroscopeInterpretationNavigator
import app.ui.callback2.IssueGroupListOpener
import app.ui.callback2.PaperOpener
import app.ui.callback2.PendingUriShower
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import kotlinx.coroutines.GlobalScope

/*
 * The screens HomeActivity.handleIntent opens for each deep link, and the navigation call the
 * app's screens make through the activity's companion.
 */

/** Navigates the home screen's graph to [destinationId]. */
fun HomeActivity.Companion.navigateTo(destinationId: Int, args: Bundle?) =
    HomeActivity.NavigationHelper.navigateTo(destinationId, args)

/** An issue link: the issue's group list, with the link's issue (value) as its query. */
internal fun HomeActivity.showDateChoiceDialog2(issueId: Int, value: String) =
    IssueGroupListOpener(this, issueId, value).run()

/** An issue-list link, once its issue was found: the listed issues (value) in the issue list. */
internal fun HomeActivity.showIssueDialog2(issue: Issue, value: String) {
    selectQuaternaryTab()
    val bundle = Bundle()
    bundle.putInt(StartupHelper.ter(), IssueGroupType.IdList.value)
    bundle.putString(StartupHelper.ops(), value)
    navController.navigate(R.id.issueListFragmentId, bundle, null)
}

/** A paper link: the paper's issues. */
internal fun HomeActivity.openPaperDeeplink2(value: String) = PaperOpener(this, value).run()

/** A category link: the category page, when the category (id value) is among [categories]. */
internal fun HomeActivity.navigateToCategory(categories: List<Category>, value: String) {
    val category = categories.firstOrNull { it.id == value } ?: return
    selectPrimaryTab()
    val bundle = Bundle()
    bundle.putString(StartupHelper.wso(), category.name)
    bundle.putString(StartupHelper.ydi(), category.categoryCode)
    navController.navigate(R.id.categoryDetailFragment, bundle, null)
}

/**
 * A horoscope link: the horoscope page on the horoscope (id value), if it is listed. The page's
 * carousel reads the chosen sign and its position from BundleStore, where the home section's more
 * button and the horoscope banners write them.
 */
internal fun HomeActivity.openHoroscope(horoscopes: List<Horoscope>, value: String) {
    selectDefaultTab()
    BundleStore.instance().extras.putInt(StartupHelper.uwg(), horoscopes.indexOfFirst { it.id == value })
    BundleStore.instance().extras.putString(StartupHelper.bas(), value)
    navController.navigate(R.id.horoscopeFragment, null, null)
}

/** A horoscope link whose horoscopes could not be loaded: the horoscope page itself. */
internal fun HomeActivity.openRecyclerView() {
    selectDefaultTab()
    navController.navigate(R.id.horoscopeFragment, null, null)
}

/** A horoscope interpretation link. */
internal fun HomeActivity.openHoroscopeInterpretation(interpretations: List<HoroscopeInterpretation>, value: String) =
    HoroscopeInterpretationNavigator(this, value).invoke(interpretations)

/** An article link. */
internal fun HomeActivity.openArticles(articles: List<Article>, value: String) =
    ArticleNavigator(this, value).invoke(articles)

/** A voice newsletter link: played once the stories row has loaded. */
internal suspend fun HomeActivity.showDataUsagePrompt2(uri: Uri) = PendingUriShower(this, uri).invoke(GlobalScope)

/** The handled link is taken off the intent, so a recreated activity does not open it again. */
internal fun HomeActivity.clearQueue(data: Uri?) {
    if (intent?.data == data) intent?.data = null
}
