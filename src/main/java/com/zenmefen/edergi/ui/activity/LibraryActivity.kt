/*
 * Shows the account's library issues in a grid and lets the user filter, sort, open and delete
 * them. loadRecentItems fetches library records and keeps only some of them. Assigning the result
 * to items pushes the full list to both the adapter and the filter picker. The picker's filter,
 * the sorting spinner and the delete callback then work on the adapter's list, while items stays
 * the full set. onResume asks DownloadManager to download every item when auto sync is on and the
 * user is not a guest.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.databinding.ActivityLibraryBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.adapters.recycler.issue.LibraryIssueAdapter
import com.zenmefen.edergi.ui.adapters.recycler.issue.setDeleteCallback
import com.zenmefen.edergi.ui.adapters.recycler.issue.setSelectionCallback
import app.grid.decoration.GridSpacingDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class LibraryActivity : Hilt_LibraryActivity() {
    @Inject lateinit var repo:AccountRepository
    @Inject lateinit var authRepo:AuthRepository

    private lateinit var binding:ActivityLibraryBinding
    /**
     * Created with the activity, before binding exists. Assigning items before onCreate inflates
     * binding would throw, because the setter reads the lateinit binding.
     */
    var adapter = LibraryIssueAdapter()
    /**
     * Holds the full unfiltered list. The adapter may be showing a filtered subset of it.
     */
    var items = arrayListOf<IssueLibraryStatus>()
    set(value) {
        field = value
        adapter.items = field
        binding.filterPicker.setPaperCount(field.count())
        // One PaperMeta is added per issue, so a paper with three issues is passed to the picker
        // three times. Issues whose paper meta is not cached are left out.
        val papers = arrayListOf<PaperMeta>()
        field.forEach {
            val paper = CacheManager.getPaperMeta(it.paperId) ?: return@forEach
            papers.add(paper)
        }
        binding.filterPicker.setPapers(papers)
    }

    /**
     * The default matches the spinner's fallback, which maps any text other than DownloadDate to
     * ContentDate.
     */
    private var sorting :LibrarySortType = LibrarySortType.ContentDate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        // The column count must match the GridSpacingDecoration span below, or the spacing is misaligned.
        binding.recycler.layoutManager = GridLayoutManager(this, if (LayoutSpecs.isTablet()) 3 else 2, RecyclerView.VERTICAL, false)
        val padding = LayoutSpecs.dpToPx(20)
        val decoration = GridSpacingDecoration(if (LayoutSpecs.isTablet()) 3 else 2, padding)
        binding.recycler.addItemDecoration(decoration)
        binding.recycler.adapter = adapter

        // The entries are the LibrarySortType values, displayed through their toString.
        val sortingAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, LibrarySortType.values())
        binding.sortingSpinner.setAdapter(sortingAdapter)

        // Records come back through the repository callback, and only then does items change.
        loadRecentItems()

        binding.sortingSpinner.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The match is on the exact toString of DownloadDate, so any other text, including
                // an empty one, selects ContentDate.
                val sortType = if (binding.sortingSpinner.text.toString().contentEquals(LibrarySortType.DownloadDate.toString())) LibrarySortType.DownloadDate else LibrarySortType.ContentDate
                setSorting(sortType)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        binding.filterPicker.setFilterPickCallback {filter->
            if (filter.paperId.contentEquals("*")) {
                adapter.items = items
            } else {
                adapter.items = items.filter { it.paperId == filter.paperId } as ArrayList<IssueLibraryStatus>
            }
        }

        adapter.setSelectionCallback { idx->
            val queryIds = adapter.items?.let { libraryIssues->
                libraryIssues.joinToString(",") { it.issueId }
            }

            val bundle = Bundle()
            bundle.putString("queryId", queryIds)
            bundle.putString("targetIssueId", adapter.items?.get(idx)?.issueId)
            bundle.putInt("IssueGroupType", IssueGroupType.Downloads.value)
            this@LibraryActivity.navigateToActivity(IssuesActivity::class.java, bundle)

        }

        adapter.setDeleteCallback { idx ->
            if (idx < 0 || idx >= (adapter.items?.size ?: 0)) return@setDeleteCallback // Ensure valid index

            val selectedItem = adapter.items?.get(idx)

            selectedItem?.let { item ->
                repo.deleteLibraryRecord(item.issueId, item.additionId) { result ->
                    if (result == true) {
                        // The downloaded copy is removed only after the server confirms the record
                        // is deleted.
                        DownloadManager.delete(item.identifier)

                        // UPDATE local data AFTER successful deletion
                        items.removeAll { it.issueId == item.issueId && it.additionId == item.additionId }

                        adapter.items?.removeAll { it.issueId == item.issueId && it.additionId == item.additionId } // Remove from the adapter's current display list
                        adapter.notifyDataSetChanged() // Notify adapter that underlying data changed

                        // Resets the picker to its first position, and the next line gives the
                        // adapter the full list, so any active filter is cleared after a delete.
                        updateFilterPickerWithItems(items) // Update the picker with the new full list
                        adapter.items = items
                    }
                }
            }
        }

        binding.deleteModeToggleButton.setOnClickListener {
            adapter.deleteMode = !adapter.deleteMode // Toggle the mode
            binding.deleteModeToggleButton.text = if (adapter.deleteMode) "Tamam" else "Sil" // Change button text
        }
    }

    fun closeClick(view:View) = finish()


    /**
     * Works like the items setter but also resets the picker's selection to position 0.
     */
    fun updateFilterPickerWithItems(filteredItems: ArrayList<IssueLibraryStatus>) {
        binding.filterPicker.setPaperCount(filteredItems.size)
        val papers = arrayListOf<PaperMeta>()
        filteredItems.forEach {
            val paper = CacheManager.getPaperMeta(it.paperId) ?: return@forEach
            papers.add(paper)
        }
        binding.filterPicker.setPapers(papers) // Refresh the picker with the updated list

        // Reset the selection to the first option (position 0)
        binding.filterPicker.selectedPosition = 0
    }

    private fun setSorting(value: LibrarySortType) {
        if (value != sorting) {
            sorting = value
        }
        // The adapter's sorting is set even when the value is unchanged.
        adapter.sorting = value
    }

    private fun loadRecentItems() {
        val calendar = Calendar.getInstance()
        // The cutoff is now minus 15 days. Run on the 20th, newspapers dated after the 5th at the
        // same time of day are kept.
        calendar.add(Calendar.DATE, -15)
        val cutoffDate = calendar.time

        repo.getLibraryRecords { libraryItems->
            if (libraryItems == null) return@getLibraryRecords

            val arr = arrayListOf<IssueLibraryStatus>()
            libraryItems.forEach { it ->
                val paperMeta = CacheManager.getPaperMeta(it.paperId) ?: return@forEach
                // A newspaper passes here only if it has an issueDate after the cutoff, since a
                // null date fails the == true check.
                if (paperMeta.type == PaperType.Newspaper && it.issueDate?.after(cutoffDate) == true) {
                    arr.add(it)
                }else if ((paperMeta.type == PaperType.Magazine) || (paperMeta.type == PaperType.Newspaper && (paperMeta.interval == PaperInterval.Monthly || paperMeta.interval == PaperInterval.Quarter))) {
                    arr.add(it)
                }
            }
            // Goes through the setter, which refreshes the adapter and the filter picker.
            items = arr
        }
    }

    override fun onResume() {
        super.onResume()
        // Guests never auto sync, and autoSync.data must be exactly true, not null.
        if (!authRepo.guest()) {
            if (AppSettings.autoSync.data == true) {
                // Runs on every resume for the full list, not just the filtered one. Before the
                // first load returns, items is empty and nothing is downloaded.
                items.forEach {
                    DownloadManager.download(it.identifier)
                }
            }
        }
    }
}
