/*
 * Reacts to the answer from a delete confirmation for one downloaded library issue. On a true
 * answer it deletes the download and drops the issue from both the fragment's list and the
 * adapter's list. It then sorts the remaining issues into magazine and newspaper buckets using
 * cached paper metadata. Depending on the paper type the picker shows, it rebuilds the type
 * picker's papers, keeps or resets the paper selection in the static PaperFilter.selectedId and in
 * the paper picker, and refreshes the views. The fragment's issues, adapter and binding are
 * shared, mutable state that this callback changes in place.
 */
package app.library.callbacks

import app.helpers.ViewTreeRefresher
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment

/**
 * Holds the issue chosen for deletion and the fragment whose lists, adapter and pickers are
 * rewritten after the delete.
 */
class LibraryDeleteCallback(
    private val issueStatus: IssueLibraryStatus,
    private val libraryFragment: LibraryFragment
) : (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        // Only an explicit true acts; false and null leave the download and every list untouched.
        if (result == true) {
            DownloadManager.delete(issueStatus.identifier())
            // An issue matches only when both issueId and additionId are equal, so other additions
            // of the same issue stay. Every match is removed, not just the first.
            libraryFragment.issues.removeAll { it.issueId == issueStatus.issueId && it.additionId == issueStatus.additionId }
            // The adapter keeps its own nullable list, so it is pruned separately; when that list
            // is null this step is skipped.
            libraryFragment.adapter.issues?.removeAll { it.issueId == issueStatus.issueId && it.additionId == issueStatus.additionId }
            val magazines = ArrayList<IssueLibraryStatus>()
            val newspapers = ArrayList<IssueLibraryStatus>()

            for (downloadedIssue in libraryFragment.issues) {
                val paperMeta: PaperMeta? = CacheManager.getPaperMeta(downloadedIssue.paperId)
                // Issues with no cached metadata land in neither bucket, but they stay in
                // libraryFragment.issues.
                if (paperMeta == null) continue

                val isNewspaper = paperMeta.type == PaperType.Newspaper
                val cutoff = libraryFragment.cutoffDate
                // There are three routes into the newspaper bucket: a newspaper dated after the
                // cutoff, any addition download dated after the cutoff, or a monthly or quarterly
                // newspaper whatever its date. A null issueDate fails the first two routes. For
                // example, a magazine addition dated after the cutoff goes to newspapers, while a
                // daily newspaper dated before the cutoff goes to neither bucket.
                val shouldAddToNewspapers = (
                    isNewspaper && downloadedIssue.issueDate?.after(cutoff) == true
                    ) || (
                    downloadedIssue.additionDownload == true && downloadedIssue.issueDate?.after(cutoff) == true
                    ) || (
                    paperMeta.type == PaperType.Newspaper &&
                        (paperMeta.interval == PaperInterval.Monthly || paperMeta.interval == PaperInterval.Quarter)
                    )

                if (shouldAddToNewspapers) {
                    newspapers.add(downloadedIssue)
                } else if (paperMeta.type == PaperType.Magazine) {
                    magazines.add(downloadedIssue)
                }
            }

            val binding = libraryFragment.binding
            // A null binding or paper picker gives a null type here, so that case falls through to
            // the else branch.
            when (binding?.paperPicker?.paperAllType) {
                PaperType.Magazine -> {
                    // Filter counts come from the whole remaining list, not from the bucket shown
                    // below.
                    libraryFragment.updateFilterCounts(libraryFragment.issues)
                    libraryFragment.adapter.setIssues(magazines)

                    // The list gets one entry per remaining issue that has cached metadata, so a
                    // paper with three issues is added three times.
                    val papers: ArrayList<PaperMeta> = ArrayList()
                    for (downloadedIssue in libraryFragment.issues) {
                        val paperMeta: PaperMeta? = CacheManager.getPaperMeta(downloadedIssue.paperId)
                        if (paperMeta != null) {
                            papers.add(paperMeta)
                        }
                    }

                    binding?.typePicker?.papers = papers
                    val filterCount = binding?.typePicker?.typeFilters?.size
                    // With two or three type filters, the magazine filter sits at position 1 and
                    // is the only one switched on. Any other count, including null, resets the
                    // type, the paper id and the picker to position 0.
                    if (filterCount == 2 || filterCount == 3) {
                        binding?.typePicker?.selectedPosition = 1
                        binding?.typePicker?.typeFilters?.forEach { it.on = it.paperType == PaperType.Magazine }
                        // Keeps the deleted issue's paper selected while it still has issues left
                        run selection@{
                            libraryFragment.issues?.let { list ->
                                for (downloadedIssue in list) {
                                    // The deleted issue's paper stays selected only if another
                                    // remaining issue still has the same paperId and the current
                                    // selectedId differs from StartupHelper.kvk(), the value the
                                    // reset paths store together with picker position 0.
                                    if (downloadedIssue.paperId == issueStatus.paperId) {
                                        if (PaperFilter.selectedId != app.startup2.StartupHelper.kvk()) {
                                            // If the binding or the picker is missing, position 0
                                            // is used.
                                            val position: Int = binding?.paperPicker?.indexOfPaper(issueStatus.paperId) ?: 0
                                            val issues = ArrayList<IssueLibraryStatus>()
                                            for (issue in magazines) {
                                                if (issue.paperId == issueStatus.paperId) {
                                                    issues.add(issue)
                                                }
                                            }
                                            // This replaces the full magazine list set above with
                                            // only this paper's magazines. The list can be empty
                                            // when the paper's remaining issues all went to the
                                            // newspaper bucket.
                                            libraryFragment.adapter.setIssues(issues)
                                            PaperFilter.selectedId = issueStatus.paperId
                                            binding?.paperPicker?.selectedPosition = position
                                            libraryFragment.binding?.paperPicker?.scrollToPosition(position)
                                            // Leaving the labelled block skips the reset below, so
                                            // the kept selection is not overwritten.
                                            return@selection
                                        }
                                    }
                                }
                            }
                            // This is reached when no remaining issue shares the paper or the
                            // StartupHelper.kvk() value is already selected.
                            PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                            libraryFragment.binding?.paperPicker?.selectedPosition = 0
                            libraryFragment.binding?.paperPicker?.scrollToPosition(0)
                        }
                    } else {
                        binding?.typePicker?.selectedPosition = 0
                        PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                        libraryFragment.binding?.paperPicker?.selectedPosition = 0
                        libraryFragment.binding?.paperPicker?.scrollToPosition(0)
                    }

                    // The view tree is redrawn and the adapter refreshed only after all picker and
                    // list changes are applied.
                    libraryFragment.binding?.root?.let { ViewTreeRefresher.refreshViewTree(it) }
                    libraryFragment.adapter.refresh()
                }

                PaperType.Newspaper -> {
                    // Mirrors the magazine branch, but the type position depends on the filter
                    // count: 2 filters select position 1 and 3 filters select position 2, so
                    // newspapers take the last slot in both cases.
                    libraryFragment.updateFilterCounts(libraryFragment.issues)
                    libraryFragment.adapter.setIssues(newspapers)
                    val papers: ArrayList<PaperMeta> = ArrayList()
                    for (downloadedIssue in libraryFragment.issues) {
                        val paperMeta: PaperMeta? = CacheManager.getPaperMeta(downloadedIssue.paperId)
                        if (paperMeta != null) {
                            papers.add(paperMeta)
                        }
                    }

                    binding?.typePicker?.papers = papers
                    val filterCount = binding?.typePicker?.typeFilters?.size
                    if (filterCount == 2) {
                        binding?.typePicker?.selectedPosition = 1
                        run selection@{
                            libraryFragment.issues?.let { list ->
                                for (downloadedIssue in list) {
                                    if (downloadedIssue.paperId == issueStatus.paperId) {
                                        if (PaperFilter.selectedId != app.startup2.StartupHelper.kvk()) {
                                            // A null paperId is looked up as an empty string here.
                                            val position: Int = binding?.paperPicker?.indexOfPaper(issueStatus.paperId ?: "") ?: 0
                                            // Unlike the magazine branch, selectedId and the
                                            // picker position are set before the filtered list,
                                            // which still ends in the same state.
                                            PaperFilter.selectedId = issueStatus.paperId
                                            binding?.paperPicker?.selectedPosition = position
                                            val issues = ArrayList<IssueLibraryStatus>()
                                            for (issue in newspapers) {
                                                if (issue.paperId == issueStatus.paperId) {
                                                    issues.add(issue)
                                                }
                                            }
                                            libraryFragment.adapter.setIssues(issues)
                                            libraryFragment.binding?.paperPicker?.scrollToPosition(position)
                                            return@selection
                                        }
                                    }
                                }
                            }
                            PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                            libraryFragment.binding?.paperPicker?.selectedPosition = 0
                            libraryFragment.binding?.paperPicker?.scrollToPosition(0)
                        }
                    } else if (filterCount == 3) {
                        // With three filters, position 2 is treated as the newspaper entry.
                        binding?.typePicker?.selectedPosition = 2
                        run selection@{
                            libraryFragment.issues?.let { list ->
                                for (downloadedIssue in list) {
                                    if (downloadedIssue.paperId == issueStatus.paperId) {
                                        if (PaperFilter.selectedId != app.startup2.StartupHelper.kvk()) {
                                            val position: Int = binding?.paperPicker?.indexOfPaper(issueStatus.paperId ?: "") ?: 0
                                            PaperFilter.selectedId = issueStatus.paperId
                                            binding?.paperPicker?.selectedPosition = position
                                            val issues = ArrayList<IssueLibraryStatus>()
                                            for (issue in newspapers) {
                                                if (issue.paperId == issueStatus.paperId) {
                                                    issues.add(issue)
                                                }
                                            }
                                            libraryFragment.adapter.setIssues(issues)
                                            libraryFragment.binding?.paperPicker?.scrollToPosition(position)
                                            return@selection
                                        }
                                    }
                                }
                            }
                            PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                            libraryFragment.binding?.paperPicker?.selectedPosition = 0
                            libraryFragment.binding?.paperPicker?.scrollToPosition(0)
                        }
                    } else {
                        binding?.typePicker?.selectedPosition = 0
                        PaperFilter.selectedId = app.startup2.StartupHelper.kvk()
                        libraryFragment.binding?.paperPicker?.selectedPosition = 0
                        libraryFragment.binding?.paperPicker?.scrollToPosition(0)
                    }
                    libraryFragment.binding?.root?.let { ViewTreeRefresher.refreshViewTree(it) }
                    // Unlike the magazine branch, only the Newspaper filter is switched on here
                    // for every filter count, including the reset path, and this happens after the
                    // view tree refresh.
                    libraryFragment.binding?.typePicker?.typeFilters?.forEach { it.on = it.paperType == PaperType.Newspaper }
                    libraryFragment.adapter.refresh()
                }

                else -> {
                    // For any other picker type the full remaining list is shown, with no picker
                    // or filter changes and no adapter refresh.
                    libraryFragment.updateFilterCounts(libraryFragment.issues)
                    libraryFragment.adapter.setIssues(libraryFragment.issues)
                }
            }
        }
    }
}
