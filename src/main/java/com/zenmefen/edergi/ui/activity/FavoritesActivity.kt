/*
 * Shows the user's favorite issues in a grid, with a picker that narrows it to one paper and a
 * delete mode that unfavorites items. fetchItems loads favorites from the repository, filters them
 * by paper type and age, and assigns the result to items, whose setter pushes the list into the
 * adapter and the filter picker. items always holds the full filtered list, while adapter.items
 * holds what is currently shown. Tapping a cell opens IssuesActivity with the shown issue ids; a
 * successful unfavorite removes the item from both lists and shows the full list again.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.databinding.ActivityFavoritesBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.adapters.recycler.issue.IssueFavoriteAdapter
import app.grid.decoration.GridSpacingDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class FavoritesActivity: Hilt_FavoritesActivity() {
    private lateinit var binding: ActivityFavoritesBinding

    @Inject lateinit var repo: AccountRepository

    var adapter: IssueFavoriteAdapter = IssueFavoriteAdapter()

    /**
     * The setter runs only on assignment, so in-place removals do not refresh the picker; the
     * delete callback calls updateFilterPickerWithItems for that.
     */
    var items: ArrayList<IssueFavorite> = arrayListOf()
        set(value) {
            field = value
            adapter.items = value
            binding.filterPicker.paperCount = value.count()
            // One entry per favorite with cached metadata, so a paper with several favorites can
            // appear several times; favorites without metadata are skipped here but still counted
            // in paperCount.
            binding.filterPicker.papers = value.mapNotNullTo(arrayListOf()) {
                CacheManager.getPaperMeta(it.paperId)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        // The column count must match the one given to GridSpacingDecoration on the next line.
        binding.recycler.layoutManager = GridLayoutManager(this, if(LayoutSpecs.isTablet) 3 else 2, LinearLayoutManager.VERTICAL, false)
        binding.recycler.addItemDecoration(GridSpacingDecoration(if(LayoutSpecs.isTablet) 3 else 2, (LayoutSpecs.dpToPx(20))))
        binding.recycler.adapter = adapter

        fetchItems()

        // A paperId of "*" shows the full list; any other pick shows a new list holding only that
        // paper's favorites.
        binding.filterPicker.filterPickCallback = { picked ->
            adapter.items = if(picked.paperId.contentEquals("*")) items else ArrayList(items.filter{ it.paperId == picked.paperId})
        }

        // queryId joins the ids of the shown items in display order, with null ids as empty
        // strings; i indexes the same shown list, so targetIssueId matches the tapped cell.
        adapter.selectionCallback = { i ->
            val queryId = adapter.items?.joinToString(",") { it.issueId ?: "" }
            val intent = Bundle().apply {
                putString("queryId", queryId)
                putString("targetIssueId", adapter.items?.get(i)?.issueId)
                putInt("IssueGroupType", IssueGroupType.Favorites.value)
            }
            navigateToActivity(IssuesActivity::class.java, intent)
        }

        // The bounds check ignores indexes outside the shown list.
        adapter.deleteCallback = { i ->
            if(i >= 0 && i < (adapter.items?.count() ?: 0)) {
                adapter.items?.get(i)?.let { itemToDelete ->
                    repo.unfavReadable(itemToDelete.issueId ?: "", itemToDelete.additionId) { success ->
                        if(success) {
                            // Only after the repository reports success is the download deleted
                            // and the item removed from both lists, matching on issueId and
                            // additionId.
                            DownloadManager.delete(itemToDelete.identifier())
                            items.removeAll { it.issueId == itemToDelete.issueId && it.additionId == itemToDelete.additionId }
                            adapter.items?.removeAll { it.issueId == itemToDelete.issueId && it.additionId == itemToDelete.additionId }
                            adapter.notifyDataSetChanged()
                            updateFilterPickerWithItems(items)
                            // Resets the grid to the full list, dropping any paper filter.
                            adapter.items = items
                        }
                    }
                }
            }
        }
    }

    private fun updateFilterPickerWithItems(items: ArrayList<IssueFavorite>) {
        binding.filterPicker.paperCount = items.count()
        binding.filterPicker.papers = items.mapNotNullTo(arrayListOf()) {
            CacheManager.getPaperMeta(it.paperId)
        }
        // Sets the picker's selection back to position 0.
        binding.filterPicker.selectedPosition = 0
    }

    private fun fetchItems() {
        // keep magazines, monthly or quarterly newspapers and newspaper issues newer than 15 days
        val calendar = Calendar.getInstance()
        // The cutoff keeps the current time of day; if it is now the 20th, a newspaper issue dated
        // the 5th counts only if its time is later than now.
        calendar.add(Calendar.DATE, -15)
        val newspaperMaxDate: Date = calendar.time

        repo.getFavorites {
            // A null result leaves the current list untouched.
            if (it == null) return@getFavorites

            val filteredItems = arrayListOf<IssueFavorite>().apply {
                it.forEach { item ->
                    val paperMeta = CacheManager.getPaperMeta(item.paperId) ?: return@forEach
                    // For newspapers, an issue with a null date is treated as not recent.
                    val isFavoritesItem = if (paperMeta.type == PaperType.Newspaper) {
                        item.issueDate?.after(newspaperMaxDate) == true
                    } else false
                    // Magazines, and monthly or quarterly newspapers, are kept whatever their
                    // date.
                    if (isFavoritesItem
                            || paperMeta.type == PaperType.Magazine
                            || (paperMeta.type == PaperType.Newspaper && (paperMeta.interval == PaperInterval.Monthly || paperMeta.interval == PaperInterval.Quarter))
                    ) {
                        add(item)
                    }
                }
            }
            // Assigning runs the setter, which updates the adapter and the picker.
            items = filteredItems
        }
    }

    fun closeClick(view: View) {
        finish()
    }

    fun toggleDeleteModeClick(view: View) {
        // The button label follows the mode: "Tamam" while delete mode is on, "Sil" while it is
        // off.
        adapter.deleteMode = !adapter.deleteMode
        binding.deleteModeToggleButton.text = if(adapter.deleteMode) "Tamam" else "Sil"
    }
}
