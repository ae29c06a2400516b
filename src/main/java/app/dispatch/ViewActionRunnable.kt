/*
 * Runs one of six UI or player actions chosen by kind, casting target to the type that kind
 * expects. Most kinds make a single change, such as pausing a playing player, hiding or showing a
 * view, or clearing a presenter. The last kind restores a magazines header's category selection
 * from values kept in BundleStore extras.
 */
package app.dispatch

import android.view.View
import app.crypto.BundleStore
import app.startup2.StartupHelper
import app.state.StateHolder
import app.ui.binding.MainScreenBindingBase
import com.zenmefen.edergi.ui.viewholders.papers.MagazinesHeaderHolder
import ui.collection2.categoryBar
import ui.collection2.categoryState
import ui.collection2.currentState
import ui.collection2.getCategoryCode
import ui.collection2.onCategorySelected
import ui.collection2.selectPosition
import ui.collection2.submit

class ViewActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val eventDispatcher = target as androidx.media3.common.Player
                // Audio becoming noisy: playback stops only while the player is set to play.
                if (eventDispatcher.playWhenReady) {
                    eventDispatcher.setPlayWhenReady(false)
                }
            }
            1 -> {
                val view = target as View
                view.setVisibility(View.GONE)
            }
            2 -> {
                val binding = target as MainScreenBindingBase
                binding.tabList.setVisibility(View.VISIBLE)
            }
            3 -> {
                val outer = target as com.fentavio.peltedor.storylypresenter.PeltedorPresenter
                outer.setLayoutManager(null)
                outer.setPeltedorGroupItems(ArrayList())
            }
            4 -> {
                val outer = target as StateHolder
                outer.ready = true
            }
            else -> {
                val store = BundleStore.provider
                val displayedAdsCount =
                    store.get().extras.getInt(StartupHelper.hzo(), 0)
                val outer = target as MagazinesHeaderHolder
                outer.binding.categoryBar.selectPosition(displayedAdsCount)
                val filterCategoryBy = store.get().extras.getString(StartupHelper.izb(), StartupHelper.hj())
                val getState = outer.categoryState
                // previousCategory holds the category whose code matches the stored code, or null
                // when none matches or categories is null; category repeats the same lookup, so
                // the two are equal.
                val previousCategory =
                    getState.categories?.find { it.getCategoryCode() == filterCategoryBy }
                // When the match already equals selectedCategory nothing more happens. Otherwise
                // the match is selected, the state is resubmitted and onCategorySelected is told.
                // The bar then moves to the match's index, which is -1 when categories is null or
                // has no match.
                if (getState.selectedCategory != previousCategory) {
                    val category =
                        getState.categories?.find { it.getCategoryCode() == filterCategoryBy }
                    getState.selectedCategory = category
                    getState.submit(getState.currentState())
                    outer.onCategorySelected?.invoke(previousCategory)
                    val categoryIndex = getState.categories?.indexOf(previousCategory) ?: -1
                    outer.binding.categoryBar.selectPosition(categoryIndex)
                }
            }
        }
    }
}
