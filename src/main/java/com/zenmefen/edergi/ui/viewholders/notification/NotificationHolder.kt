/*
 * Binds one inbox push object to a notification row and turns a tap on that row into navigation.
 * Setting noti fills in the date and text, then picks an image by the type of the parsed deep
 * link, fetching content asynchronously when the link carries no image. A tap marks the object
 * read through inbox, refreshes a stored unread count, and builds a destination from the same deep
 * link. filterName and deleteMode restyle the row, and filterName reads noti, so the adapter
 * should set noti before filterName on each bind.
 */
package com.zenmefen.edergi.ui.viewholders.notification

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.linking.AppLink
import com.zenmefen.edergi.data.linking.AppLinkType
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.databinding.HolderNotificationBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.format
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.LinkingManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.navigate
import com.zenmefen.edergi.ui.activity.popFragment
import com.zenmefen.edergi.utility.BundleManager
import com.zenmefen.edergi.utility.Logger
import com.obsalio.Obsalio
import com.obsalio.ObsalioInbox
import com.obsalio.ObsalioInboxFilter
import com.obsalio.ObsalioPushObject
import dagger.hilt.EntryPoints
import java.util.ArrayList
import java.util.Date

class NotificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once to itemView, and every setter and listener below writes through it.
     */
    private val binding: HolderNotificationBinding = HolderNotificationBinding.bind(itemView)

    /**
     * Assigning null stores null but skips the let block, so the previous row's date, text and
     * image stay on screen.
     */
    var noti: ObsalioPushObject? = null
        set(value) {

            field = value

            value?.let {

                // Passed to the format extension for the date label.
                val pattern = "dd MMM yyyy EEE"

                // Date(long) treats sendDate as milliseconds since the epoch.
                binding.date.text = Date(it.sendDate).format(pattern)

                binding.text.text = it.pushStyle.contentText

                // A string template of a null deepLink gives the text "null", so this branch
                // catches a missing link and shows the default icon.
                if ("${it.deepLink}" == "null") {
                    binding.image.setImageResource(R.drawable.noti_default_icon)
                } else {
                    var linkString = it.deepLink.toString()

                    //CHECK BAD LINK

                    if (linkString.startsWith("https://legacy.magazine.example/"))
                        // Links on the legacy host are rewritten to the current host before
                        // LinkingManager parses them, so both forms resolve the same way.
                        linkString = linkString.replace("https://legacy.magazine.example/", "https://www.magazine.example/")

                    // The parsed link carries the type used by the when below, an id, and
                    // sometimes preloaded article or horoscope data.
                    val linkInfo = LinkingManager.getLinkInfo(linkString)

                    when (linkInfo.type) {

                        AppLinkType.Article -> {

                            if (linkInfo.article?.image.isNullOrEmpty()) {

                                // With no preloaded image, this fetches up to 1000 articles newest
                                // first from offset 0 and matches the link id. Because the holder
                                // can be rebound before the callback runs, the identity check
                                // drops results meant for an older push object. An article outside
                                // that window leaves res null.
                                EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.getArticles(null, ContentSortType.Descending, 1000, 0) { result ->

                                    if (noti !== it) return@getArticles

                                    val res = result?.firstOrNull { k -> k.id == linkInfo.id }

                                    // Requested width is 450 scaled by GRID_RESOLUTION_FACTOR, and
                                    // the horizontal placeholder covers a missing or loading
                                    // image; the same size is used in every branch.
                                    binding.image.loadResized(res?.image, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)

                                }

                            } else {

                                binding.image.loadResized(linkInfo.article?.image, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)
                            }
                        }

                        AppLinkType.Interview -> {

                            // Interview links also keep their data in linkInfo.article; the lookup
                            // searches the unfiltered getInterviews result by id, with the same
                            // stale-callback check.
                            if (linkInfo.article?.image.isNullOrEmpty()) {
                                EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.getInterviews(null, null, null, null) { result ->

                                    if (noti !== it) return@getInterviews

                                    val res = result?.firstOrNull { l -> l.id == linkInfo.id }

                                    binding.image.loadResized(res?.image, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)
                                }
                            } else
                                binding.image.loadResized(linkInfo.article?.image, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)


                        }

                        AppLinkType.Paper -> {
                            // Strips a page suffix, e.g. "42&page=3" becomes "42". An id that
                            // contains "page" without "&page" passes through unchanged.
                            val linkId = linkInfo.id?.let { lI ->
                                if (lI.contains("page"))
                                    lI.substringBefore("&page")
                                else
                                    lI
                            }

                            // The poster comes from the cached paper metadata, so an uncached
                            // paper passes null and shows the placeholder.
                            val meta = CacheManager.getPaperMeta(linkId)

                            binding.image.loadResized(meta?.poster, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)
                        }

                        AppLinkType.Issue -> {

                            // Stays empty when the link has no id.
                            var linkId = ""
                            linkInfo.id?.let { lI ->
                                if (lI.contains("page"))
                                    linkId = lI.substringBefore("&page")
                                else
                                    linkId = lI
                            }
                            // The thumbnail URL is built from the id alone, e.g. "42&page=3" loads
                            // ".../issueThumbnails/42.png".
                            val imageUrl = "https://www.magazine.example/cdn/images/issueThumbnails/" + linkId + ".png"
                            binding.image.loadResized(imageUrl, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)

                        }

                        AppLinkType.Newspaper -> {
                            var linkId = ""
                            linkInfo.id?.let { lI ->
                                if (lI.contains("newspaper"))
                                    // Newspaper ids drop everything from "&newspaper" on, then use
                                    // the same thumbnail path as issues.
                                    linkId = lI.substringBefore("&newspaper")
                                else
                                    linkId = lI
                            }
                            val imageUrl = "https://www.magazine.example/cdn/images/issueThumbnails/" + linkId + ".png"
                            binding.image.loadResized(imageUrl, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)

                        }

                        AppLinkType.Horoscope -> {
                            // When the preloaded horoscope has no image, all horoscopes are
                            // fetched and the matching one's interpretationDefaultImage is shown.
                            if (linkInfo.horoscope?.image.isNullOrEmpty()) {
                                EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.getHoroscopes { result ->

                                    if (noti !== it) return@getHoroscopes

                                    val res = result?.firstOrNull { l -> l.id == linkInfo.id }

                                    binding.image.loadResized(res?.interpretationDefaultImage, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)
                                }
                            } else {

                                binding.image.loadResized(linkInfo.horoscope?.interpretationDefaultImage, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)

                            }
                        }

                        AppLinkType.HoroscopeInterpretation -> {
                            // An interpretation without its own image falls back to the parent
                            // horoscope's default image.
                            if (linkInfo.horoscopeInterpretation?.image.isNullOrEmpty()) {

                                binding.image.loadResized(linkInfo.horoscope?.interpretationDefaultImage, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)

                            } else {

                                binding.image.loadResized(linkInfo.horoscopeInterpretation?.image, 450 * ConfigurationManager.GRID_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)

                            }
                        }

                        else -> {

                            // Profile, Category and any other type show the default icon

                            binding.image.setImageResource(R.drawable.noti_default_icon)

                        }
                    }
                }
            }
        }

    /**
     * Used only on tap to write the read status; while it is null the status update and the count
     * refresh are skipped.
     */
    var inbox: ObsalioInbox? = null

    /**
     * Receives the adapter position when the delete button is pressed.
     */
    var deleteCallback: ((position: Int) -> Unit)? = null

    /**
     * The value "Tümü" shows read items (inboxStatus 1) in grey and everything else in the dark
     * color. Any other value always uses the dark color. The color changes only on assignment, so
     * it must be reassigned after noti changes.
     */
    var filterName: String = "Tümü"
        set(value) {
            field = value
            if (value == "Tümü") {
                val v = noti
                if (v != null && v.inboxStatus == 1) {
                    binding.text.setTextColor(Color.parseColor("#9097A3"))
                }
                else {
                    binding.text.setTextColor(Color.parseColor("#202553"))
                }
            }else{
                binding.text.setTextColor(Color.parseColor("#202553"))
            }
        }

    /**
     * On, it shows the delete overlay, dims the content to 20% and turns off row clickability, so
     * a tap cannot start navigation while rows are being deleted. Off reverses each step.
     */
    var deleteMode: Boolean = false
        set(value) {

            field = value

            if (value) {
                binding.deleteModeContainer.visibility = View.VISIBLE
                binding.notiContainer.alpha = 0.2f
                binding.deleteButton.isEnabled = true
                binding.root.isClickable = false
            } else {
                binding.deleteModeContainer.visibility = View.GONE
                binding.deleteButton.isEnabled = false
                binding.root.isClickable = true
                binding.notiContainer.alpha = 1f
            }
        }

    init {

        binding.deleteButton.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is detached; it
            // is passed on unchecked.
            deleteCallback?.invoke(adapterPosition)
        }

        binding.root.setOnClickListener {
            // Holds at most the current push object, because updateStatus takes a list.
            val pushObjectArray: ArrayList<ObsalioPushObject> = arrayListOf()

            pushObjectArray.clear()
            noti?.let { pushObject ->
                pushObjectArray.add(pushObject)
            }

            // Writes status 1 for this object. Only on success is the inbox refetched (page size
            // 100, status 7, expired included), and entries with inboxStatus 2 are counted into
            // the "unreadNotiCount" preference. Entries beyond the first page are not counted.
            // Navigation below runs at once and does not wait for these callbacks.
            inbox?.updateStatus(pushObjectArray, 1) { error ->
                if (error != null) {
                    Logger.log(2, "Obsalio", "Updated Faild Read Status", 7)
                } else {
                    Obsalio.fetchInbox(ObsalioInboxFilter.Builder().pageSize(100).status(7).includeExpiredObjects(true).build()
                    ) { inbox, error ->

                        if (error == null) {
                            Logger.log(4, "Obsalio", "Inbox received", 7)
                            var count = 0
                            inbox?.pushObjects()?.forEach {
                                if (it?.inboxStatus == 2) {
                                    count++
                                }
                            }
                            val pref = Emag.context.getSharedPreferences("unreadNotiCount", Context.MODE_PRIVATE)
                            pref.edit().putInt("unreadNotiCount", count).apply()
                        }
                    }
                }
            }

            // A null noti or deepLink becomes the text "null", which is still handed to
            // getLinkInfo.
            var linkString = "${noti?.deepLink}"

            //CHECK BAD LINK

            if (linkString.startsWith("https://legacy.magazine.example/"))
                linkString = "${noti?.deepLink}".replace("https://legacy.magazine.example/", "https://www.magazine.example/")

            val linkInfo: AppLink = LinkingManager.getLinkInfo(linkString)

            when (linkInfo.type) {
                AppLinkType.Issue -> {

                    val bundle = Bundle()

                    // Issue links open the issue screen as an id-list query.
                    bundle.putInt("IssueGroupType", IssueGroupType.IdList.value)


                    val lI = linkInfo.id
                    if (lI != null && lI.contains("page")) {
                        // For "42&page=3", queryId is "42" and the page is 3. An id containing
                        // "page" with no '&' gives a null queryId and page 1.
                        val pageNumber = getPageNumberFromUrl(lI)
                        bundle.putString("queryId", getIssueValueFromUrl(lI))
                        bundle.putInt("deepLinkingPageNumber", pageNumber)
                        bundle.putBoolean("isDeepLinkingPage", true)
                    } else {
                        // Without a page part the whole id is the query, or an empty string when
                        // the id is null.
                        bundle.putString("queryId", lI ?: "")
                    }
                    HomeActivity.navigate(R.id.push_issues, bundle)
                }

                AppLinkType.Paper -> {
                    val bundle = Bundle()
                    // Same parsing as issues, with the Paper group type.
                    bundle.putInt("IssueGroupType", IssueGroupType.Paper.value)

                    val lI = linkInfo.id
                    if (lI != null && lI.contains("page")) {
                        val pageNumber = getPageNumberFromUrl(lI)
                        bundle.putString("queryId", getIssueValueFromUrl(lI))
                        bundle.putInt("deepLinkingPageNumber", pageNumber)
                        bundle.putBoolean("isDeepLinkingPage", true)
                    } else {
                        bundle.putString("queryId", lI ?: "")
                    }
                    HomeActivity.navigate(R.id.push_issues, bundle)
                }

                AppLinkType.Newspaper -> {
                    val bundle = Bundle()
                    // Newspaper links flag deep-link paging but pass no page number; the query is
                    // the text before the first '&', or null if there is none.
                    bundle.putInt("IssueGroupType", IssueGroupType.None.value)

                    val lI = linkInfo.id
                    if (lI != null && lI.contains("newspaper")) {
                        bundle.putString("queryId", getIssueValueFromUrl(lI))
                        bundle.putBoolean("isDeepLinkingPage", true)
                    } else {
                        bundle.putString("queryId", lI ?: "")
                    }
                    HomeActivity.navigate(R.id.push_issues, bundle)
                }

                AppLinkType.Article -> {
                    val bundle = Bundle()
                    // Article and interview both open the article detail with the preloaded
                    // article, which may be null.
                    bundle.putSerializable("article", linkInfo.article)
                    HomeActivity.navigate(R.id.push_article_detail, bundle)
                }

                AppLinkType.Interview -> {
                    val bundle = Bundle()
                    bundle.putSerializable("article", linkInfo.article)
                    HomeActivity.navigate(R.id.push_article_detail, bundle)
                }

                AppLinkType.Category -> {
                    val contentRepo: ContentRepository = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    // "7&category=x" is reduced to "7". Navigation happens only if a category with
                    // that id exists; otherwise the tap does nothing.
                    val str = if (linkInfo.id?.contains("category") == true) {
                        linkInfo.id?.substringBefore("&category")
                    } else {
                        linkInfo.id
                    }
                    contentRepo.getCategories { categories ->
                        categories?.firstOrNull { it.id == str }?.let { category ->
                            val bundle = Bundle()
                            bundle.putString("categoryName", category.name)
                            bundle.putString("categoryCode", category.categoryCode)
                            HomeActivity.navigate(R.id.push_category, bundle)
                        }
                    }
                }

                AppLinkType.Horoscope -> {
                    val contentRepo: ContentRepository = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    contentRepo.getHoroscopes { horoscopeList ->
                        var horoscopePosition = 0
                        // -1 when the horoscope is not in the list, 0 when there is no list
                        horoscopeList?.let { list -> horoscopePosition = list.indexOfFirst { it.id == linkInfo.id } }
                        // Values go into the shared BundleManager bundle rather than navigation
                        // arguments, so the horoscope screen must read them from there.
                        BundleManager.instance.bundle.putInt("astrologyPosition", horoscopePosition)
                        BundleManager.instance.bundle.putString("astrologyId", linkInfo.id)
                        HomeActivity.navigate(R.id.push_horoscope)
                    }
                }

                AppLinkType.HoroscopeInterpretation -> {
                    val bundle = Bundle()
                    val contentRepo: ContentRepository = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    // Chained lookups: first the interpretation by link id, then its horoscope by
                    // horoscopeId. Either may be null, and navigation happens regardless.
                    contentRepo.getHoroscopeInterpretation { horoscopeInterpretationList ->
                        val interpretation = horoscopeInterpretationList?.firstOrNull { it.id == linkInfo.id }
                        bundle.putSerializable("horoscopeInterpretation", interpretation)
                        contentRepo.getHoroscopes { horoscopeList ->
                            val horoscope = horoscopeList?.firstOrNull { it.id == interpretation?.horoscopeId }
                            bundle.putSerializable("horoscope", horoscope)
                            HomeActivity.navigate(R.id.push_horoscope_detail, bundle)
                        }
                    }
                }

                AppLinkType.Profile -> {
                   // Profile links only pop the current fragment.
                   HomeActivity.popFragment()
                }

                else -> {}
            }
        }
    }

    /**
     * Reads everything after "&page=": "42&page=3" gives 3. "42&page=3&x=1" leaves "3&x=1", which
     * fails to parse and gives 1, as does a missing parameter.
     */
    private fun getPageNumberFromUrl(url: String): Int {
        var pageNumber = 1 // Default sayfa numarası
        val pageParamIndex = url.indexOf("&page=")
        if (pageParamIndex != -1) {
            val pageNumberStr = url.substring(pageParamIndex + 6)
            pageNumber = pageNumberStr.toIntOrNull() ?: 1
        }
        return pageNumber
    }

    private fun getIssueValueFromUrl(url: String): String? {
        // Returns the text before the first '&': "42&page=3" gives "42", and a string without '&'
        // gives null.
        val ampersandIndex = url.indexOf('&')
        return if (ampersandIndex != -1) {
            url.substring(0, ampersandIndex)
        } else {
            null
        }
    }
}
