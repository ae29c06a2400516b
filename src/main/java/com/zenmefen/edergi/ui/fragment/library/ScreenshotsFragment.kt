/*
 * Shows the user's screenshots in either a grid or a carousel, backed by a single
 * ScreenshotAdapter that moves between the two views. onCreateView inflates the binding, starts a
 * background load that posts its result to the view model's screenshots LiveData, and wires the
 * buttons and pickers. onResume then observes screenshots and sortType, feeding updateScreenshots
 * and updateSortType. updateScreenshots keeps only screenshots of recent newspapers, magazines and
 * monthly or quarterly newspapers, and hands them to the adapter and pickers. The restart button
 * posts a new sort type back to the view model, so sorting always flows through updateSortType.
 */
package com.zenmefen.edergi.ui.fragment.library

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ScreenshotSortType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.pdf.MultiCallback
import app.ui.binding.CarouselPickerBindingBase
import app.grid.decoration.GridInsetDecoration
import fragments.BaseFragment
import app.library.callbacks.DateComparator
import app.library.callbacks.FilterClickListener
import app.library.callbacks.IssueDateComparator
import app.library.callbacks.ScreenshotDownloadAction
import app.library.callbacks.ScreenshotFilterAction
import app.library.callbacks.ScreenshotsFavoriteToggleListener
import app.library.callbacks.ScreenshotsFilter
import app.library.callbacks.ScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.collection.PaperAdapter
import app.crypto.BundleStore
import preferences.AppPreferences
import app.favorites.ScreenshotAdapter
import app.favorites.ScreenshotDateOrder
import app.favorites.ScreenshotIssueDateOrder
import com.zenmefen.edergi.viewmodel.library.ScreenshotsViewModel
import app.helpers.refreshViewTree
import java.util.Calendar
import java.util.Date

class ScreenshotsFragment: BaseFragment() {
    @JvmField
    var binding: CarouselPickerBindingBase? = null
    /**
     * Created on first access and scoped to this fragment, so the same instance survives across
     * onResume calls.
     */
    val vm: ScreenshotsViewModel by lazy { ViewModelProvider(this)[ScreenshotsViewModel::class.java] }

    /** The page's view model, as its listeners ask for it. */
    fun getViewModel(): ScreenshotsViewModel = vm
    @JvmField
    val adapter = ScreenshotAdapter()
    @set:JvmName("assignPresentationStyle")
    var presentationStyle = CollectionPresentationStyle.Grid
    /**
     * Holds the last filtered list; updateScreenshots replaces it and updateSortType sorts it in
     * place.
     */
    var screenshots = arrayListOf<Screenshot>()

    /**
     * Computed once when the fragment is constructed, not on each resume: for an instance created
     * on the 20th, newspapers issued after the 5th count as recent.
     */
    val cutoffDate: Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -15) }.time


    /**
     * A null resource or null data yields an empty list, which clears the adapter and both
     * pickers.
     */
    fun updateScreenshots(resource: Resource<List<Screenshot>>?) {

        val filtered = ArrayList<Screenshot>()

        resource?.data?.forEach { s ->
            val paper = CacheManager.getPaperMeta(s.paperId) ?: return@forEach

            // A null issueDate never counts as recent, and after is strict, so an issue dated
            // exactly at the cutoff is excluded.
            val isRecentNewspaper = paper.type == PaperType.Newspaper &&
                    s.issueDate?.after(cutoffDate) == true
            val isMagazine = paper.type == PaperType.Magazine
            val isPeriodicalNewspaper = paper.type == PaperType.Newspaper &&
                    (paper.interval == PaperInterval.Monthly || paper.interval == PaperInterval.Quarter)

            // For example, a daily newspaper screenshot from 20 days ago is dropped, a monthly
            // newspaper of the same age is kept, and a magazine is kept at any age.
            if (isRecentNewspaper || isMagazine || isPeriodicalNewspaper) {
                filtered.add(s)
            }
        }

        // No sorting happens here; ordering comes from updateSortType when a sort type is
        // delivered.
        screenshots = filtered

        binding?.typeFilterPicker?.setPaperTypeCount(filtered.size)

        adapter.setScreenshots(filtered)

        // One entry per surviving screenshot, so a paper with several screenshots appears several
        // times in the picker lists.
        val paperMetas = filtered.mapNotNullTo(ArrayList<PaperMeta>()) { CacheManager.getPaperMeta(it.paperId) }
        binding?.filterPicker?.setPapers(paperMetas)
        binding?.typeFilterPicker?.setPapers(paperMetas)
    }

    var sortResource: Resource<ScreenshotSortType>? = null
    /**
     * The resource is stored even when its data is null, so the restart button always reads the
     * latest delivery; null data changes nothing else.
     */
    fun updateSortType(screenshotsSourceTypes: Resource<ScreenshotSortType>?) {
        sortResource = screenshotsSourceTypes


        screenshotsSourceTypes?.data?.also { order ->

            if (order == ScreenshotSortType.ContentDate) {
                if (screenshots.size > 1) {
                    screenshots.sortWith(IssueDateComparator())
                }
            } else {
                if (screenshots.size > 1) {
                    screenshots.sortWith(DateComparator())
                }
            }


            // The adapter's own list is sorted separately with its matching comparators before
            // refresh redraws it.
            adapter.sortType = order

            if (order == ScreenshotSortType.ContentDate) {
                adapter.screenshots?.apply { if (size > 1) { sortWith(ScreenshotIssueDateOrder()) }  }
            } else {
                adapter.screenshots?.apply { if (size > 1) { sortWith(ScreenshotDateOrder()) }  }
            }


            adapter.refresh()
        }
    }


    /**
     * Carousel shows the carousel and detaches the adapter from thumbnailList; any other style
     * does the reverse. The active style's button gets the primary tint and the other gets dark
     * gray.
     */
    fun setPresentationStyle(style: CollectionPresentationStyle) {
        presentationStyle = style

        binding?.apply {
            if(style == CollectionPresentationStyle.Carousel) {
                thumbnailList.visibility = View.GONE
                carousel.visibility = View.VISIBLE

                thumbnailList.setAdapter(null)
                carousel.setAdapter(adapter)

                nextButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.colorPrimary2))
                zoomInButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.colorDarkgray))
            } else {
                carousel.visibility = View.GONE
                thumbnailList.visibility = View.VISIBLE

                carousel.setAdapter(null)
                thumbnailList.setAdapter(adapter)

                zoomInButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.colorPrimary2))
                nextButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.appContext, R.color.colorDarkgray))
            }
        }

        adapter.presentationStyle = style
        // Size depends on both style and the adapter's paper type: Grid with Magazine gives
        // GRID_MAGAZINE_SIZE, while Carousel with any non-magazine type gives LIST_NEWSPAPER_SIZE.
        adapter.thumbnailSize = when(style) {
            CollectionPresentationStyle.Grid     -> {
                when(adapter.paperType) {
                    PaperType.Magazine   -> PaperAdapter.GRID_MAGAZINE_SIZE
                    else                 -> PaperAdapter.GRID_NEWSPAPER_SIZE
                }
            }
            else -> {
                when(adapter.paperType) {
                    PaperType.Magazine   -> PaperAdapter.LIST_MAGAZINE_SIZE
                    else                 -> PaperAdapter.LIST_NEWSPAPER_SIZE
                }
            }
        }

        adapter.refresh()

        adapter.refresh()
    }

    /**
     * Counts use the same per-type rule as updateScreenshots, while the paper lists below are
     * split by type only, without the recency rule.
     */
    fun updateFilterPickers(screenshots: java.util.ArrayList<Screenshot>) {
        val magazineList  = screenshots.filter { CacheManager.getPaperMeta(it.paperId)?.type == PaperType.Magazine }
        val newspaperList = screenshots.filter {
            val paper = CacheManager.getPaperMeta(it.paperId) ?: return@filter false
            (paper.type == PaperType.Newspaper && it.issueDate?.after(cutoffDate) == true) ||
            (paper.type == PaperType.Newspaper && (paper.interval == PaperInterval.Monthly || paper.interval == PaperInterval.Quarter))
        }

        binding?.also {
            // This return leaves the whole function, not just the also block.
            if (it.filterPicker == null) return

            val paperMetas = screenshots.mapNotNullTo(ArrayList<PaperMeta>()) { k -> CacheManager.getPaperMeta(k.paperId) }

            val newspapers: ArrayList<PaperMeta> = paperMetas.filterTo(ArrayList()) { paper -> paper.type == PaperType.Newspaper }
            val magazines: ArrayList<PaperMeta> = paperMetas.filterTo(ArrayList()) { paper -> paper.type == PaperType.Magazine }

            // The picker's current type chooses which count and paper list are shown; the type
            // option whose name matches the helper's key gets that count.
            when (it.filterPicker.paperAllType) {
                PaperType.Magazine   -> {
                    it.filterPicker.visibility = View.VISIBLE
                    it.filterPicker.paperCount = magazineList.size

                    binding?.typeFilterPicker?.typeFilters?.forEach { option ->
                        if (option.paperTypeName == app.startup2.StartupHelper.xd()) option.count = magazineList.size
                    }
                    binding?.root?.refreshViewTree()
                    it.filterPicker.setPapers(magazines)
                }
                PaperType.Newspaper  -> {
                    it.filterPicker.visibility = View.VISIBLE
                    it.filterPicker.paperCount = newspaperList.size

                    binding?.typeFilterPicker?.typeFilters?.forEach { option ->
                        if (option.paperTypeName == app.startup2.StartupHelper.sz()) option.count = newspaperList.size
                    }
                    binding?.root?.refreshViewTree()
                    it.filterPicker.setPapers(newspapers)
                }
                else          -> {
                    // In the all-types case the paper picker is hidden and the option count is the
                    // sum, e.g. 3 magazines plus 4 newspapers gives 7.
                    it.filterPicker.visibility = View.GONE

                    binding?.typeFilterPicker?.typeFilters?.forEach { option ->
                        if (option.paperTypeName == app.startup2.StartupHelper.vx()) option.count = magazineList.size + newspaperList.size
                    }
                    binding?.root?.refreshViewTree()
                    it.filterPicker.setPapers(paperMetas)
                }
            }
        }
    }

    /**
     * binding is assigned first because setPresentationStyle and the later binding?.carousel block
     * read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = CarouselPickerBindingBase.inflate(inflater, container, false).let {
        binding = it

        // Load the screenshots in the background; the result goes to the view model
        val viewModel = vm
        // The load runs on an IO thread, so the result goes through postValue, which may be called
        // off the main thread.
        val onLoaded: (Resource<List<Screenshot>>) -> Unit = { result -> viewModel.screenshots.postValue(result) }
        val repository = viewModel.repository
        GlobalScope.launch(Dispatchers.IO) { repository.retrieveScreenshots(onLoaded) }


        // The preference defaults to true, so a first run starts in Grid; a stored false starts in
        // Carousel.
        setPresentationStyle(if (AppPreferences.getInstance().preferences.getBoolean(app.startup2.StartupHelper.oxh(), true)) CollectionPresentationStyle.Grid else CollectionPresentationStyle.Carousel)

        // ZOOM IN
        it.zoomInButton.setOnClickListener { setPresentationStyle(CollectionPresentationStyle.Grid) }
        // NEXT
        it.nextButton.setOnClickListener { setPresentationStyle(CollectionPresentationStyle.Carousel) }


        // Items away from the centre scale down to 60% around their centre, and a fling slides to
        // the next item.
        binding?.carousel?.apply {
            setItemTransformer(ScaleTransformer.Builder()
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .setMinScale(0.6f)
                .build())
            setSlideOnFling(true)
        }




        it.thumbnailList.apply {
            setHasFixedSize(false)
            setNestedScrollingEnabled(false)

            // Three columns on tablets, two otherwise, with 10 dp insets on each side.
            layoutManager = GridLayoutManager(Emag.appContext, if (LayoutSpecs.isTablet) 3 else 2)
            addItemDecoration(GridInsetDecoration(3, LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10)))
            // In carousel mode this leaves thumbnailList without an adapter, matching what
            // setPresentationStyle already did.
            if (presentationStyle != CollectionPresentationStyle.Carousel) setAdapter(this@ScreenshotsFragment.adapter)
        }

        it.restartButton.setOnClickListener {
            // Clicks are ignored until a sort type has arrived; otherwise order.other() is posted
            // and reaches updateSortType through the observer.
            val order = sortResource?.data ?: return@setOnClickListener

            vm.sortType.postValue(Resource.success(order.other()))
        }


        it.typeFilterPicker.setTypeFilterPickCallback(ScreenshotsFilter(this, it))
        it.filterPicker.setFilterPickCallback(ScreenshotFilterAction(this, it))

        // The download action and image loader are set on the shared adapter, so they serve both
        // grid and carousel.
        adapter.paperCallback = ScreenshotDownloadAction(this, it)
        adapter.imageLoader = MultiCallback(this, 1)


        it.thumbnailList.addOnScrollListener(ScrollListener(it))

        it.prevButton.setOnClickListener(FilterClickListener())

        it.actionButton.setOnClickListener(ScreenshotsFavoriteToggleListener(this))

        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets later callbacks see null instead of reaching destroyed
        // views.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // onResume runs repeatedly, but FunctionObserver compares by the wrapped reference, so
        // LiveData receives an observer equal to the one already registered rather than a distinct
        // one.
        vm.screenshots.observe(viewLifecycleOwner, FunctionObserver(::updateScreenshots))
        // The current value is also applied directly, so the screen updates at once on resume.
        vm.screenshots.value?.also { screenshots -> updateScreenshots(screenshots) }

        vm.sortType.observe(viewLifecycleOwner, FunctionObserver(::updateSortType))

        // Only when no sort type exists yet is ContentDate posted as the default, which then
        // arrives through the observer.
        vm.sortType.value?.also { type -> updateSortType(type) } ?: vm.sortType.postValue(
            Resource.success(ScreenshotSortType.ContentDate))
    }
}
