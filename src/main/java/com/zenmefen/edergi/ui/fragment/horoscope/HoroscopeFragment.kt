/*
 * Shows horoscope interpretations in a grid made of a list controller followed by a footer
 * adapter. onCreate starts the data fetch once per fragment instance. onCreateView inflates the
 * binding and configures the grid only the first time, keeping them across view recreations. Each
 * onResume builds a fresh controller, wires the same callbacks into it and its header holder, and
 * attaches a new ConcatAdapter. The span lookup reads concatAdapter, so the grid can only lay out
 * after onResume has assigned it.
 */
package com.zenmefen.edergi.ui.fragment.horoscope

import app.horoscope2.viewStateCallback
import app.horoscope2.adapterChangeCallback
import app.horoscope2.collectionBindCallback
import app.horoscope2.collectionAdapter
import app.horoscope2.bindCallback
import com.zenmefen.edergi.ui.adapters.recycler.horoscope.HoroscopeAdapter
import app.ui.binding.RecyclerBindingBase
import app.horoscope2.HoroscopeListController
import app.ui.horoscope.BaseListFragment
import app.ui.horoscope.HoroscopeListSorter
import app.ui.horoscope.HoroscopeScrollListener
import app.ui.horoscope.HoroscopeViewModelSupplier
import app.ui.horoscope.SwitchingFunction
import app.viewmodel2.AccountCallback
import app.viewmodel2.IssueLibraryStatusMatcher
import com.zenmefen.edergi.viewmodel.horoscope.HoroscopeViewModel
import app.viewmodel2.HoroscopeCallback
import app.grid.decoration.MagazineGridDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs

/**
 * Burc yorumlarini izgara halinde listeler.
 */
class HoroscopeFragment : BaseListFragment() {

    /**
     * The supplier is passed directly as the lazy initializer.
     */
    private val viewModel: HoroscopeViewModel by lazy(HoroscopeViewModelSupplier(this))
    var binding: RecyclerBindingBase? = null
    /**
     * Replaced on every resume. Reading it before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listController: HoroscopeListController
    lateinit var concatAdapter: ConcatAdapter
    /**
     * Disabled in onCreate and switched to grid style in onResume.
     */
    val footerAdapter = HoroscopeAdapter()
    var interpretations: List<HoroscopeInterpretation>? = null
    var sortType: GenericHoroscopeSortType? = null
    private val scrollListener = HoroscopeScrollListener(this)

    // Basliklar (11, 101, 301 view tipleri) tum satiri kaplar
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // On a phone with 2 columns, a view type of 11, 101 or 301 gets span 2, which fills the
        // row. Any other type takes 1 cell; on a tablet, the full width is 4.
        override fun getSpanSize(position: Int): Int {
            val viewType = concatAdapter.getItemViewType(position)
            return if (viewType != 11 && viewType != 101 && viewType != 301) 1
            else if (LayoutSpecs.isTablet) 4 else 2
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        footerAdapter.isEnabled = false

        // Runs in onCreate rather than onCreateView, so recreating the view does not refetch.
        viewModel.contentRepo.fetchHoroscopeInterpretations(IssueLibraryStatusMatcher(HoroscopeListSorter(this), 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The retained binding keeps its decoration and layout manager. Adding them again on each
        // recreation would stack decorations.
        if (binding == null) {
            binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.zenmefen.edergi.R.layout.recycler_content_view, container, false)

            // Must match the full-width values returned by spanSizeLookup.
            val columns = if (LayoutSpecs.isTablet) 4 else 2
            val layoutManager = GridLayoutManager(requireContext(), columns)
            layoutManager.spanSizeLookup = spanSizeLookup

            val itemOffset = LayoutSpecs.dpToPx(20)

            binding?.recyclerView?.addItemDecoration(
                MagazineGridDecoration(columns, itemOffset, ContentType.Article)
            )

            binding?.recyclerView?.layoutManager = layoutManager
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // The previous controller is dropped. The new one gets no data here beyond the callbacks
        // wired below.
        val controller = HoroscopeListController()
        listController = controller

        val viewStateCallback = SwitchingFunction(0, this)
        controller.viewStateCallback = viewStateCallback
        // If headerHolder is null, only the controller itself receives the callback.
        controller.headerHolder?.viewStateCallback = viewStateCallback

        val adapterChangeCallback = HoroscopeCallback(this, 1)
        controller.adapterChangeCallback = adapterChangeCallback
        controller.headerHolder?.adapterChangeCallback = adapterChangeCallback

        val collectionBindCallback = AccountCallback(this, 1)
        listController.collectionBindCallback = collectionBindCallback
        listController.headerHolder?.let { holder ->
            holder.collectionBindCallback = collectionBindCallback
            // The header's collection adapter shares the same bind callback as the controller.
            holder.collectionAdapter.bindCallback = collectionBindCallback
        }

        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        concatAdapter = ConcatAdapter(config, listController, footerAdapter)

        binding?.recyclerView?.adapter = concatAdapter
        footerAdapter.style = CollectionPresentationStyle.Grid

        // Rebinds the footer so the grid style just set takes effect.
        footerAdapter.notifyDataSetChanged()

        // The binding outlives the resume, so the one listener is replaced rather than stacked.
        binding?.recyclerView?.removeOnScrollListener(scrollListener)
        binding?.recyclerView?.addOnScrollListener(scrollListener)
    }
}
