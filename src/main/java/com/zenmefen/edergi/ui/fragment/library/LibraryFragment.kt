/*
 * Shows the user's library of downloaded magazine and newspaper issues as a grid or a carousel,
 * with type and paper filters and a sort order. LibraryViewModel feeds two LiveData streams, the
 * issue statuses and the sort type, which onResume subscribes to. applyIssues filters the statuses
 * down to displayable issues and hands them to the shared PaperListAdapter and both pickers.
 * applySortType then reorders both the fragment's list and the adapter's own list. The filter
 * callbacks receive this fragment and its binding, and updateFilterCounts and setPresentationStyle
 * are public for them to call.
 */
package com.zenmefen.edergi.ui.fragment.library

import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import androidx.core.content.ContextCompat
import app.crypto.BundleStore
import ui.collection.PaperAdapter
import com.zenmefen.edergi.viewmodel.library.LibraryViewModel
import app.grid.decoration.GridInsetDecoration
import app.favorites.PaperListAdapter
import app.favorites.IssueDateSortComparator3
import app.favorites.DownloadDateSortComparator
import app.library.callbacks.BaseFragment
import app.library.callbacks.PaperFilterAction
import app.library.callbacks.LibraryPaperTypeFilterAction
import app.library.callbacks.ViewActionClickListener
import app.library.callbacks.LibraryItemAction
import app.library.callbacks.ResourceResultAction
import app.helpers.ViewTreeRefresher
import app.ui.binding.PaperPickerBaseBinding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.LibrarySortType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs

import java.util.ArrayList
import java.util.Calendar

/**
 * Every view access goes through the nullable binding, so calls that arrive while no view exists
 * only update the adapter and fields.
 */
class LibraryFragment : BaseFragment() {

	/**
	 * Created lazily on first access, so the ViewModel is not looked up until onResume or another
	 * caller needs it.
	 */
	val viewModel: LibraryViewModel by lazy { ViewModelProvider(this)[LibraryViewModel::class.java] }
	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	var binding: PaperPickerBaseBinding? = null

	val adapter = PaperListAdapter()
	var presentationStyle = CollectionPresentationStyle.Grid
		private set
	/**
	 * Holds the last filtered issues from applyIssues; applySortType sorts this list in place.
	 */
	var issues = arrayListOf<IssueLibraryStatus>()

	/**
	 * Computed once when the fragment is constructed, fifteen days before that moment, and not
	 * refreshed while the instance lives.
	 */
	private val fiffteenDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -15) }.time
	/** The same cut-off, as the page's listeners read it. */
	val cutoffDate get() = fiffteenDaysAgo

	/**
	 * Holds the last sort resource received, including a null one.
	 */
	private var sortResource: Resource<LibrarySortType>? = null

	/**
	 * binding is assigned before setPresentationStyle runs, so that call can already swap adapters
	 * and tint the arrow buttons.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = PaperPickerBaseBinding.inflate(inflater, container, false)
		this.binding = binding

		val appPreferences = BundleStore.Companion.getInstance().preferences

		// A true preference, or a missing key (the default is true), gives the grid; false gives
		// the carousel.
		setPresentationStyle(
			appPreferences
				.getBoolean(app.startup2.StartupHelper.oin(), true)
				.let { if (it) CollectionPresentationStyle.Grid else CollectionPresentationStyle.Carousel })

		// The previous and next buttons step the carousel by one position from its current item.
		binding.prevButton.setOnClickListener {
			binding.pickerView.smoothScrollToPosition(binding.pickerView.currentItem - 1)
		}

		binding.nextButton.setOnClickListener {
			binding.pickerView.smoothScrollToPosition(binding.pickerView.currentItem + 1)
		}

		// Side items shrink to 60% of full size around their centre, so the centred item stands
		// out.
		val transformer = ScaleTransformer.Builder().setPivotX(Pivot.X.CENTER).setPivotY(Pivot.Y.CENTER)
			.setMinScale(0.6f).setMaxScale(1.0f).build()
		binding.pickerView.setItemTransformer(transformer)
		binding.pickerView.setSlideOnFling(true)

		binding.listView.setHasFixedSize(false)
		binding.listView.isNestedScrollingEnabled = false
		// Tablets get three grid columns and phones two.
		val span = if (LayoutSpecs.isTablet()) 3 else 2
		binding.listView.layoutManager = GridLayoutManager(Emag.AppContextHolder.getAppContext(), span)
		binding.listView.addItemDecoration(
			GridInsetDecoration(	3,	LayoutSpecs.dpToPx(10),	LayoutSpecs.dpToPx(10),	 LayoutSpecs.dpToPx(10),LayoutSpecs.dpToPx(10) )
		)
		if (presentationStyle == CollectionPresentationStyle.Grid) binding.listView.adapter = adapter

		binding.backButton.setOnClickListener {
		}

		binding.closeButton.setOnClickListener {
		}

		binding.typePicker.setTypeFilterPickCallback(LibraryPaperTypeFilterAction(this, binding))

		binding.paperPicker.setFilterPickCallback(PaperFilterAction(this, binding))

		// Each item click builds a new LibraryItemAction and invokes it with the clicked item.
		adapter.clickListener = { LibraryItemAction(this, 0)(it)
		}

		// Any scroll movement, or reaching the idle state, hides the overlay.
		binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					binding.overlay.isVisible = false
				}
			}

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				binding.overlay.isVisible = false
			}
		})

		adapter.longClickListener = {

		}

		adapter.deleteListener = ResourceResultAction(this, 0)

		binding.playButton.setOnClickListener(ViewActionClickListener(this, 0))

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	/**
	 * Runs on every resume, so the subscriptions below are rebuilt each time the page returns.
	 */
	override fun onResume() {
		super.onResume()
		viewModel.verifyAccount()
		binding?.root?.let {
			ViewTreeRefresher.refreshViewTree(it)
		}
		// Removing the old observers first keeps repeated resumes from stacking duplicate
		// observers that would apply each update several times.
		viewModel.libraryStatuses.removeObservers(viewLifecycleOwner)
		viewModel.libraryStatuses.observe(viewLifecycleOwner) { applyIssues(it) }
		// Applies the current value at once instead of waiting for the next change.
		viewModel.libraryStatuses.value?.let { applyIssues(it) }
		viewModel.sortType.removeObservers(viewLifecycleOwner)
		viewModel.sortType.observe(viewLifecycleOwner) { applySortType(it) }
		// With no sort value yet, ContentDate is posted; the observer registered above then
		// applies it asynchronously.
		viewModel.sortType.value?.let { applySortType(it) } ?: viewModel.sortType.postValue(
			Resource.Companion.success(LibrarySortType.ContentDate))
	}

	/**
	 * An issue is kept only if its paper metadata is cached and it is a magazine, a newspaper
	 * dated after the cut-off, or a monthly or quarterly newspaper; for example, a daily newspaper
	 * issue dated 20 days ago is dropped, while a monthly one of the same date stays.
	 */
	private fun applyIssues(resource: Resource<List<IssueLibraryStatus>>?) {
		// Magazines are always shown; newspapers only when recent or published monthly/quarterly
		val displayableIssues = resource?.data?.filter { issueLibraryStatus ->
			CacheManager.getPaperMeta(issueLibraryStatus.paperId)?.let { paper ->
				(paper.type == PaperType.Newspaper && issueLibraryStatus.issueDate
					?.after(fiffteenDaysAgo) == true) || paper.type == PaperType.Magazine || paper.type == PaperType.Newspaper && (paper.interval == PaperInterval.Monthly || paper.interval == PaperInterval.Quarter)
			} == true
		}
			?.toCollection(arrayListOf()) ?: arrayListOf()

		// The new list replaces the old one without sorting; the order only changes when
		// applySortType runs.
		this.issues = displayableIssues

		binding?.typePicker?.setPaperTypeCount(displayableIssues.size)

		adapter.setIssues(displayableIssues)

		// One entry per displayable issue, so a paper with several issues appears several times
		// here.
		val papers: ArrayList<PaperMeta> =
			displayableIssues.mapNotNull { CacheManager.getPaperMeta(it.paperId) }
				.toCollection(arrayListOf())

		binding?.paperPicker?.setPapers(papers)
		binding?.typePicker?.setPapers(papers)
	}

	/**
	 * Sorting is applied both to the fragment's list and to the adapter's list, because
	 * applyIssues hands the adapter the list that later becomes this.issues; a null resource or
	 * null data changes nothing except the stored resource.
	 */
	fun applySortType(resource: Resource<LibrarySortType>?) {
		this.sortResource = resource

		resource?.data?.let { sortType ->
			if (sortType == LibrarySortType.ContentDate) {
				// Lists of zero or one issue are left as they are.
				if (issues.size > 1) {
					issues.sortWith(IssueDateSortComparator3())
				}
			} else {
				if (issues.size > 1) {
					issues.sortWith(DownloadDateSortComparator())
				}
			}
			adapter.sortType = sortType
			// ContentDate sorts by issue date; every other sort type falls through to download
			// date.
			if (sortType == LibrarySortType.ContentDate) {
				adapter.issues?.let {
					if (it.size > 1) {
						it.sortWith(IssueDateSortComparator3())
					}
				}
			} else {
				adapter.issues?.let {
					if (it.size > 1) {
						it.sortWith(DownloadDateSortComparator())
					}
				}
			}

			// A full refresh is needed because the items were reordered in place.
			adapter.notifyDataSetChanged()
		}
	}


	/**
	 * Only one of the two views holds the adapter at a time; the other is hidden and detached from
	 * it.
	 */
	fun setPresentationStyle(style: CollectionPresentationStyle) {
		this.presentationStyle = style
		binding?.let { binding ->

			binding.apply {
				val previousButton = prevButton
				val nextButton = nextButton
				val pickerView = pickerView
				val listView = listView
				// Carousel mode tints the next arrow with colorPrimary and the previous arrow with
				// alpha_54_black; grid mode swaps the two colours.
				if (style == CollectionPresentationStyle.Carousel) {
					listView.setVisibility(View.GONE)
					pickerView.setVisibility(View.VISIBLE)
					listView.setAdapter(null)
					pickerView.setAdapter(adapter)
					nextButton.setImageTintList(
						ColorStateList.valueOf(
							ContextCompat.getColor(
								Emag.AppContextHolder.getAppContext(),
								R.color.alpha_54_black
							)
						)
					)
					previousButton.setImageTintList(
						ColorStateList.valueOf(
							ContextCompat.getColor(
								Emag.AppContextHolder.getAppContext(),
								R.color.colorPrimary
							)
						)
					)
				} else {
					pickerView.setVisibility(View.GONE)
					listView.setVisibility(View.VISIBLE)
					pickerView.setAdapter(null)
					listView.setAdapter(adapter)
					previousButton.setImageTintList(
						ColorStateList.valueOf(
							ContextCompat.getColor(
								Emag.AppContextHolder.getAppContext(),
								R.color.alpha_54_black
							)
						)
					)
					nextButton.setImageTintList(
						ColorStateList.valueOf(
							ContextCompat.getColor(
								Emag.AppContextHolder.getAppContext(),
								R.color.colorPrimary
							)
						)
					)
				}
			}
		}

		// These adapter settings are applied even when no view exists, so the adapter already
		// matches the style when a view is attached.
		adapter.presentationStyle = style
		// Grid with magazines gives GRID_MAGAZINE_SIZE; grid with any other paper type gives
		// GRID_NEWSPAPER_SIZE; carousel picks the LIST size by the same magazine test.
		adapter.placeholderSize =
			(if (style === CollectionPresentationStyle.Grid) (if (adapter.paperType === PaperType.Magazine) PaperAdapter.GRID_MAGAZINE_SIZE else PaperAdapter.GRID_NEWSPAPER_SIZE) else (if (adapter.paperType === PaperType.Magazine) PaperAdapter.LIST_MAGAZINE_SIZE else PaperAdapter.LIST_NEWSPAPER_SIZE))
		adapter.notifyDataSetChanged()
		adapter.notifyDataSetChanged()
	}

	/**
	 * Counts the given issues per category and pushes the counts and the matching papers to the
	 * pickers for whichever paper type the paper picker currently filters on.
	 */
	fun updateFilterCounts(issues: ArrayList<IssueLibraryStatus>) {

		// Splits the issues into magazines and the other counted issues
		val magazine = arrayListOf<IssueLibraryStatus>()
		val other = arrayListOf<IssueLibraryStatus>()
		issues.forEach { issue ->
			val paper = CacheManager.getPaperMeta(issue.paperId)
			// The first matching branch wins, so a magazine issue marked additionDownload with a
			// date after the cut-off is counted in other, not magazine; issues matching no branch
			// are not counted at all.
			when {
				issue.additionDownload == true && issue.issueDate?.after(fiffteenDaysAgo) == true -> {
					other.add(issue)
				}

				issue.additionDownload == true && (paper?.interval == PaperInterval.Monthly || paper?.interval == PaperInterval.Quarter) -> {
					other.add(issue)
				}
				paper?.type == PaperType.Magazine -> {
					magazine.add(issue)
				}

				paper?.type == PaperType.Newspaper && issue.issueDate
					?.after(fiffteenDaysAgo) == true -> {
					other.add(issue)
				}

				issue.additionDownload == true && issue.issueDate
					?.after(fiffteenDaysAgo) == true -> {
					other.add(issue)
				}

				paper?.type == PaperType.Newspaper && (paper?.interval == PaperInterval.Monthly || paper?.interval == PaperInterval.Quarter) -> {
					other.add(issue)
				}

				else -> {
				}
			}
		}


		// The paper lists come from all given issues, so they can include papers whose issues were
		// not counted above.
		binding?.paperPicker?.let { picker ->
			val papers =
				issues.mapNotNull { CacheManager.getPaperMeta(it.paperId) }
					.toCollection(arrayListOf())
			val magazines = papers.filterTo(arrayListOf()) { it.type == PaperType.Magazine }
			val newspapers = papers.filterTo(arrayListOf()) { it.type == PaperType.Newspaper }
			// Magazine shows the magazine count, Newspaper shows the other count, and any other
			// type hides the paper picker and shows their sum.
			when (picker.paperAllType) {
				PaperType.Magazine -> {
					picker.setVisibility(View.VISIBLE)
					picker.setPaperCount(magazine.size)
					binding?.typePicker?.typeFilters?.forEach {
						if (it.paperTypeName == app.startup2.StartupHelper.xd()) {
							it.count = magazine.size
						}
					}
					binding?.root?.let { it -> ViewTreeRefresher.refreshViewTree(it) }
					picker.setPapers(magazines)
				}

				PaperType.Newspaper -> {
					picker.setVisibility(View.VISIBLE)
					picker.setPaperCount(other.size)
					binding?.typePicker?.typeFilters?.forEach {
						if (it.paperTypeName == app.startup2.StartupHelper.sz()) {
							it.count = other.size
						}
					}

					binding?.root?.let { it -> ViewTreeRefresher.refreshViewTree(it) }

					picker.setPapers(newspapers)
				}

				else -> {
					// The combined count is written both to the type picker and to the filter
					// entry whose name equals StartupHelper.vx().
					picker.setVisibility(View.GONE)
					binding?.typePicker?.let {
						it.typeFilters?.forEach {
							if (it.paperTypeName == app.startup2.StartupHelper.vx()) {
								binding?.typePicker?.setPaperTypeCount(
									other.size + magazine.size
								)
								it.count = other.size + magazine.size
							}
						}
					}
					binding?.root?.let {  ViewTreeRefresher.refreshViewTree(it) }
					picker.setPapers(papers)
					binding?.typePicker?.setPapers(papers)
				}
			}
		}
	}
}
