/*
 * Serves two screens, chosen by mode. Mode 0 takes an adapter position in FavoritesFragment. It
 * refreshes the carousel's view tree and fires a connection event. Offline, it checks the
 * favorite's download status and hands the result to FavoriteIssueOpener; online, it navigates to
 * the magazine screen with every favorite's issue id, the selected id and the Favorites group
 * type. Any other mode takes a User? for AccountFragment and shows either the summary or the
 * footer layout, chosen by the user's entitlement flags, then loads the profile image. owner and
 * target must have the types each mode casts them to.
 */
package app.library.callbacks

import android.os.Bundle
import android.view.View
import app.callbacks.IssueIdMapper
import app.discover.support.CardOrAccountClickListener
import app.helpers.ImageLoader
import app.helpers.UrlBuilder
import app.helpers.ViewTreeRefresher
import app.startup2.StartupHelper
import com.zenmefen.edergi.ui.fragment.BaseFragment
import app.ui.binding.CarouselBindingBase
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.auth.User
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

class MultiActionCallback(
    private val mode: Int,
    private val owner: BaseFragment,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // The argument must be an Int and a valid index into favoritesAdapter.items, or
                // the get below throws.
                val pos = it as Int
                val bindingBinding = target as CarouselBindingBase
                val currentBinding = bindingBinding
                val rootView = currentBinding.root
                ViewTreeRefresher.refreshViewTree(rootView)
                // The connection event fires on every click, before the connectivity check below.
                ConnectionManager.fireConnectionEvent()
                val fragment = owner as FavoritesFragment
                if (!ConnectionManager.isConnectedToInternet()) {
                    // Offline: open the issue only if it has been downloaded
                    val itemList = fragment.favoritesAdapter.items
                    val selectedItem = itemList?.get(pos)
                    val favorite = selectedItem
                    val currentFavorite = favorite
                    if (currentFavorite != null) {
                        // identifier() keys the download lookup. FavoriteIssueOpener receives the
                        // item, the fragment and the position, and acts once the status arrives.
                        val favoriteId = currentFavorite.identifier()
                        DownloadManager.downloadStatus(favoriteId, FavoriteIssueOpener(currentFavorite, fragment, pos))
                    }
                } else {
                    // Each item is mapped through IssueIdMapper(1), cast to CharSequence and
                    // joined with the StartupHelper.v() separator. A null item list gives a null
                    // string in the bundle.
                    val joinToString =
                        fragment.favoritesAdapter.items?.joinToString(
                            separator = StartupHelper.v(),
                            transform = { IssueIdMapper(1)(it) as CharSequence }
                        )
                    val bundle = Bundle()
                    bundle.putString(StartupHelper.ops(), joinToString)
                    bundle.putString(StartupHelper.vzb(), fragment.favoritesAdapter.items?.get(pos)?.issueId)
                    bundle.putInt(StartupHelper.ter(), IssueGroupType.Favorites.value)
                    HomeActivity.navigateTo(R.id.magazineFragment, bundle)
                }
            }

            else -> {
                // Nothing happens for a null user, or for a user whose guest flag is true or null.
                // Only an explicit false continues.
                val user = it as User?
                if (user != null && user.guest == false) {
                    val profile = target as Profile
                    val profileImageUrl = profile.profileImage
                    // Each flag counts only when it is exactly true; null counts as false.
                    val hasSubscription = user.subscribed == true
                    val fragment = owner as AccountFragment
                    // One true flag is enough. For example, subscribed null with isBundle true
                    // still takes the summary branch.
                    if (hasSubscription || user.hasPromotion == true || user.hasTransaction == true || user.isCorporate == true || user.isBundle == true) {
                        // Entitled users see the summary and not the footer. A null fragment
                        // binding makes every line here a no-op.
                        fragment.binding?.footerLayout?.visibility = View.GONE
                        fragment.binding?.summaryText?.visibility = View.VISIBLE
                        // A null or empty image URL falls back to the ic_user_placholder drawable.
                        if (profileImageUrl.isNullOrEmpty()) {
                            fragment.binding?.coverImage?.setImageResource(R.drawable.ic_user_placholder)
                        } else {
                            val profileImageView = fragment.binding?.coverImage
                            // The URL gets one extra query parameter, keyed by StartupHelper.or()
                            // with the value StartupHelper.ity(), before it is loaded as a
                            // circular image.
                            profileImageView?.let { imageView ->
                                val adjustedUrl = UrlBuilder.appendQueryParams(
                                    url = profileImageUrl,
                                    params = hashMapOf(
                                        StartupHelper.or() to StartupHelper.ity(),
                                    )
                                )
                                ImageLoader.loadCircleImage(adjustedUrl, imageView)
                            }
                        }
                    } else {
                        // Users with no entitlement see the footer. Its submit button is wired to
                        // CardOrAccountClickListener in mode 1.
                        fragment.binding?.summaryText?.visibility = View.GONE
                        fragment.binding?.footerLayout?.visibility = View.VISIBLE
                        fragment.binding?.submitButton?.setOnClickListener(
                            CardOrAccountClickListener(
                                fragment,
                                1
                            )
                        )
                        if (profileImageUrl.isNullOrEmpty()) {
                            // This branch falls back to a different drawable, ic_user_profile.
                            fragment.binding?.coverImage?.setImageResource(R.drawable.ic_user_profile)
                        } else {
                            val profileImageView = fragment.binding?.coverImage
                            profileImageView?.let { imageView ->
                                val adjustedUrl = UrlBuilder.appendQueryParams(
                                    url = profileImageUrl,
                                    params = hashMapOf(
                                        StartupHelper.or() to StartupHelper.ity(),
                                    )
                                )
                                ImageLoader.loadCircleImage(adjustedUrl, imageView)
                            }
                        }
                    }
                }
            }
        }
    }
}
