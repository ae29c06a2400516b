/*
 * Binds one banner to a row: assigning the banner loads its image, and the click listener
 * registered once in init reads whichever banner is current at click time, so a recycled holder
 * needs no new listener. A click branches on the banner's redirection type, looks the target up by
 * redirectValue through the content repository where needed, and navigates through
 * HomeActivity.navigate with a Bundle or, for horoscopes, through the shared BundleManager bundle.
 * When the target is not found and the device is offline, a snackbar asks the user to check the
 * connection instead.
 */
package com.zenmefen.edergi.ui.viewholders.banner

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.data.model.enums.BannerRedirectionType
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.databinding.HolderBannerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.loadResized
import com.zenmefen.edergi.managers.ConfigurationManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = HolderBannerBinding.bind(itemView)

    /**
     * Assigning null keeps the listener in place but turns clicks into no-ops, because the handler
     * only acts inside banner?.let.
     */
    var banner: Banner? = null
        set(value) {
            field = value
            // The requested size is 450 multiplied by BANNER_RESOLUTION_FACTOR, so a factor of 2
            // would pass 900; a null image is passed through as null.
            binding.image.loadResized(value?.image, 450 * ConfigurationManager.BANNER_RESOLUTION_FACTOR, R.drawable.placeholder_horizontal_light)
        }

    init {
        binding.root.setOnClickListener {
            ConnectionManager.fireConnectionEvent()
            //This item will handle click action with content type
            banner?.let { banner ->
                val repo = EntryPoints.get(
                    Emag.context,
                    RepositoryModule.RepositoryModuleInterface::class.java
                ).contentRepo

                // Banners whose redirection type has no branch here are ignored on click.
                when (banner.redirectionType) {
                    BannerRedirectionType.Article -> {
                        // Only articles present in the list this call returns can be matched
                        // against redirectValue.
                        repo.getArticles(null, ContentSortType.Descending, 1000, 0) {
                            val article = ((it
                                ?.find { d -> d.id == banner.redirectValue }))


                            // Missing while offline shows the snackbar; missing while online does
                            // nothing; found navigates.
                            if(article == null && !ConnectionManager.isConnectedToInternet()){
                                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                            }else if (article != null){
                                val bundle = Bundle()
                                bundle.putSerializable("article", article)
                                HomeActivity.navigate(R.id.push_article_detail,bundle)
                            }
                        }
                    }
                    // Interviews follow the article flow exactly, including the "article" key and
                    // the article-detail destination.
                    BannerRedirectionType.Interview -> {
                        repo.getInterviews(null, null, null, null) {
                            val article =((it
                                ?.find { d -> d.id == banner.redirectValue }))

                            if(article == null && !ConnectionManager.isConnectedToInternet()){
                                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                            }else if (article != null){
                                val bundle = Bundle()
                                bundle.putSerializable("article", article)
                                HomeActivity.navigate(R.id.push_article_detail,bundle)
                            }
                        }

                    }
                    BannerRedirectionType.Horoscope -> {
                        repo.getHoroscopes {
                            val horoscope = (it
                                ?.find { d -> d.id == banner.redirectValue })
                            // The position is the matched horoscope's index in the fetched list,
                            // or 0 when the list itself is null.
                            val postion = it?.indexOf(horoscope)?:0

                            // Both values go into the BundleManager singleton's bundle rather than
                            // a navigation Bundle, because navigate is called here without
                            // arguments.
                            BundleManager.getInstance().bundle.putInt("astrologyPosition",postion)
                            BundleManager.getInstance().bundle.putString("astrologyId",banner.redirectValue)
                            HomeActivity.navigate(R.id.push_horoscope)
                        }
                    }
                    // Two lookups are chained: the interpretation is found first, and its
                    // horoscopeId is then used to find the horoscope. Navigation happens only in
                    // the inner callback, and either value may be null when it is put into the
                    // bundle.
                    BannerRedirectionType.HoroscopeInterpretation -> {
                        var bundle = Bundle()
                        val repo = EntryPoints.get( Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                        repo.getHoroscopeInterpretation {
                            val horoscopeInterpretation = it?.find { d -> d.id == banner.redirectValue }
                            bundle.putSerializable("horoscopeInterpretation", horoscopeInterpretation)
                            repo.getHoroscopes {
                                val horoscope = it?.find { d -> d.id == horoscopeInterpretation?.horoscopeId }
                                bundle.putSerializable("horoscope", horoscope)
                                HomeActivity.navigate(R.id.push_horoscope_detail, bundle)
                            }
                        }
                    }
                    BannerRedirectionType.Category -> {
                        repo.getCategories{
                            val category = it?.find { d -> d.id == banner.redirectValue }
                            // Unlike the article flow, a missing category while online still
                            // navigates, with null name and code in the bundle.
                            if(category == null && !ConnectionManager.isConnectedToInternet()){
                                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                            }else{
                                Bundle().apply {
                                    putString("categoryName", category?.name)
                                    putString("categoryCode", category?.categoryCode)
                                    HomeActivity.navigate(R.id.push_category, this@apply)
                                }
                            }
                        }
                    }
                    // Connectivity is checked before navigating, since no lookup is done here and
                    // redirectValue is passed as the query id.
                    BannerRedirectionType.Issue -> {
                        if (!ConnectionManager.isConnectedToInternet()){
                            SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                        }else{
                            val bundle = Bundle()
                            bundle.putString("queryId",banner.redirectValue)
                            bundle.putInt("IssueGroupType", IssueGroupType.IdList.value)
                            HomeActivity.navigate(R.id.push_issues,bundle)
                        }

                    }
                    // Identical to the Issue branch except for the IssueGroupType value sent with
                    // the query id.
                    BannerRedirectionType.Paper -> {
                        if (!ConnectionManager.isConnectedToInternet()){
                            SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                        }else{
                            val bundle = Bundle()
                            bundle.putString("queryId",banner.redirectValue)
                            bundle.putInt("IssueGroupType", IssueGroupType.Paper.value)
                            HomeActivity.navigate(R.id.push_issues,bundle)
                        }
                    }
                    BannerRedirectionType.Lottery -> {
                        // Guests are sent to the profile tab, and only when the foreground
                        // activity is a HomeActivity. Signed-in users get the lottery fetched and
                        // passed to the lottery detail screen.
                        if (EntryPoints.get( Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).authRepo.guest())
                            (Emag.foregroundActivity as? HomeActivity)?.selectProfileTab()
                        else
                            repo.getLottery {
                                Bundle().apply {
                                    putSerializable("lottery", it)
                                    HomeActivity.navigate(R.id.push_lottery_detail, this@apply)
                                }
                            }
                    }
                    else -> {}
                }
            }

        }
    }
}
