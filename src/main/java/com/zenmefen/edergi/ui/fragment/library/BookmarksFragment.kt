/*
 * Shows the user's bookmarked issues as either a grid or a carousel, with sort and paper-type
 * filters. onCreateView inflates the views, asks the view model's account repository for the
 * bookmarks and wires the listeners. onResume observes the view model's bookmarks and sort-type
 * LiveData and passes each value to applyBookmarks or applySortType. applyBookmarks filters
 * bookmarks by connectivity, cached paper metadata and a 15-day cutoff, groups them per issue and
 * addition, sorts them and feeds the one shared BookmarkAdapter and both filter pickers.
 * setPresentationStyle moves that adapter between the grid list and the carousel.
 */
package com.zenmefen.edergi.ui.fragment.library

import app.ui.binding.PaperPickerBinding
import ui.collection.PaperAdapter
import app.content.ui.BookmarkLoadCallback
import app.content.ui.loadUserBookmarks
import app.library.callbacks.setBookmarks
import app.grid.decoration.GridInsetDecoration
import app.favorites.BookmarkAdapter
import app.favorites.DateSortComparator
import app.favorites.IssueDateSortComparator
import app.library.callbacks.BookmarkItemClickCallback
import app.library.callbacks.BookmarkFilterAction
import app.library.callbacks.BookmarkFilterCallback
import app.library.callbacks.BookmarksFragmentBase
import app.library.callbacks.BookmarksGridClickListener
import androidx.lifecycle.ViewModelProvider
import app.library.callbacks.GridToggleListener
import app.library.callbacks.PaperFilterListener
import app.library.callbacks.RecyclerScrollListener
import app.library.callbacks.SortToggleListener
import preferences.AppPreferences
import com.zenmefen.edergi.viewmodel.library.BookmarksViewModel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.BookmarkSortType
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import java.util.Calendar
import java.util.Date

/**
 * Views exist only between onCreateView and onDestroyView, so view access goes through binding?.
 * and calls made without a view update adapter state only.
 */
class BookmarksFragment : BookmarksFragmentBase() {

    // Newspaper and addition issues published after this date count as recent.
    val cutoffDate: Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -15) }.time

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: PaperPickerBinding? = null
    /**
     * Created lazily on first use, which is in onCreateView, and scoped to this fragment rather
     * than to its activity.
     */
    val viewModel: BookmarksViewModel by lazy { ViewModelProvider(this)[BookmarksViewModel::class.java] }
    /**
     * The same adapter instance serves both the grid and the carousel; setPresentationStyle only
     * moves it between the two views.
     */
    val adapter = BookmarkAdapter()

    /**
     * Latest bookmarks resource passed to applyBookmarks, stored even when its data is null.
     */
    @JvmField
    var bookmarksResource: Resource<out List<Bookmark>>? = null
    /**
     * Read by applyBookmarks to choose the ordering, so a sort type applied later does not re-sort
     * wrappers.
     */
    var sortTypeResource: Resource<out BookmarkSortType>? = null

    @JvmField var presentationStyle: CollectionPresentationStyle = CollectionPresentationStyle.Grid
    /**
     * Filtered, grouped and sorted result of the last applyBookmarks call whose resource had data;
     * empty until then.
     */
    var wrappers: List<BookmarkWrapper> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {

        binding = PaperPickerBinding.inflate(inflater, container, false)

        // Runs on every view creation, so recreating the view requests the bookmarks again.
        viewModel.accountRepository.loadUserBookmarks(BookmarkLoadCallback(viewModel, 1))

        binding?.run {

            val presentationStyle = if (
                AppPreferences.getInstance().preferences.getBoolean(app.startup2.StartupHelper.ave(), true)
            ) CollectionPresentationStyle.Grid else CollectionPresentationStyle.Carousel
            // Attaches the adapter to the chosen view and tints the toggle buttons; when the
            // preference key is missing it defaults to true, which selects Grid.
            setPresentationStyle(presentationStyle)

            prevButton.setOnClickListener(BookmarksGridClickListener(this@BookmarksFragment))

            rightButton.setOnClickListener(GridToggleListener(this@BookmarksFragment, 0))

            binding?.run {
                // Items away from the carousel's centre are scaled down, but never below
                // MINIMUM_CAROUSEL_SCALE.
                val transformer = ScaleTransformer.Builder()
                    .setMinScale(MINIMUM_CAROUSEL_SCALE)
                    .build()

                carousel.apply {
                    setItemTransformer(transformer)
                    setSlideOnFling(true)
                }

            }

            paperList.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                // Two columns on phones and three on tablets.
                setLayoutManager(GridLayoutManager(Emag.appContext(), if (LayoutSpecs.isTablet()) 3 else 2))
                // Insets are given in dp and converted to pixels through LayoutSpecs.dpToPx.
                addItemDecoration(GridInsetDecoration(3, LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10)))
                // Uses the local style read from preferences, and attaches the adapter a second
                // time when that style is Grid.
                if (presentationStyle == CollectionPresentationStyle.Grid) setAdapter(this@BookmarksFragment.adapter)
            }
            leftButton.setOnClickListener(SortToggleListener(0))
            nextButton.setOnClickListener(PaperFilterListener(this, this@BookmarksFragment))
            typeFilterPicker.setTypeFilterPickCallback(BookmarkFilterCallback(0, this@BookmarksFragment, this)::invoke)

            adapter.itemClickListener = BookmarkItemClickCallback(0, this@BookmarksFragment, this)
            filterPicker.setFilterPickCallback(BookmarkFilterAction(this, this@BookmarksFragment))

            paperList.addOnScrollListener(RecyclerScrollListener(this))
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be collected while the fragment
        // lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps each resume from adding one more observer for the same owner.
        viewModel.bookmarks.removeObservers(viewLifecycleOwner)
        viewModel.bookmarks.observe(viewLifecycleOwner, BookmarkObserver@{
            this@BookmarksFragment.applyBookmarks(it)
            return@BookmarkObserver
        })
        // Applies whatever value is already stored, so the list is filled as soon as the fragment
        // resumes.
        viewModel.bookmarks.value?.let {
            applyBookmarks(it)
        }

        // Bookmarks are applied before the sort type, so on the first resume applyBookmarks sees
        // no sort type and orders by date; applySortType then re-sorts the adapter's list.
        viewModel.sortType.removeObservers(viewLifecycleOwner)
        viewModel.sortType.observe(viewLifecycleOwner) {
            this@BookmarksFragment.applySortType(it)
        }
        // With no stored sort type, ContentDate is posted asynchronously; the observer above then
        // applies it.
        viewModel.sortType.value?.let {
            applySortType(it)
        } ?: viewModel.sortType.postValue(Resource.success(BookmarkSortType.ContentDate))
    }

    /**
     * Example: offline, a non-addition bookmark is kept whatever its paper or date. Online, a
     * newspaper issue dated 20 days ago is dropped unless its interval is Monthly or Quarter. An
     * addition bookmark is kept only if it is dated within the last 15 days.
     */
    fun applyBookmarks(resource: Resource<out List<Bookmark>>?) {
        bookmarksResource = resource
        resource?.data?.run {
            val arrayList: ArrayList<BookmarkWrapper> = ArrayList()
            val iterator: Iterator<Bookmark> = iterator()
            while (iterator.hasNext()) {
                val bookmark = iterator.next()
                // Bookmarks whose additionBookmark is null match neither branch and are dropped.
                if (bookmark.additionBookmark == false) {
                    // Offline, the cached paper metadata is not consulted, so every non-addition
                    // bookmark is kept.
                    if (!ConnectionManager.isConnectedToInternet()) {
                        addBookmark(arrayList, bookmark)
                    } else {
                        val paper = CacheManager.getPaperMeta(bookmark.paperId)
                        // When CacheManager has no metadata for the paper, every condition is
                        // false and the bookmark is dropped.
                        if ((paper?.type == PaperType.Newspaper && bookmark.issueDate?.after(cutoffDate) == true) || paper?.type == PaperType.Magazine || (paper?.type == PaperType.Newspaper && (paper?.interval == PaperInterval.Monthly || paper?.interval == PaperInterval.Quarter))) {
                            addBookmark(arrayList, bookmark)
                        }
                    }
                } else if (bookmark.additionBookmark == true && bookmark.issueDate?.after(cutoffDate) == true) {
                    addBookmark(arrayList, bookmark)
                }
            }
            // Both comparators sort in descending order and put null wrappers and null dates last.
            wrappers = if (sortTypeResource?.data == BookmarkSortType.ContentDate) {
                arrayList.sortedWith(IssueDateDescComparator())
            } else {
                arrayList.sortedWith(DateDescComparator())
            }
            adapter.setBookmarks(wrappers)

            val list2 = ArrayList<PaperMeta>()
            // The count is the number of grouped wrappers, not the number of raw bookmarks.
            binding?.typeFilterPicker?.paperTypeCount = wrappers.size
            // Papers without cached metadata are skipped; a paper appears once for each of its
            // wrappers, so duplicates are possible.
            wrappers.forEach {
                CacheManager.getPaperMeta(it.paperId)?.let {
                    list2.add(it)
                }
            }
            binding?.typeFilterPicker?.setPapers(list2)
            binding?.filterPicker?.setPapers(list2)
        }
    }

    /**
     * Groups bookmarks by issueId and additionId using a linear search, so building the whole list
     * is quadratic in its size; two bookmarks with null additionIds on the same issue share one
     * wrapper.
     */
    private fun addBookmark(arrayList: ArrayList<BookmarkWrapper>, bookmark: Bookmark) {
        arrayList.indexOfFirst { it.issueId == bookmark.issueId && it.additionId == bookmark.additionId }.let {
            if (it != -1) {
                arrayList[it].bookmarks.add(bookmark)
            } else {
                arrayList.add(bookmark.createWrapper())
            }
        }
    }

    /**
     * Re-sorts only the adapter's current list; wrappers keeps the order chosen in applyBookmarks.
     */
    fun applySortType(resource: Resource<out BookmarkSortType>?) {
        sortTypeResource = resource
        resource?.data?.run {
            // The sorted copy is not stored; only the adapter's list is re-sorted below.
            if (this == BookmarkSortType.ContentDate) {
                wrappers.sortedWith(IssueDateDescSortComparator())
            } else {
                wrappers.sortedWith(DateDescSortComparator())
            }
            adapter.sortType = this
            // When the adapter has no list, setBookmarks receives null.
            adapter.setBookmarks(
                if (this == BookmarkSortType.ContentDate) {
                    adapter.bookmarks?.sortedWith(IssueDateSortComparator())
                } else {
                    adapter.bookmarks?.sortedWith(DateSortComparator())
                }
            )
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The button for the active style is tinted blue and the other grey: rightButton for Carousel,
     * prevButton for Grid.
     */
    fun setPresentationStyle(style: CollectionPresentationStyle) {
        presentationStyle = style
        val binding = binding
        // Always yields the field adapter, whether or not a binding exists.
        val adapter = adapter.let {
            binding?.run {
                val isCarousel: Boolean = style == CollectionPresentationStyle.Carousel
                val prevButton = prevButton
                val rightButton = rightButton
                val carousel = carousel
                val recyclerView = paperList
                if (isCarousel) {
                    recyclerView.visibility = View.GONE
                    carousel.visibility = View.VISIBLE
                    // Detaching from the hidden view first keeps one adapter from being attached
                    // to both views at once.
                    recyclerView.adapter = null
                    carousel.adapter = it
                    rightButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext(), R.color.md_blue_500))
                    prevButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext(), R.color.md_grey_500))
                } else {
                    carousel.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    carousel.adapter = null
                    recyclerView.adapter = it
                    prevButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext(), R.color.md_blue_500))
                    rightButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext(), R.color.md_grey_500))
                }
            }
            return@let adapter
        } ?: adapter
        this.adapter.presentationStyle = style
        // Thumbnail size depends on the style and the adapter's paper type; any style other than
        // Grid uses the list sizes.
        adapter.thumbnailSize = if (style == CollectionPresentationStyle.Grid) {
            if (adapter.paperType == PaperType.Magazine) {
                PaperAdapter.GRID_MAGAZINE_SIZE
            } else {
                PaperAdapter.GRID_NEWSPAPER_SIZE
            }
        } else if (adapter.paperType == PaperType.Magazine) {
            PaperAdapter.LIST_MAGAZINE_SIZE
        } else {
            PaperAdapter.LIST_NEWSPAPER_SIZE
        }
        adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * Counts use the recency rules, but the paper lists passed to setPapers hold the metadata of
     * every given wrapper of that type.
     */
    fun updatePaperFilters(list: List<BookmarkWrapper>) {
        val magazines = ArrayList<BookmarkWrapper?>()
        val newspapers = ArrayList<BookmarkWrapper?>()
        list.forEach {
            val paper = CacheManager.getPaperMeta(it.paperId)
            // Magazines are counted whatever their date, and the return skips the newspaper test,
            // so a magazine addition counts only as a magazine.
            if (paper?.type == PaperType.Magazine) {
                magazines.add(it)
                return@forEach
            }
            // An addition dated within the cutoff counts here even without cached paper metadata.
            if ((paper?.type == PaperType.Newspaper && it.issueDate?.after(cutoffDate) == true) || (it.isAddition == true && it.issueDate?.after(cutoffDate) == true) || (paper?.type == PaperType.Newspaper && (paper?.interval == PaperInterval.Monthly || paper?.interval == PaperInterval.Quarter))) {
                newspapers.add(it)
            }
        }
        binding?.run {
            filterPicker?.run {
                val allPapers = ArrayList<PaperMeta>()
                list.forEach {
                    CacheManager.getPaperMeta(it.paperId)?.let { it1 -> allPapers.add(it1) }
                }
                val newsPapers = allPapers.filterTo(ArrayList()) { it.type == PaperType.Newspaper }
                val magPapers = allPapers.filterTo(ArrayList()) { it.type == PaperType.Magazine }
                // The picker's own paperAllType picks which count and list it shows; any other
                // value hides it.
                when (this.paperAllType) {
                    PaperType.Magazine -> {
                        visibility = View.VISIBLE
                        paperCount = magazines.size
                        setPapers(magPapers)
                    }
                    PaperType.Newspaper -> {
                        visibility = View.VISIBLE
                        paperCount = newspapers.size
                        setPapers(newsPapers)
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}

/**
 * Lower bound of the scale the carousel transformer gives items away from the centre.
 */
private const val MINIMUM_CAROUSEL_SCALE = 0.6f

    /**
     * Passing o2 before o1 to compareValues gives newest issue date first; null wrappers and null
     * dates sort last.
     */
    class IssueDateDescComparator : Comparator<BookmarkWrapper?> {
        override fun compare(o1: BookmarkWrapper?, o2: BookmarkWrapper?): Int {
            return compareValues(o2?.issueDate, o1?.issueDate)
        }
    }

    /**
     * Same ordering as above, but by the wrapper's date instead of its issue date.
     */
    class DateDescComparator : Comparator<BookmarkWrapper?> {
        override fun compare(
            o1: BookmarkWrapper?,
            o2: BookmarkWrapper?
        ): Int {
            return compareValues(o2?.date, o1?.date)
        }
    }

    class IssueDateDescSortComparator : Comparator<BookmarkWrapper?> {
        override fun compare(
            o1: BookmarkWrapper?,
            o2: BookmarkWrapper?
        ): Int {
            return compareValues(o2?.issueDate, o1?.issueDate)
        }
    }

    class DateDescSortComparator : Comparator<BookmarkWrapper?> {
        override fun compare(
            o1: BookmarkWrapper?,
            o2: BookmarkWrapper?
        ): Int {
            return compareValues(o2?.date, o1?.date)
        }
    }
