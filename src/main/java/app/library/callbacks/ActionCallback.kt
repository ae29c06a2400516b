/*
 * Handles the Boolean answer of a confirmation dialog for one of two screens. On the favorites
 * path, the removed issue is deleted from the fragment's list and from its adapter. The type
 * picker, the paper picker and the shared static PaperFilter.selectedId are then re-synced
 * according to the paper type that was showing, and the adapter is refreshed last. On the account
 * path, a confirmed answer writes a preference, pops the fragment off the navigation stack, hands
 * the auth repository's current state to a ResourceOrToggleCallback and then resets the repository
 * before dismissing the dialog. A declined answer only dismisses the dialog.
 */
package app.library.callbacks

import androidx.appcompat.app.AlertDialog
import com.zenmefen.edergi.ui.fragment.BaseFragment
import app.res.ids.NavigationHelper
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.library.FavoritesFragment
import com.zenmefen.edergi.ui.fragment.profile.AccountFragment

/**
 * Dispatches a dialog result by callerType. With 0, caller must be a FavoritesFragment and data an
 * IssueFavorite. Any other value expects an AccountFragment and an AlertDialog. The casts throw if these
 * pairings are broken.
 */
class ActionCallback(@JvmField val callerType: Int, @JvmField val caller: BaseFragment, @JvmField val data: Any?) : Function1<Any?, Unit> {
    /**
     * Both branches cast result to Boolean, so a null or non-Boolean result throws before any
     * state changes.
     */
    override fun invoke(result: Any?) {
        when (callerType) {
            0 -> {
                // Removal confirmed: drop the favorite, then re-apply the active paper type filter
                if (result as Boolean) {
                    val fragment = caller as FavoritesFragment
                    val favorite = data as IssueFavorite
                    // Favorites match on the paperId and issueId pair, so every entry for that
                    // issue is removed, not just the one tapped. If the adapter's items are null,
                    // only the fragment's list is edited.
                    fragment.favorites.removeAll { it.paperId == favorite.paperId && it.issueId == favorite.issueId }
                    fragment.favoritesAdapter.items?.removeAll { it.paperId == favorite.paperId && it.issueId == favorite.issueId }
                    // The branch follows the paper type currently shown in filterPicker. A null
                    // binding or picker lands in the else branch, which shows all favorites
                    // unfiltered.
                    when (fragment.binding?.filterPicker?.paperAllType) {
                        PaperType.Magazine -> {
                            // A favorite counts as a magazine only if its cached paper meta has
                            // type Magazine. Favorites with no cached meta are left out.
                            val magazines =
                                fragment.favorites.filter { CacheManager.getPaperMeta(it.paperId)?.type == PaperType.Magazine }
                            fragment.updateFilterPickers(fragment.favorites)
                            fragment.favoritesAdapter.setItems(ArrayList(magazines))
                            fragment.binding?.typeFilterPicker?.papers = ArrayList(fragment.favorites.mapNotNull { CacheManager.getPaperMeta(it.paperId) })
                            // With two or three type filters, position 1 is selected and only
                            // filters whose paperType is Magazine are switched on. Any other
                            // count, including null, resets both pickers.
                            if (fragment.binding?.typeFilterPicker?.typeFilters?.size == 2 || fragment.binding?.typeFilterPicker?.typeFilters?.size == 3) {
                                fragment.binding?.typeFilterPicker?.selectedPosition = 1
                                fragment.binding?.typeFilterPicker?.typeFilters?.forEach { it.on = it.paperType == PaperType.Magazine }
                                // Falls back to the first paper entry when no favorites remain,
                                // none remain for the removed paper, or the paper filter already
                                // held the kvk() value. Otherwise the selection stays on the
                                // removed issue's paper.
                                if (fragment.favorites.isEmpty() || fragment.favorites.firstOrNull { it.paperId == favorite.paperId } == null || PaperFilter.selectedId == app.startup2.StartupHelper.kvk()) {
                                    PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                    fragment.binding?.filterPicker?.selectedPosition = 0
                                    fragment.binding?.filterPicker?.applySelection(0)
                                } else {
                                    // indexOfPaper can yield null, for example when there is no
                                    // binding, and then position 0 is used. The adapter is
                                    // narrowed to that paper's magazines before applySelection
                                    // runs.
                                    val index = fragment.binding?.filterPicker?.indexOfPaper(favorite.paperId)
                                    fragment.favoritesAdapter.setItems(ArrayList(magazines.filter { it.paperId == favorite.paperId }))
                                    PaperFilter.selectedId = favorite.paperId
                                    fragment.binding?.filterPicker?.selectedPosition = index ?: 0
                                    fragment.binding?.filterPicker?.applySelection(index ?: 0)
                                }
                            } else {
                                // Here neither picker keeps a per-paper selection: the type picker
                                // and the paper picker both return to position 0.
                                fragment.binding?.typeFilterPicker?.selectedPosition = 0
                                PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                fragment.binding?.filterPicker?.selectedPosition = 0
                                fragment.binding?.filterPicker?.applySelection(0)
                            }
                            // Runs once after every setItems call in this branch, so the list is
                            // redrawn with its final contents.
                            fragment.favoritesAdapter.refresh()
                        }
                        PaperType.Newspaper -> {
                            // A favorite is kept if it is a Newspaper issue dated strictly after
                            // cutoffDate, an addition favorite dated after the cutoff, or belongs
                            // to a Monthly or Quarter newspaper whatever its date. For example, a
                            // Weekly newspaper issue dated on the cutoff day is dropped, while a
                            // Monthly one from a year earlier is kept.
                            val dailyFavorites = fragment.favorites.filter { item ->
                                val paper = CacheManager.getPaperMeta(item.paperId)
                                val paperType = paper?.type
                                val cutoffDate = fragment.cutoffDate
                                val additionFav = item.additionFav
                                val issueDate = item.issueDate
                                val date = item.issueDate
                                (paperType == PaperType.Newspaper && issueDate != null && issueDate.after(cutoffDate)) || (additionFav == true && date != null && date.after(cutoffDate)) || (paper?.type == PaperType.Newspaper && (paper.interval == PaperInterval.Monthly || paper.interval == PaperInterval.Quarter))
                            }
                            fragment.updateFilterPickers(fragment.favorites)
                            fragment.favoritesAdapter.setItems(ArrayList(dailyFavorites))
                            fragment.binding?.typeFilterPicker?.papers = ArrayList(fragment.favorites.mapNotNull { CacheManager.getPaperMeta(it.paperId) })
                            // The newspaper type position depends on how many type filters exist:
                            // three filters select 2, two select 1, and any other count selects 0
                            // and resets the paper filter.
                            when (fragment.binding?.typeFilterPicker?.typeFilters?.size) {
                                3 -> {
                                    fragment.binding?.typeFilterPicker?.selectedPosition = 2
                                    // The same fallback rule as in the magazine branch applies:
                                    // reset to entry 0 unless favorites for the removed paper
                                    // remain and a specific paper was selected.
                                    if (fragment.favorites.isEmpty() || fragment.favorites.firstOrNull { it.paperId == favorite.paperId } == null || PaperFilter.selectedId == app.startup2.StartupHelper.kvk()) {
                                        PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                        fragment.binding?.filterPicker?.selectedPosition = 0
                                        fragment.binding?.filterPicker?.applySelection(0)
                                    } else {
                                        // A null paperId is looked up as the empty string. When no
                                        // index comes back, position 0 is used.
                                        val index = fragment.binding?.filterPicker?.indexOfPaper(favorite.paperId ?: "")
                                        PaperFilter.selectedId = favorite.paperId
                                        fragment.binding?.filterPicker?.selectedPosition = index ?: 0
                                        fragment.favoritesAdapter.setItems(ArrayList(dailyFavorites.filter { it.paperId == favorite.paperId }))
                                        fragment.binding?.filterPicker?.applySelection(index ?: 0)
                                    }
                                }
                                // With only two type filters, the newspaper type sits at position
                                // 1, and the same paper-level fallback follows.
                                2 -> {
                                    fragment.binding?.typeFilterPicker?.selectedPosition = 1
                                    if (fragment.favorites.isEmpty() || fragment.favorites.firstOrNull { it.paperId == favorite.paperId } == null || PaperFilter.selectedId == app.startup2.StartupHelper.kvk()) {
                                        PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                        fragment.binding?.filterPicker?.selectedPosition = 0
                                        fragment.binding?.filterPicker?.applySelection(0)
                                    } else {
                                        val index = fragment.binding?.filterPicker?.indexOfPaper(favorite.paperId ?: "")
                                        PaperFilter.selectedId = favorite.paperId
                                        fragment.binding?.filterPicker?.selectedPosition = index ?: 0
                                        fragment.favoritesAdapter.setItems(ArrayList(dailyFavorites.filter { it.paperId == favorite.paperId }))
                                        fragment.binding?.filterPicker?.applySelection(index ?: 0)
                                    }
                                }
                                else -> {
                                    // With an unexpected or null filter count, the type and paper
                                    // pickers both go to position 0 and PaperFilter.selectedId
                                    // takes the kvk() value.
                                    fragment.binding?.typeFilterPicker?.selectedPosition = 0
                                    PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                                    fragment.binding?.filterPicker?.selectedPosition = 0
                                    fragment.binding?.filterPicker?.applySelection(0)
                                }
                            }
                            // This runs after the count switch, so the on flags end up the same
                            // whichever case ran: only filters whose paperType is Newspaper are
                            // on.
                            fragment.binding?.typeFilterPicker?.typeFilters?.forEach { it.on = it.paperType == PaperType.Newspaper }
                            fragment.favoritesAdapter.refresh()
                        }
                        else -> {
                            // When no specific type is shown, pickers are rebuilt from all
                            // favorites and both are set to position 0. The adapter then receives
                            // the whole favorites list.
                            fragment.updateFilterPickers(fragment.favorites)
                            fragment.binding?.typeFilterPicker?.papers = ArrayList(fragment.favorites.mapNotNull { CacheManager.getPaperMeta(it.paperId) })
                            fragment.binding?.typeFilterPicker?.selectedPosition = 0
                            PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                            fragment.binding?.filterPicker?.selectedPosition = 0
                            fragment.favoritesAdapter.setItems(fragment.favorites)
                            fragment.favoritesAdapter.refresh()
                        }
                    }
                }
            }
            else -> {
                // Result of the account confirmation dialog
                val isOk = result as Boolean
                val dialog = data as AlertDialog
                if (isOk) {
                    // Stores the lbv() value under the gwj() key in the gwj() preferences file,
                    // opened with mode 0, which is Context.MODE_PRIVATE. If there is no foreground
                    // activity, the write is skipped. The write happens before the isAdded check.
                    Emag.foregroundActivity?.getSharedPreferences(app.startup2.StartupHelper.gwj(), 0)?.edit()?.putString(app.startup2.StartupHelper.gwj(), app.startup2.StartupHelper.lbv())?.apply()
                    val fragment = caller as AccountFragment
                    // If the fragment is no longer added, nothing after the preference write runs,
                    // including dismiss.
                    if (fragment.isAdded) {
                        NavigationHelper.navController(fragment).popBackStack()
                        (Emag.foregroundActivity as? HomeActivity)?.refreshAccountMenu()
                        // The page is marked inactive before the auth state is handed on, so
                        // fragment code that checks isPageActive sees it as inactive.
                        fragment.isPageActive = false
                        val viewModel = fragment.viewModel
                        // The callback, built with mode 1, must receive currentState() before
                        // reset() runs, so these two calls cannot be swapped.
                        val completion = ResourceOrToggleCallback(fragment, 1)
                        completion.invoke(viewModel.authRepository.currentState())
                        fragment.viewModel.authRepository.reset()
                        (Emag.foregroundActivity as? HomeActivity)?.selectDefaultTab()
                        // The dialog is dismissed last, after navigation, the menu refresh and the
                        // tab switch have run.
                        dialog.dismiss()
                    }
                } else dialog.dismiss()
            }
        }
    }
}
