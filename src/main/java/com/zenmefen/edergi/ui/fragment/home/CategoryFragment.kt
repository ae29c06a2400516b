/*
 * Shows the magazines of one category as either a grid or a carousel, both backed by one
 * PaperAdapter. onCreateView reads the category id and name from the arguments; on the first
 * creation only, it also restores the stored sort type and starts a background fetch. It then sets
 * up both list views and applies a presentation style: the install-time choice first, then the
 * configuration, then Carousel. applyPresentationStyle decides which view holds the adapter, tints
 * the two style buttons, refreshes the adapter and saves the choice. onResume refetches while the
 * adapter holds fewer than two papers.
 */
package com.zenmefen.edergi.ui.fragment.home

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.CategoryMagazinesCallback
import category.MagazinesResultHandler
import app.content.ui.ResourceViewModel
import ui.collection.PaperAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.InstallContext
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.ui.binding.ScrollContentBinding
import app.grid.decoration.GridSpacingDecoration
import app.helpers.ActivityUtils
import app.home.listeners.CarouselStyleClickListener
import app.home.listeners.CategoryFragmentBase
import app.home.listeners.CategoryScrollListener
import androidx.lifecycle.ViewModelProvider
import app.content.fetchMagazinesFromCategory
import app.home.listeners.GridStyleClickListener
import app.home.listeners.HomeDialogClickListener
import app.home.listeners.HomeSubscribeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.NavigationClickListener
import app.startup2.StartupHelper

class CategoryFragment : CategoryFragmentBase() {

    /**
     * Kept on the fragment instance, so recreating only the view, for example from the back stack,
     * neither reloads the preference nor fetches again.
     */
    var firstLoad: Boolean = true
    /**
     * Assigned in the first onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    /**
     * Scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: ResourceViewModel by lazy { ViewModelProvider(this)[ResourceViewModel::class.java] }

    /**
     * A single adapter serves both the grid and the carousel; applyPresentationStyle detaches it
     * from one view before attaching it to the other.
     */
    val adapter = PaperAdapter()

    var presentationStyle: CollectionPresentationStyle = CollectionPresentationStyle.Grid

    /**
     * A null categoryId is sent as an empty id, and sortType is not passed to the fetch; the
     * result goes to the completion handler.
     */
    fun loadMagazines() {
        val id = categoryId ?: ""
        val completion = MagazinesResultHandler(CategoryMagazinesCallback(this, 1), 0)
        val paperRepository = viewModel.paperRepository
        GlobalScope.launch(Dispatchers.IO) {
            paperRepository.fetchMagazinesFromCategory(id, completion)
        }
    }

    /**
     * Replaced on first load by the ordinal stored in preferences.
     */
    var sortType = GenericMagazineSortType.MostRecent

    var binding: ScrollContentBinding? = null

    var categoryId: String? = null

    var categoryName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scroll_content,
            container, false
        )

        arguments?.run {
            // Missing arguments leave both fields null, and the title then shows nothing.
            categoryId = getString(StartupHelper.categoryIdKey())
            categoryName = getString(StartupHelper.categoryNameKey())
        }

        if (firstLoad) {
            // The same key string names both the preferences file and the int entry inside it.
            Emag.appContext.getSharedPreferences(StartupHelper.sortTypePreferenceKey(), Context.MODE_PRIVATE)
                .apply {
                    preferences = this
                    val ordinal = getInt(
                        StartupHelper.sortTypePreferenceKey(),
                        GenericMagazineSortType.MostRecent.ordinal
                    )
                    // A stored ordinal outside the enum's range throws
                    // ArrayIndexOutOfBoundsException.
                    sortType = GenericMagazineSortType.values()[ordinal]
                    loadMagazines()
                }

            firstLoad = false
        }

        binding?.run {
            titleView?.text = categoryName
            adapter.paperType = PaperType.Magazine
            // paperType is set first so the image size is computed for magazines.
            adapter.updateImageSize()
            nextButton?.setOnClickListener(GridStyleClickListener(this@CategoryFragment))
            closeButton?.setOnClickListener(CarouselStyleClickListener(this@CategoryFragment))

            binding?.discreteScrollView?.run {
                // The centred item is drawn at full scale, and items shrink towards 0.6 of their
                // size as they move off centre.
                setItemTransformer(
                    ScaleTransformer.Builder()
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.CENTER)
                        .setMinScale(0.6f)
                        .setMaxScale(1f)
                        .build()
                )
                setSlideOnFling(true)
            }

            binding?.recyclerView?.run {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                // Tablets use 3 columns with 10 dp spacing, phones 2 columns with 20 dp.
                val spanCount =
                    if (LayoutSpecs.isTablet()) 3 else 2
                val margin =
                    LayoutSpecs.dpToPx(if (LayoutSpecs.isTablet()) 10 else 20)

                layoutManager = GridLayoutManager(
                    Emag.appContext,
                    spanCount
                )

                addItemDecoration(
                    GridSpacingDecoration(
                        spanCount,
                        margin
                    )
                )

                // The qualified name is needed because inside run, adapter would mean the
                // RecyclerView's own property.
                adapter = this@CategoryFragment.adapter
            }


            // getConfigurationsSync runs synchronously on the main thread, and only when no
            // install-time preference exists.
            val style = InstallContext.getPreferredMagazinesDesign() ?: (
                    viewModel.resourceRepository.getConfigurationsSync()?.magazinePageDesign
                        ?: CollectionPresentationStyle.Carousel
                    )
            // Applied after both views are set up; for Carousel it removes the adapter that was
            // just assigned to the grid.
            applyPresentationStyle(style)

            binding?.subtitleView?.setOnClickListener(HomeDialogClickListener(0))
            binding?.menuButton?.setOnClickListener(HomeSubscribeClickListener())

            backButton?.setOnClickListener(NavigationClickListener(1, this, this@CategoryFragment))
            val listener = CategoryScrollListener(
                this@CategoryFragment
            )
            // The window's observer holds the listener only while the page is attached; by
            // onDestroyView the page is detached and its observer is no longer the window's.
            nestedScrollView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnScrollChangedListener(listener)
                override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnScrollChangedListener(listener)
            })
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        Emag.foregroundActivity?.let {
            ActivityUtils.setLightStatusBar(it)
        }

        val papers = adapter.papers
        // A null list triggers nothing, while a list of 0 or 1 papers fetches again; for example,
        // one paper loaded reloads on every resume.
        if (papers != null && papers.size < 2) {
            loadMagazines()
        }
    }

    fun applyPresentationStyle(style: CollectionPresentationStyle) {

        presentationStyle = style

        binding?.run {
            val carouselStyle = CollectionPresentationStyle.Carousel
            // The button of the active style is tinted red, the other one gray
            if (style == carouselStyle) {
                nestedScrollView.isNestedScrollingEnabled = false
                recyclerView.visibility = View.GONE
                discreteScrollView.visibility = View.VISIBLE
                // The hidden view drops the adapter before the visible one takes it, so one
                // adapter is never bound to two lists at once.
                recyclerView.adapter = null
                discreteScrollView.adapter = adapter
                closeButton.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.appContext,
                            R.color.rtl_red
                        )
                    )
                nextButton.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.appContext,
                            R.color.carouselGray
                        )
                    )
            } else {
                // Nested scrolling of the outer view is on only for the grid.
                nestedScrollView.isNestedScrollingEnabled = true
                discreteScrollView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                discreteScrollView.adapter = null
                recyclerView.adapter = adapter
                nextButton.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.appContext,
                            R.color.rtl_red
                        )
                    )
                closeButton.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.appContext,
                            R.color.carouselGray
                        )
                    )
            }
        }
        adapter.run {
            // Inside run this is the adapter's own presentationStyle; notifyDataSetChanged then
            // rebinds every item with the new image size.
            presentationStyle = style
            updateImageSize()
            notifyDataSetChanged()
        }
        // Saved so that the next onCreateView picks this style first.
        InstallContext.setPreferredMagazinesDesign(presentationStyle)
    }

}
