/*
 * Applies a paper filter picked in the carousel to the favorites list. A filter whose paperId
 * equals StartupHelper.kvk() takes the isAll path, which narrows by the picker's paperAllType. Any
 * other id keeps only the favorites of that paper. Each path replaces the adapter items with a new
 * ArrayList built from fragment.favorites and records the chosen id through
 * PaperFilter.setSelectedId.
 */
package app.library.callbacks

import app.startup2.StartupHelper
import app.ui.binding.CarouselBindingBase
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment

class FavoritesFilterCallback(
    private val fragment: FavoritesFragment,
    private val binding: CarouselBindingBase,
) : (PaperFilter) -> Unit {
    override fun invoke(filter: PaperFilter) {
        val isAll = filter.paperId.contentEquals(StartupHelper.kvk())
        if (isAll) {
            val selectedType = binding.filterPicker.paperAllType
            // If selectedType is neither Magazine nor Newspaper, all favorites are shown and the
            // selected id is reset.
            if (selectedType == PaperType.Magazine) {
                // Favorites with no paper meta in CacheManager are dropped here, because a null
                // type never equals Magazine.
                val magazineFiltered = fragment.favorites.filter { favItem ->
                    val meta = CacheManager.getPaperMeta(favItem.paperId)
                    meta?.type == PaperType.Magazine
                }

                val filteredIssues = ArrayList<IssueFavorite>(magazineFiltered)
                fragment.favoritesAdapter.setItems(filteredIssues)
                PaperFilter.setSelectedId(StartupHelper.kvk())
            } else if (selectedType == PaperType.Newspaper) {
                // Newer newspaper issues, newer favorited additions, and all monthly or quarterly newspapers
                val newspaperFiltered = fragment.favorites.filter { favItem ->
                    val meta = CacheManager.getPaperMeta(favItem.paperId)

                    // Each test is checked on its own. A weekly newspaper dated before cutoffDate
                    // fails the first two, but a monthly newspaper of the same date passes the
                    // third. isFavoriteTrue does not check the paper type, so any favorite with
                    // additionFav true and a date after the cutoff passes. A null issueDate can
                    // pass only through the monthly or quarterly test.
                    val isNormalNewspaper = meta?.type == PaperType.Newspaper &&
                            favItem.issueDate?.after(fragment.cutoffDate) == true

                    val isFavoriteTrue = favItem.additionFav == true &&
                            favItem.issueDate?.after(fragment.cutoffDate) == true

                    val isMonthlyOrQuarter = meta?.type == PaperType.Newspaper &&
                            (meta?.interval == PaperInterval.Monthly ||
                                    meta?.interval == PaperInterval.Quarter)

                    isNormalNewspaper || isFavoriteTrue || isMonthlyOrQuarter
                }

                val filteredIssues = ArrayList<IssueFavorite>(newspaperFiltered)
                fragment.favoritesAdapter.setItems(filteredIssues)
                PaperFilter.setSelectedId(StartupHelper.kvk())
            } else {
                // toList copies the favorites before they are wrapped, so the adapter never holds
                // fragment.favorites itself.
                fragment.favoritesAdapter.setItems(ArrayList<IssueFavorite>(fragment.favorites.toList()))
                PaperFilter.setSelectedId(StartupHelper.kvk())
            }
        } else {
            // Matching uses ==, so a null filter id would keep the favorites whose paperId is also
            // null.
            val specificFiltered = fragment.favorites.filter { favItem ->
                favItem.paperId == filter.paperId
            }
            val filteredIssues = ArrayList<IssueFavorite>(specificFiltered)
            fragment.favoritesAdapter.setItems(filteredIssues)

            PaperFilter.setSelectedId(filter.paperId)
        }
    }
}
