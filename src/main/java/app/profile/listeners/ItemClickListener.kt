package app.profile.listeners

import android.content.Context
import android.os.Bundle
import android.view.View
import app.startup2.StartupHelper
import com.obsalio.Obsalio
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.linking.AppLinkType
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.LinkingManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.navigate
import com.zenmefen.edergi.ui.activity.popFragment
import com.zenmefen.edergi.utility.BundleManager
import notifications.PushViewHolder

/**
 * A tap on a push inbox row (kind 1): the push object is marked read (status 1), the stored unread
 * count is counted again from the inbox, and the screen its deep link names opens at once.
 */
class ItemClickListener(private val holder: PushViewHolder, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val pushObject = holder.pushObject
        // With no inbox nothing is marked and the count is not refreshed.
        holder.inbox?.updateStatus(listOfNotNull(pushObject), 1, ObsalioInbox.ObsalioInboxStatusCallback { error ->
            if (error == null) {
                Obsalio.fetchInbox(
                    ObsalioInboxFilter.Builder().pageSize(100).status(7).includeExpiredObjects(true).build()
                ) { inbox, fetchError ->
                    if (fetchError == null) {
                        // Status 2 is unread; the count is stored where the inbox page stores it.
                        val count = inbox?.pushObjects()?.count { it?.inboxStatus == 2 } ?: 0
                        Emag.getAppContext().getSharedPreferences(StartupHelper.qnd(), Context.MODE_PRIVATE)
                            .edit().putInt(StartupHelper.qnd(), count).apply()
                    }
                }
            }
        })
        open(pushObject)
    }

    private fun open(pushObject: ObsalioPushObject?) {
        var link = "${pushObject?.deepLink}"
        if (link.startsWith(StartupHelper.yuk())) link = link.replace(StartupHelper.yuk(), StartupHelper.ghv())
        val linkInfo = LinkingManager.getLinkInfo(link)
        val id = linkInfo.id
        val contentRepo = Emag.resolveService(RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
        when (linkInfo.type) {
            AppLinkType.Issue, AppLinkType.Paper -> {
                val bundle = Bundle()
                val groupType = if (linkInfo.type == AppLinkType.Issue) IssueGroupType.IdList else IssueGroupType.Paper
                bundle.putInt("IssueGroupType", groupType.value)
                // "123&page=5" opens issue 123 at page 5.
                if (id != null && id.contains("page")) {
                    bundle.putString("queryId", id.substringBefore('&', "").ifEmpty { null })
                    bundle.putInt("deepLinkingPageNumber", id.substringAfter("&page=", "").toIntOrNull() ?: 1)
                    bundle.putBoolean("isDeepLinkingPage", true)
                } else {
                    bundle.putString("queryId", id ?: "")
                }
                HomeActivity.navigate(R.id.push_issues, bundle)
            }
            AppLinkType.Newspaper -> {
                val bundle = Bundle()
                bundle.putInt("IssueGroupType", IssueGroupType.None.value)
                if (id != null && id.contains("newspaper")) {
                    bundle.putString("queryId", id.substringBefore('&', "").ifEmpty { null })
                    bundle.putBoolean("isDeepLinkingPage", true)
                } else {
                    bundle.putString("queryId", id ?: "")
                }
                HomeActivity.navigate(R.id.push_issues, bundle)
            }
            AppLinkType.Article, AppLinkType.Interview -> {
                val bundle = Bundle()
                bundle.putSerializable("article", linkInfo.article)
                HomeActivity.navigate(R.id.push_article_detail, bundle)
            }
            AppLinkType.Category -> {
                val categoryId = if (id?.contains("category") == true) id.substringBefore("&category") else id
                // An unknown category leaves the screen as it is.
                contentRepo.getCategories { categories ->
                    categories.firstOrNull { it.id == categoryId }?.let { category ->
                        val bundle = Bundle()
                        bundle.putString("categoryName", category.name)
                        bundle.putString("categoryCode", category.categoryCode)
                        HomeActivity.navigate(R.id.push_category, bundle)
                    }
                }
            }
            AppLinkType.Horoscope -> contentRepo.getHoroscopes { horoscopes ->
                // -1 when the horoscope is not in the list.
                BundleManager.getInstance().bundle.putInt("astrologyPosition", horoscopes.indexOfFirst { it.id == id })
                BundleManager.getInstance().bundle.putString("astrologyId", id)
                HomeActivity.navigate(R.id.push_horoscope)
            }
            AppLinkType.HoroscopeInterpretation -> contentRepo.getHoroscopeInterpretation { interpretations ->
                val interpretation = interpretations.firstOrNull { it.id == id }
                contentRepo.getHoroscopes { horoscopes ->
                    val bundle = Bundle()
                    bundle.putSerializable("horoscopeInterpretation", interpretation)
                    bundle.putSerializable("horoscope", horoscopes.firstOrNull { it.id == interpretation?.horoscopeId })
                    HomeActivity.navigate(R.id.push_horoscope_detail, bundle)
                }
            }
            AppLinkType.Profile -> HomeActivity.popFragment()
            else -> {}
        }
    }
}
