/*
 * Rebuilds the bookmark list in the fragment's adapter whenever a paper filter is chosen, then
 * records the chosen id through PaperFilter.setSelectedId. When the filter's paperId equals
 * StartupHelper.kvk(), the picker's paperAllType selects one of three lists: magazines only,
 * newspapers by cutoff date or interval, or all bookmarks. Any other id keeps only the bookmarks
 * of that paper. In every branch a ContentDate sort type picks an issue-date comparator, and
 * anything else, including a null sortTypeResource, picks a bookmark-date one.
 */
package app.library.callbacks

import app.startup2.StartupHelper
import app.ui.binding.PaperPickerBinding
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment

/**
 * Usable as a plain (PaperFilter) -> Unit, so it can be handed over as a listener; it reads
 * fragment.wrappers and writes only to the adapter and to PaperFilter.
 */
class BookmarkFilterAction(val binding: PaperPickerBinding, val fragment: BookmarksFragment) : (PaperFilter) -> Unit {

    override fun invoke(it: PaperFilter) {
        if (it.paperId.contentEquals(StartupHelper.kvk())) {
            if (binding.filterPicker.paperAllType == PaperType.Magazine) {
                val wrappers = mutableListOf<BookmarkWrapper>()
                fragment.wrappers.forEach {
                    // A bookmark whose paper has no cached meta gets a null type here and is left
                    // out.
                    val paperMeta = CacheManager.getPaperMeta(it.paperId)
                    if (paperMeta?.type == PaperType.Magazine)
                        wrappers.add(it)
                }
                if (fragment.sortTypeResource?.data == BookmarkSortType.ContentDate)
                    fragment.adapter.setBookmarks(wrappers.sortedWith(BookmarkIssueDateComparator()))
                else {
                    fragment.adapter.setBookmarks(wrappers.sortedWith(BookmarkDateComparator()))
                }
                // With a paper type other than these two, every bookmark is shown.
                PaperFilter.setSelectedId(StartupHelper.kvk())
            } else if (binding.filterPicker.paperAllType == PaperType.Newspaper) {
                val wrappers = mutableListOf<BookmarkWrapper>()
                fragment.wrappers.forEach {
                    val paperMeta = CacheManager.getPaperMeta(it.paperId)
                    // A bookmark is kept if it is a newspaper issued after cutoffDate, an addition
                    // issued after it whatever its paper, or a monthly or quarterly newspaper at
                    // any date. A null issueDate fails both date tests. For example, a weekly
                    // newspaper bookmark dated before the cutoff is dropped, while a monthly one
                    // with the same date is kept.
                    if ((paperMeta?.type == PaperType.Newspaper &&
                                    it.issueDate?.after(fragment.cutoffDate) == true) ||
                            (it.isAddition == true && it.issueDate?.after(fragment.cutoffDate) == true) ||
                            (paperMeta?.type == PaperType.Newspaper &&
                                    (paperMeta.interval == PaperInterval.Monthly ||
                                            paperMeta.interval == PaperInterval.Quarter))) {
                        wrappers.add(it)
                    }
                }
                if (fragment.sortTypeResource?.data == BookmarkSortType.ContentDate)
                    fragment.adapter.setBookmarks(wrappers.sortedWith(BookmarkIssueDateSorter()))
                else {
                    fragment.adapter.setBookmarks(wrappers.sortedWith(BookmarkDateSorter()))
                }
                PaperFilter.setSelectedId(StartupHelper.kvk())
            } else {
                if (fragment.sortTypeResource?.data == BookmarkSortType.ContentDate)
                    fragment.adapter.setBookmarks(fragment.wrappers.sortedWith(BookmarkIssueDateComparator()))
                else {
                    fragment.adapter.setBookmarks(fragment.wrappers.sortedWith(BookmarkDateComparator()))
                }
                PaperFilter.setSelectedId(StartupHelper.kvk())
            }
        } else {
            if (fragment.sortTypeResource?.data == BookmarkSortType.ContentDate) {
                val wrappers = mutableListOf<BookmarkWrapper>()
                // Sorting happens before filtering, and forEach keeps that order, so the kept
                // bookmarks stay sorted without a second pass.
                fragment.wrappers.sortedWith(BookmarkIssueDateOrder()).forEach { wrapper ->
                    if (wrapper.paperId == it.paperId)
                        wrappers.add(wrapper)
                }
                fragment.adapter.setBookmarks(wrappers)
            } else {
                val wrappers = mutableListOf<BookmarkWrapper>()
                fragment.wrappers.sortedWith(BookmarkDateOrder()).forEach { wrapper ->
                    if (wrapper.paperId == it.paperId)
                        wrappers.add(wrapper)
                }
                fragment.adapter.setBookmarks(wrappers)
            }
            PaperFilter.setSelectedId(it.paperId)
        }
    }
}
