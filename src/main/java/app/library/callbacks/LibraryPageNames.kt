package app.library.callbacks

import app.favorites.BookmarkAdapter
import app.favorites.FavoriteIssuesAdapter
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import com.zenmefen.edergi.ui.widget.PaperFilterPicker
import com.zenmefen.edergi.ui.activity.HomeActivity

// The library pages' members under the names their listeners call.

fun FavoritesFragment.getViewModel() = viewModel

fun BookmarksFragment.getViewModel() = viewModel

/** The favourites page applies a sort resource (the sort observer's value). */
@Suppress("UNCHECKED_CAST")
fun FavoritesFragment.handleFavoritesResource(resource: Resource<*>?) =
    applySortType(resource as Resource<IssueFavoriteSortType>?)

fun PaperFilterPicker.setPaperAllName(name: String) {
    paperAllName = name
}

fun PaperFilterPicker.setPaperAllType(type: PaperType?) {
    paperAllType = type
}

/** Shows the given bookmarks in the page's sort order. */
fun BookmarkAdapter.setBookmarks(list: List<BookmarkWrapper>?) = updateBookmarks(list)

/** Empties the shown list before a filter fills it again. */
fun BookmarkAdapter.reset() = updateBookmarks(null)

/** Empties the shown list before a filter fills it again. */
fun FavoriteIssuesAdapter.reset() = setItems(null)

/** Redraws every cell after a filter changed the shown list. */
fun FavoriteIssuesAdapter.refresh() = notifyDataSetChanged()
val FavoritesFragment.adapter get() = favoritesAdapter

/** The favourites shown, as the openers read them. */
val FavoriteIssuesAdapter.favorites get() = items

/** The home screen's navigation, as the openers reach it. */
val HomeActivity.Companion.navigator get() = HomeActivity.NavigationHelper

/** The date after which newspaper favourites count as recent, as the filters read it. */
val FavoritesFragment.limit get() = cutoffDate

/** A bookmark row's action area (the row's container), as the download-status check dims it. */
val app.ui.binding.CardItemBindingBase.actionView get() = container
