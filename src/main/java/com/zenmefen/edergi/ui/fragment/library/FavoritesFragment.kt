/*
 * Shows the user's favorite issues either in a grid list or in a scaling carousel, and both views
 * share one FavoriteIssuesAdapter. onCreateView inflates the binding and wires the listeners.
 * onResume then re-attaches observers on the view model's favorites and sortType LiveData, and
 * also applies their current values directly through updateFavorites and applySortType.
 * updateFavorites filters favorites by paper type, interval and a 15-day cutoff before handing
 * them to the adapter and pickers. applySortType reorders both the fragment's list and the
 * adapter's items. The binding exists only between onCreateView and onDestroyView, so every view
 * access goes through a null check.
 */
package com.zenmefen.edergi.ui.fragment.library

import app.ui.callbacks.HomeActionClickListener
import app.library.callbacks.BindingScrollListener
import app.library.callbacks.DispatchLambda
import callbacks.FavoritesCarouselClickListener
import app.library.callbacks.FavoritesClickCallback
import app.library.callbacks.FavoritesFilterCallback
import app.library.callbacks.FavoritesFragmentBase
import app.library.callbacks.FavoritesGridClickListener
import app.library.callbacks.FavoritesSortClickListener
import com.zenmefen.edergi.viewmodel.library.FavoritesViewModel
import app.library.callbacks.FavoriteIssueDateComparator
import app.library.callbacks.IssueDateFieldComparator
import app.library.callbacks.MultiActionCallback
import app.library.callbacks.PaperTypeFilterAction
import app.library.callbacks.ResourceOrToggleCallback
import app.ui.binding.CarouselBindingBase
import app.grid.decoration.GridInsetDecoration
import app.favorites.FavoriteDateSortComparator
import app.favorites.FavoriteIssuesAdapter
import app.favorites.FavoriteIssueDateSortComparator
import app.helpers.ViewTreeRefresher
import storage.Bundles
import tasks.ViewModelTask
import ui.collection.PaperAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FavoritesFragment : FavoritesFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * calls outside that window skip the view work.
     */
    var binding: CarouselBindingBase? = null

    private val viewModelLazy = lazy { androidx.lifecycle.ViewModelProvider(this)[FavoritesViewModel::class.java] }
    /**
     * Last resource passed to applySortType, kept even when its data is null.
     */
    @JvmField var sortResource: Resource<IssueFavoriteSortType>? = null

    val favoritesAdapter = FavoriteIssuesAdapter()

    /**
     * Computed once when the fragment is constructed as 15 days before that moment, so it does not
     * move while the instance lives. A newspaper issue dated exactly on it is not after it and
     * counts as old.
     */
    val cutoffDate: Date = run {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -15)
        cal.time
    }

    val viewModel get() = viewModelLazy.value

    /**
     * Changing the style moves the shared adapter between the two RecyclerViews and detaches it
     * from the hidden one, so only one view binds its items at a time; the default is Grid.
     */
    var presentationStyle = CollectionPresentationStyle.Grid
        set(value) {
            field = value

            // Before onCreateView or after onDestroyView the binding is null, so only the adapter
            // state below is updated.
            binding?.let { binding ->
                val carouselMode = presentationStyle == CollectionPresentationStyle.Carousel

                val zoomInBtn = binding.zoomInButton
                val zoomOutBtn = binding.nextButton

                val carousel = binding.carousel
                val list = binding.thumbnailList

                if (carouselMode) {
                    list.isVisible = false
                    carousel.isVisible = true

                    list.adapter = null
                    carousel.adapter = favoritesAdapter

                    // The tints swap between the two modes, so exactly one of nextButton and
                    // zoomInButton carries the selection color at a time.
                    zoomOutBtn.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                Emag.appContext,
                                R.color.selection_state
                            )
                        )
                    zoomInBtn.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                Emag.appContext,
                                R.color.normal_state
                            )
                        )
                } else {
                    carousel.isVisible = false
                    list.isVisible = true

                    carousel.adapter = null
                    list.adapter = favoritesAdapter

                    zoomInBtn.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                Emag.appContext,
                                R.color.selection_state
                            )
                        )
                    zoomOutBtn.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                Emag.appContext,
                                R.color.normal_state
                            )
                        )
                }
            }

            with(favoritesAdapter) {
                this.presentationStyle = field

                // Size depends on both style and paper type. Grid with Magazine uses
                // GRID_MAGAZINE_SIZE, and any other paperType value falls back to the newspaper
                // size for the current style.
                thumbnailSize = if (field == CollectionPresentationStyle.Grid) {
                    if (paperType == PaperType.Magazine) PaperAdapter.GRID_MAGAZINE_SIZE else PaperAdapter.GRID_NEWSPAPER_SIZE
                } else {
                    if (paperType == PaperType.Magazine) PaperAdapter.LIST_MAGAZINE_SIZE else PaperAdapter.LIST_NEWSPAPER_SIZE
                }

                notifyDataSetChanged()
                notifyDataSetChanged()
            }
        }


    /**
     * Replaced as a whole by updateFavorites and reordered in place by applySortType;
     * updateFilterPickers works on whatever list it is given instead.
     */
    var favorites = ArrayList<IssueFavorite>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CarouselBindingBase.inflate(inflater, container, false)

        viewModel.executor.execute(ViewModelTask(viewModel, 1))

        binding?.apply {

            // Defaults to true when the key from StartupHelper.eqr() is absent, so without a saved
            // flag the fragment starts in Grid.
            val showGrid =
                Bundles.instance.savedInstanceState
                    .getBoolean(app.startup2.StartupHelper.eqr(), true)


            presentationStyle =
                if (showGrid) CollectionPresentationStyle.Grid else CollectionPresentationStyle.Carousel

            zoomInButton.setOnClickListener(FavoritesGridClickListener(this@FavoritesFragment))

            nextButton.setOnClickListener(FavoritesCarouselClickListener(this@FavoritesFragment, 0))

            carousel
                .apply {
                    // Items away from the center shrink toward 60% of full size, scaling about
                    // their own centers.
                    setItemTransformer(ScaleTransformer.Builder().apply {
                        setPivotX(Pivot.X.CENTER)
                        setPivotY(Pivot.Y.CENTER)
                        setMinScale(0.6f)
                    }.build())

                    setSlideOnFling(true)
                }

            thumbnailList.let {
                it.setHasFixedSize(false)
                it.isNestedScrollingEnabled = false

                // Three columns on tablets and two otherwise; the decoration is given 10dp for
                // each of its four padding arguments.
                val spanCount = if (LayoutSpecs.isTablet()) 3 else 2
                it.layoutManager = GridLayoutManager(Emag.appContext, spanCount)
                val pad = LayoutSpecs.dpToPx(10)
                it.addItemDecoration(GridInsetDecoration(3, pad, pad, pad, pad))
                // Matches the setter's choice, so the grid list holds the adapter only when Grid
                // is active; in Carousel mode the carousel keeps it.
                if (presentationStyle == CollectionPresentationStyle.Grid) it.adapter = favoritesAdapter
            }

            prevButton.setOnClickListener(HomeActionClickListener(1))
            zoomOutButton.setOnClickListener(FavoritesSortClickListener(this@FavoritesFragment, this))

            typeFilterPicker.typeFilterPickCallback =
                PaperTypeFilterAction(this@FavoritesFragment, this)

            filterPicker.filterPickCallback =
                FavoritesFilterCallback(this@FavoritesFragment, this)

            favoritesAdapter.clickListener =
                MultiActionCallback(0, this@FavoritesFragment, this)

            favoritesAdapter.selectionListener =
                FavoritesClickCallback(this@FavoritesFragment, 0)

            thumbnailList.addOnScrollListener(BindingScrollListener(this))

        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops references to the destroyed views; later calls such as the
        // presentationStyle setter then skip their view updates.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        binding?.root?.let {
            ViewTreeRefresher.refreshViewTree(it)
        }

        // Each resume builds a new callback, and CallbackObserver equality follows that callback,
        // so without this removal every resume would add one more observer.
        viewModel.favorites.removeObservers(viewLifecycleOwner)
        viewModel.favorites.observe(
            viewLifecycleOwner,
            CallbackObserver(ResourceOrToggleCallback(this, 0))
        )

        // Applies the current list at once rather than waiting for a delivery; with no value yet,
        // nothing changes here.
        viewModel.favorites.value?.let { res -> updateFavorites(res) }

        viewModel.sortType.removeObservers(viewLifecycleOwner)
        viewModel.sortType.observe(viewLifecycleOwner, CallbackObserver(DispatchLambda(this, 0)))

        // With no sort set yet, ContentDate is posted as the default; postValue delivers it later
        // on the main thread, so it is not applied during this call.
        viewModel.sortType.value
            ?.let { sort -> applySortType(sort) }
            ?: viewModel.sortType.postValue(Resource.success(IssueFavoriteSortType.ContentDate))
    }

    fun updateFavorites(res: Resource<List<IssueFavorite>>?) {
        // Built fresh on each call and then swapped in as favorites, so the previous list is
        // replaced rather than mutated.
        val oldList = ArrayList<IssueFavorite>()

        res?.data?.forEach { favorite ->

            val paperMeta = CacheManager.getPaperMeta(favorite.paperId)
            if (paperMeta != null) {
                val issueDate = favorite.issueDate
                // Recent newspaper issues, all magazines, and monthly or quarterly newspapers
                val shouldAdd =
                    (paperMeta.type == PaperType.Newspaper && issueDate != null && issueDate.after(cutoffDate))
                            || paperMeta.type == PaperType.Magazine
                            || (paperMeta.type == PaperType.Newspaper
                            && (paperMeta.interval == PaperInterval.Monthly || paperMeta.interval == PaperInterval.Quarter))

                // For example, a daily newspaper issue dated 20 days before the fragment was
                // created fails the cutoff and is skipped. The same date on a monthly newspaper is
                // kept, and a magazine issue is kept whatever its date, even a null one.
                if (shouldAdd) {
                    oldList.add(favorite)
                }
            }
        }

        favorites = oldList

        // Counts the favorites kept after filtering, not the raw resource.
        binding?.typeFilterPicker?.paperTypeCount = oldList.size

        favoritesAdapter.setItems(oldList)

        // One entry per kept favorite, not per paper: three favorite issues of one paper give
        // three copies of its PaperMeta.
        val papers = ArrayList<PaperMeta>()

        oldList.forEach { issueFav ->
            CacheManager.getPaperMeta(issueFav.paperId)?.let { papers += it }
        }

        binding?.filterPicker?.papers = papers
        binding?.typeFilterPicker?.papers = papers
    }

    /**
     * Stores res, then, if it carries data, sorts both the fragment's favorites and the adapter's
     * items. ContentDate uses one comparator pair and every other sort type uses the other pair. A
     * null resource or null data changes nothing but sortResource.
     */
    fun applySortType(res: Resource<IssueFavoriteSortType>?) {
        sortResource = res

        res?.data?.let { sort ->
            if (sort == IssueFavoriteSortType.ContentDate) {
                // Lists of zero or one element are left untouched.
                if (favorites.size > 1) {
                    favorites.sortWith(FavoriteIssueDateComparator<IssueFavorite>())
                }
            } else {
                if (favorites.size > 1) {
                    favorites.sortWith(IssueDateFieldComparator<IssueFavorite>())
                }
            }

            // The adapter's items are sorted separately from favorites, with their own
            // comparators, and the adapter is then told to rebind everything.
            with(favoritesAdapter) {
                sortType = sort

                if (sort == IssueFavoriteSortType.ContentDate) {
                    items?.let {
                        if (it.size > 1) {
                            it.sortWith(FavoriteIssueDateSortComparator<IssueFavorite>())
                        }
                    }
                } else {
                    items?.let {
                        if (it.size > 1) {
                            it.sortWith(FavoriteDateSortComparator<IssueFavorite>())
                        }
                    }
                }

                notifyDataSetChanged()
            }
        }
    }

    /**
     * Splits list into magazine and newspaper favorites, then sets the filter picker and
     * type-filter counts for whichever type paperAllType currently selects. The split always runs,
     * but the pickers are left alone when filterPicker is absent.
     */
    fun updateFilterPickers(list: ArrayList<IssueFavorite>) {
        val magazineFavorites = ArrayList<IssueFavorite>()
        val newspaperFavorites = ArrayList<IssueFavorite>()

        list.forEach { favorite ->
            val paperMeta = CacheManager.getPaperMeta(favorite.paperId)
            // A favorite with no cached metadata lands in the else branch, so it can still count
            // as a newspaper through additionFav.
            if (paperMeta?.type == PaperType.Magazine) {
                magazineFavorites.add(favorite)
            } else {
                val issueDate = favorite.issueDate
                val recent = issueDate != null && issueDate.after(cutoffDate)
                // Recent means issueDate is strictly after cutoffDate. For example, a favorite
                // with additionFav true, no cached metadata and a 3-day-old issue counts here. A
                // 30-day-old one counts only if its paper is a monthly or quarterly newspaper.
                if ((paperMeta?.type == PaperType.Newspaper && recent)
                    || (favorite.additionFav == true && recent)
                    || (paperMeta?.type == PaperType.Newspaper
                            && (paperMeta?.interval == PaperInterval.Monthly || paperMeta?.interval == PaperInterval.Quarter))
                ) {
                    newspaperFavorites.add(favorite)
                }
            }
        }

        // list1 gathers newspaper metadata and list2 magazine metadata, duplicates included, to
        // serve as the picker's paper list.
        val list1 = ArrayList<PaperMeta>()
        val list2 = ArrayList<PaperMeta>()


        binding?.filterPicker?.let {
            val paperMetas = ArrayList<PaperMeta>()

            list.forEach { issueFav ->
                CacheManager.getPaperMeta(issueFav.paperId)?.let {
                    paperMetas.add(it)
                }
            }

            paperMetas.forEach {
                if (it.type == PaperType.Newspaper) {
                    list1.add(it)
                }
            }

            paperMetas.forEach {
                if (it.type == PaperType.Magazine) {
                    list2.add(it)
                }
            }

            val typeFilterFilterOpt = binding?.filterPicker?.paperAllType

            // A null paperAllType becomes -1, which matches neither paper type and so takes the
            // else branch.
            when (if (typeFilterFilterOpt != null) typeFilterFilterOpt else -1) {
                PaperType.Magazine -> {
                    it.isVisible = true
                    // Each branch sets the picker's count and also the count of the type filter
                    // whose paperTypeName equals that branch's StartupHelper value.
                    it.paperCount = magazineFavorites.size
                    binding?.typeFilterPicker?.typeFilters?.forEach { filter ->
                        if (filter.paperTypeName == app.startup2.StartupHelper.xd()) filter.count =
                            magazineFavorites.size
                    }
                    it.papers = list2
                }
                PaperType.Newspaper -> {
                    it.isVisible = true
                    it.paperCount = newspaperFavorites.size
                    binding?.typeFilterPicker?.typeFilters?.forEach { filter ->
                        if (filter.paperTypeName == app.startup2.StartupHelper.sz()) filter.count =
                            newspaperFavorites.size
                    }
                    it.papers = list1
                }
                else -> {
                    it.isVisible = false
                    binding?.typeFilterPicker?.typeFilters?.forEach { filter ->
                        if (filter.paperTypeName == app.startup2.StartupHelper.vx()) filter.count =
                            newspaperFavorites.size + magazineFavorites.size
                    }
                    it.papers = paperMetas
                }
            }

        }

    }
}
