/*
 * Applies a selection of a single paper from the picker. The "all" id from StartupHelper.kvk()
 * shows every issue of the picker's current all-type: magazines, newspapers, or everything. Any
 * other id shows only the issues whose paperId matches it exactly. Every path updates
 * PaperFilter's selected id to match what is shown.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import app.ui.binding.PaperPickerBaseBinding
import java.util.ArrayList

class PaperFilterAction(
    val fragment: LibraryFragment,
    val binding: PaperPickerBaseBinding
) : (PaperFilter) -> Unit {
    override fun invoke(filter: PaperFilter) {
        // Compares the ids by string content, so an "all" id that is equal but a different object
        // still matches.
        if (filter.paperId.contentEquals(app.startup2.StartupHelper.kvk())) {
            // If the picker type is neither Magazine nor Newspaper, the "all" id shows every issue.
            if (binding.paperPicker.paperAllType == PaperType.Magazine) {
                val magazine = ArrayList<IssueLibraryStatus>()
                fragment.issues.forEach { item ->
                    val paperMeta = CacheManager.getPaperMeta(item.paperId)
                    // Issues with no cached metadata are left out of both type lists.
                    if (paperMeta != null && paperMeta.type == PaperType.Magazine) {
                        magazine.add(item)
                    }
                }
                fragment.adapter.setIssues(magazine)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
            } else if (binding.paperPicker.paperAllType == PaperType.Newspaper){
                val newspaper = ArrayList<IssueLibraryStatus>()
                fragment.issues.forEach { item ->
                    val paperMeta = CacheManager.getPaperMeta(item.paperId)
                    if (paperMeta != null) {
                        val cutoffDate = fragment.cutoffDate
                        // Unlike LibraryPaperTypeFilterAction, an additional download counts only
                        // when it is dated after the cutoff. For example, an additional download
                        // of a monthly magazine dated before the cutoff is a newspaper there but a
                        // magazine here.
                        val additionalNewspaper = item.additionDownload == true && item.issueDate?.after(cutoffDate) == true
                        if (paperMeta.type == PaperType.Newspaper && item.issueDate?.after(cutoffDate) == true || additionalNewspaper) {
                            newspaper.add(item)
                        } else if (paperMeta.type == PaperType.Newspaper &&
                            (paperMeta.interval == PaperInterval.Monthly || paperMeta.interval == PaperInterval.Quarter)) {
                            newspaper.add(item)
                        }
                    }
                }
                fragment.adapter.setIssues(newspaper)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
            } else {
                fragment.adapter.setIssues(fragment.issues)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
            }
        }
        else {
            // Matching needs only paperId, not metadata. If no issue has that paper, the list is
            // empty and the id is still stored as selected.
            fragment.adapter.setIssues(fragment.issues.filter { it.paperId == filter.paperId })
            PaperFilter.setSelectedId(filter.paperId)
        }
    }
}
