/*
 * Acts as one function object whose behaviour is fixed by the branch number given at construction.
 * Branch 0 filters and sorts a bookmarks fragment's list by paper type. Branch 1 forwards to
 * ContentRoomService_Impl.setCategories with a continuation. Any other branch moves a reader
 * fragment to a page. The meaning of target and binding changes with the branch and each is cast
 * on use, so a caller must pair the branch with matching objects or the cast throws
 * ClassCastException.
 */
package app.library.callbacks

import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.service.local.content.ContentRoomService_Impl
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.fragment.library.BookmarksFragment
import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment
import kotlin.coroutines.Continuation
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import app.ui.binding.PaperPickerBinding
import app.ui.binding.ReaderViewBinding
import app.startup2.StartupHelper

class BookmarkFilterCallback(
    private val branch: Int,
    private val target: Any,
    private val binding: Any,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> applyPaperTypeFilter(p1 as PaperTypeFilter)
            1 -> ContentRoomService_Impl.setCategories(
                target as ContentRoomService_Impl,
                binding as List<Nothing>,
                p1 as Continuation<Any?>,
            )
            else -> {
                // The page is 0-based here. Nothing happens while page changes are locked or when
                // the page is already current, so repeated events for the same page do not scroll
                // or zoom again.
                val page = p1 as Int
                val fragment = target as ReaderFragment
                if (!fragment.pageChangeLocked && fragment.currentPage != page) {
                    fragment.updateCurrentPage(page)
                    val readerMode = ReadingContext.readerMode
                    val readerBinding = binding as ReaderViewBinding
                    // In Reading mode the PDF view is reset to zoom 1.0 and jumps to the page. Any
                    // other mode instead moves that page up in the partial download queue and
                    // shows it as a partial page.
                    if (readerMode == ReaderMode.Reading) {
                        readerBinding.pdfView.zoomTo(1.0f)
                        readerBinding.pdfView.jumpTo(page)
                    } else {
                        // Pages are 1-based for partial downloads
                        DownloadManager.prioritizePartialPage(ReadingContext.identifier, page + 1)
                        ReaderFragment.showPartialPage(fragment, page)
                    }
                    // The thumbnail list and the page slider are synced in both modes, so all
                    // three views agree on the page.
                    readerBinding.thumbnailList.smoothScrollToPosition(page)
                    readerBinding.pageSlider.setProgress(page.toFloat())
                }
                // Unit is returned so every branch gives the (Any?) -> Any? signature a value.
                Unit
            }
        }
    }

    /**
     * Sorts the wrappers into magazine and newspaper lists, maps the filter's paper type to a
     * position, then resets the picker, adapter and selected filter id before it hands the adapter
     * a sorted list.
     */
    private fun applyPaperTypeFilter(filter: PaperTypeFilter): Unit = with(binding as PaperPickerBinding) {
        val frag = target as BookmarksFragment
        val filteredMagazineBookmarks = ArrayList<BookmarkWrapper>()
        val filteredNewsPaperBookmarks = ArrayList<BookmarkWrapper>()
        // Because && binds tighter than ||, a wrapper joins the newspaper list if it is a
        // newspaper issued strictly after cutoffDate, an addition issued after it, or a Monthly or
        // Quarterly newspaper of any date. For example, a weekly newspaper dated on or before the
        // cutoff is left out of both lists, and so is any wrapper without an issueDate unless its
        // paper is Monthly or Quarterly. Magazines are always kept, whatever their date.
        frag.wrappers.forEach {
            val paper = CacheManager.getPaperMeta(it.paperId)
            if (paper?.type == PaperType.Magazine) {
                filteredMagazineBookmarks.add(it)
            } else if (paper?.type == PaperType.Newspaper && it.issueDate?.after(frag.cutoffDate) == true ||
                it.isAddition == true && it.issueDate?.after(frag.cutoffDate) == true ||
                paper?.type == PaperType.Newspaper && (paper?.interval == PaperInterval.Monthly || paper?.interval == PaperInterval.Quarter)) {
                filteredNewsPaperBookmarks.add(it)
            }
        }
        val paperType = filter.paperType
        // Both null (-1) and any other type (0) fall into the else branch, which shows every
        // wrapper unfiltered.
        val paperTypePosition = when (paperType) {
            null -> -1
            PaperType.Magazine -> 1
            PaperType.Newspaper -> 2
            else -> 0
        }
        val adapter = frag.adapter
        // A null resource or null data is not ContentDate, so the bookmark-date comparators are
        // used then.
        val sortType = frag.sortTypeResource?.data
        when (paperTypePosition) {
            1 -> {
                filterPicker.setPaperAllName(StartupHelper.magazinePaperAllName())
                filterPicker.setPaperAllType(PaperType.Magazine)
                adapter.reset()
                PaperFilter.setSelectedId(StartupHelper.defaultSelectedFilterId())
                val sortOrder = sortType == BookmarkSortType.ContentDate
                if (sortOrder) {
                    // updatePaperFilters always gets the full wrapper list, even when the adapter
                    // shows only the filtered one.
                    frag.updatePaperFilters(frag.wrappers.sortedWith(BookmarkIssueDateDescComparator()))
                    adapter.setBookmarks(filteredMagazineBookmarks.sortedWith(BookmarkIssueDateDescComparator()))
                } else {
                    frag.updatePaperFilters(frag.wrappers.sortedWith(BookmarkDateDescComparatorC()))
                    adapter.setBookmarks(filteredMagazineBookmarks.sortedWith(BookmarkDateDescComparatorD()))
                }
            }
            2 -> {
                filterPicker.setPaperAllName(StartupHelper.newspaperPaperAllName())
                filterPicker.setPaperAllType(PaperType.Newspaper)
                adapter.reset()
                PaperFilter.setSelectedId(StartupHelper.defaultSelectedFilterId())
                val sortOrder = sortType == BookmarkSortType.ContentDate
                if (sortOrder) {
                    // The newspaper branch with ContentDate sorting uses different comparator
                    // classes from the magazine branch.
                    frag.updatePaperFilters(frag.wrappers.sortedWith(BookmarkIssueDateAscComparatorC()))
                    adapter.setBookmarks(filteredNewsPaperBookmarks.sortedWith(BookmarkIssueDateAscComparatorD()))
                } else {
                    frag.updatePaperFilters(frag.wrappers.sortedWith(BookmarkDateDescComparatorC()))
                    adapter.setBookmarks(filteredNewsPaperBookmarks.sortedWith(BookmarkDateDescComparatorC()))
                }
            }
            else -> {
                // Unknown marks the picker as showing all paper types, and the adapter gets every
                // wrapper.
                filterPicker.setPaperAllName(StartupHelper.unfilteredPaperAllName())
                filterPicker.setPaperAllType(PaperType.Unknown)
                adapter.reset()
                PaperFilter.setSelectedId(StartupHelper.defaultSelectedFilterId())
                val sortOrder = sortType == BookmarkSortType.ContentDate
                if (sortOrder) {
                    frag.updatePaperFilters(frag.wrappers.sortedWith(BookmarkIssueDateDescComparator()))
                    adapter.setBookmarks(frag.wrappers.sortedWith(BookmarkIssueDateDescComparator()))
                } else {
                    frag.updatePaperFilters(frag.wrappers.sortedWith(BookmarkDateDescComparator()))
                    adapter.setBookmarks(frag.wrappers.sortedWith(BookmarkDateDescComparatorB()))
                }
            }
        }
    }
}
