/*
 * Applies a paper-type choice from the picker. It splits the fragment's issues into a magazine
 * list and a newspaper list using cached paper metadata and the fragment's cutoff date. It then
 * updates the picker's label and type, refreshes the adapter, recomputes the filter counts from
 * the full issue list, resets the selected paper id to the "all" value, and shows the list for the
 * chosen type. Both lists are built on every call, even though only one of them is shown.
 */
package app.library.callbacks

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.LibraryFragment
import app.ui.binding.PaperPickerBaseBinding
import java.util.ArrayList

class LibraryPaperTypeFilterAction(
    val fragment: LibraryFragment,
    val binding: PaperPickerBaseBinding
) : (PaperTypeFilter) -> Unit {
    override fun invoke(filter: PaperTypeFilter) {
        val magazine = ArrayList<IssueLibraryStatus>()
        val newspaper = ArrayList<IssueLibraryStatus>()

        fragment.issues.forEach { item ->
            val paperMeta = CacheManager.getPaperMeta(item.paperId)
            // A null additionDownload or a null issueDate counts as false. An additional download
            // qualifies if it is dated after the cutoff or if its paper is monthly or quarterly,
            // whatever the paper's type. For example, an additional download of a monthly magazine
            // lands in the newspaper list, not the magazine list.
            val additionalNewspaper = item.additionDownload == true &&
                (item.issueDate?.after(fragment.cutoffDate) == true ||
                    paperMeta?.interval == PaperInterval.Monthly || paperMeta?.interval == PaperInterval.Quarter)
            // Because && binds tighter than ||, this reads as additional, or a newspaper dated
            // after the cutoff. A daily newspaper issue dated on or before the cutoff that is not
            // an additional download falls through every branch and goes into neither list. An
            // item with null metadata can only qualify through the additional rule.
            if (additionalNewspaper || paperMeta?.type == PaperType.Newspaper && item.issueDate?.after(fragment.cutoffDate) == true) {
                newspaper.add(item)
            } else if (paperMeta?.type == PaperType.Magazine) {
                magazine.add(item)
            } else if (paperMeta?.type == PaperType.Newspaper &&
                (paperMeta.interval == PaperInterval.Monthly || paperMeta.interval == PaperInterval.Quarter)) {
                newspaper.add(item)
            }
        }
        val adapter = fragment.adapter
        // Every branch recomputes the filter counts from the full fragment.issues, not from the
        // filtered list. Any paper type other than Magazine or Newspaper, such as Unknown, shows
        // all issues.
        when (filter.paperType) {
            PaperType.Magazine -> {
                binding.paperPicker.setPaperAllName(app.startup2.StartupHelper.rjp())
                binding.paperPicker.setPaperAllType(PaperType.Magazine)
                adapter.refresh()
                fragment.updateFilterCounts(fragment.issues)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
                adapter.setIssues(magazine)
            }
            PaperType.Newspaper -> {
                binding.paperPicker.setPaperAllName(app.startup2.StartupHelper.gtk())
                binding.paperPicker.setPaperAllType(PaperType.Newspaper)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
                adapter.refresh()
                fragment.updateFilterCounts(fragment.issues)
                adapter.setIssues(newspaper)
            }
            else -> {
                binding.paperPicker.setPaperAllName(app.startup2.StartupHelper.vx())
                binding.paperPicker.setPaperAllType(PaperType.Unknown)
                adapter.refresh()
                fragment.updateFilterCounts(fragment.issues)
                PaperFilter.setSelectedId(app.startup2.StartupHelper.kvk())
                adapter.setIssues(fragment.issues)
            }
        }
    }
}
