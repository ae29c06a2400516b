/*
 * Shows magazines in one RecyclerView whose ConcatAdapter chains a header, a carousel container
 * and a paper list adapter. The header's callbacks set the style, the sort type and the selected
 * category. Picking a category fetches that category's papers from the content repository after a
 * 250 ms delay and stores them in categoryPapers. updateAdapters then sends the sorted list either
 * to the carousel or to the paper adapter, and leaves the other one empty. The binding is inflated
 * only once and kept for later views, and a scroll listener moves the background container as the
 * list scrolls.
 */
package com.zenmefen.edergi.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.InstallContext
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.FragmentMagazinesBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.applySort
import com.zenmefen.edergi.extensions.toggleLightStatusbar
import com.zenmefen.edergi.extensions.triggerRepoSynced
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.adapters.recycler.paper.concat.MagazinesConcattableCarouselContainerAdapter
import com.zenmefen.edergi.ui.adapters.recycler.paper.concat.MagazinesConcattableHeaderAdapter
import com.zenmefen.edergi.ui.decoration.ContentConcatDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.Logger
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MagazinesFragment : Hilt_MagazinesFragment(), View.OnClickListener {
    var type: PaperType? = null

    /* Properties & Fields */
    @Inject lateinit var repo: ContentRepository
    @Inject lateinit var resourceRepo: ResourceRepository
    /**
     * Looked up through a Hilt entry point on the application context when the fragment is
     * constructed, so it is available before field injection runs.
     */
    val accountRepo: AccountRepository = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).accountRepo
    private lateinit var concatAdapter: ConcatAdapter

    // Adapters
    private val contentAdapter: PapersAdapter = PapersAdapter()
    private val headerAdapter = MagazinesConcattableHeaderAdapter(ContentType.Magazine)
    private val carouselContainerAdapter = MagazinesConcattableCarouselContainerAdapter()

    // Papers
    var papers: List<Paper>? = null

    // Category
    internal var categoryPapers: List<Paper>? = null

    /**
     * Reads the lateinit concatAdapter, so it only works once onCreate has built that adapter.
     * View types 101 and 301 fill a whole row (3 spans on tablets, 2 on phones), and every other
     * item takes one column. On a phone this gives two papers per row under a full-width row.
     */
    private val spanSizeLookup: SpanSizeLookup = object : SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val itemViewType = concatAdapter.getItemViewType(position)

            return if (itemViewType == 101 || itemViewType == 301) {
                // Full-width rows
                if(LayoutSpecs.isTablet()) 3 else 2
            } else {
                1
            }
        }
    }

    /* Paper Collection View Style */
    var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
        set(value) {
            // Uses the same split as updateAdapters: the sorted category papers go to one adapter
            // and the other gets an empty list. If no category has loaded yet, categoryPapers is
            // null and null is passed on. The new style is then applied to the paper adapter and
            // saved as the preferred design.
            field = value
            if (value == CollectionPresentationStyle.Carousel) {
                contentAdapter.setPapers(arrayListOf())
                carouselContainerAdapter.setPapers(
                    categoryPapers?.applySort(sortType)
                )
            } else {
                contentAdapter.setPapers(
                    categoryPapers?.applySort(sortType)
                )
                carouselContainerAdapter.setPapers(arrayListOf())
            }
            contentAdapter.setStyle(value)
            // Update Preference
            InstallContext.setPreferredMagazinesDesign(value)
        }

    /* Paper Sort Type */
    private var sortType: GenericMagazineSortType? = GenericMagazineSortType.MostRecent
        set(value) {
            field = value
            // A null sort type is stored but does not refresh the lists.
            if (value != null) {
                updateAdapters()
            }
        }

    private var binding: FragmentMagazinesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // We set the callback to synchronize styles between all
        headerAdapter.setStyleCallback { style = it }
        // We set the callback to update the adapters in accordance
        headerAdapter.setSortCallback { sortType = it }
        // We set the callback to update content in accordance
        headerAdapter.setCategoryPickCallback { selectedCategory = it }
        // Combine header, carousel and content adapters
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        concatAdapter = ConcatAdapter(config, headerAdapter, carouselContainerAdapter, contentAdapter)
        contentAdapter.setPaperType(PaperType.Magazine)
        // Sets the backing adapter directly instead of going through the style setter, so no
        // papers are moved and no preference is written here.
        contentAdapter.setStyle(CollectionPresentationStyle.Grid)
    }

    fun scrollToTop() {
        // Skipped while the fragment is hidden, so a hidden tab keeps its scroll position.
        if(isVisible) {
            binding?.recycler?.scrollToPosition(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Size the carousel to the container
            binding?.let{
                // Posted so that it runs after layout, when the container has a measured height.
                // The carousel gets that height minus 395 pixels.
                it.container.post { carouselContainerAdapter.setHeight( it.container.height - 395) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the binding survives view recreation, the layout manager, the decoration and the
        // scroll listener are each added once, on the first inflate only.
        if (binding == null) {
            binding = FragmentMagazinesBinding.inflate(inflater, container, false)
            // Set up Recycler
            if(LayoutSpecs.isTablet()) {
                val manager: GridLayoutManager = GridLayoutManager(context, 3)
                manager.setSpanSizeLookup(spanSizeLookup)
                // The decoration's column count must match the manager's span count. Tablets use 3
                // columns with 10 dp spacing, and phones use 2 columns with 20 dp spacing.
                binding?.recycler?.addItemDecoration(ContentConcatDecoration(3, LayoutSpecs.dpToPx(10)))
                binding?.recycler?.layoutManager = manager
            } else {
                val manager: GridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                manager.setSpanSizeLookup(spanSizeLookup)
                binding?.recycler?.addItemDecoration(ContentConcatDecoration(2, LayoutSpecs.dpToPx(20)))
                binding?.recycler?.layoutManager = manager
            }
            binding?.recycler?.adapter = concatAdapter
            // Set up UI
            layout()
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Status Bar
        Emag.foregroundActivity?.toggleLightStatusbar(false)
        // Refresh
        view?.triggerRepoSynced()
    }

    /** We update the carousel and content adapters with the sorted category papers. */
    internal fun updateAdapters() {
        if (style == CollectionPresentationStyle.Carousel) {
            contentAdapter.setPapers(arrayListOf())
            carouselContainerAdapter.setPapers(
                categoryPapers?.applySort(sortType)
            )
        }
        else {
            contentAdapter.setPapers(
                categoryPapers?.applySort(sortType)
            )
            carouselContainerAdapter.setPapers(arrayListOf())
            // Logs each shown paper's latest issue date followed by its name, so the result of the
            // sort can be checked in the log.
            contentAdapter.papers?.forEach {
                Logger.log(
                    2,
                    "dateSort",
                    "${it.latestIssueDate}${it.name}"
                )
            }
        }
    }

    /* Selected Category  */
    var selectedCategory: Category? = null
        set(value) {
            field = value
            // A null category or a category without a code is stored but triggers no fetch, so the
            // previous papers stay on screen. Each pick posts its own delayed fetch, and none of
            // them is cancelled. The repository callback replaces categoryPapers and refreshes the
            // adapters with the current style and sort type.
            value?.categoryCode?.let { code ->

                // Get papers of the respective Category
                Handler(Looper.getMainLooper()).postDelayed({
                    repo.getCategoryPapers(code) {
                        categoryPapers = it
                        updateAdapters()
                    }
                }, 250)
            }
        }

    override fun onClick(v: View?) {
        if (v == null) { return }

        when (v.id) {
            R.id.grid_button -> {
                // Returning early on a click of the style already shown avoids rebuilding both
                // lists and saving the same preference again.
                if (style == CollectionPresentationStyle.Grid) { return }
                style = CollectionPresentationStyle.Grid
            }
            R.id.carousel_button -> {
                if (style == CollectionPresentationStyle.Carousel) { return }
                style = CollectionPresentationStyle.Carousel
            }
        }
    }

    /*=========================== Helpers - Layout ===========================*/
    fun layout() {
        binding?.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Handle Parallax
                val scrollYPos = recyclerView.computeVerticalScrollOffset()
                // Assumes the GridLayoutManager that onCreateView always installs.
                val itemPosition =
                    (recyclerView.layoutManager as GridLayoutManager)
                        .findFirstVisibleItemPosition()

                // The image stays visible only while the adapter's first item is the topmost
                // visible row.
                if (0 == itemPosition) {
                    binding?.imageView3?.visibility = View.VISIBLE
                } else {
                    // if it is not the first item then..
                    binding?.imageView3?.visibility = View.GONE
                }

                binding?.backgroundContainer?.let {
                    // Negating the offset moves the background up one-to-one with the content.
                    // After a 120 px scroll the top margin becomes -120.
                    val yPos = scrollYPos * -1
                    val layoutParams =
                        it.layoutParams as RelativeLayout.LayoutParams

                    layoutParams.topMargin = yPos
                    binding?.backgroundContainer?.layoutParams = layoutParams
                }
            }
        })
    }
}
