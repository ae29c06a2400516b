/*
 * Shows the magazines of one category, passed in the intent extra "category", as either a grid or
 * a carousel, sorted by an order the user picks and that is saved between launches. onCreate reads
 * the saved sort order, sets up both list views and applies the preferred style, then setCategory
 * loads the papers through ContentRepository.getCategoryPapers. One PapersAdapter receives every
 * sorted list and is attached to whichever view is visible. Setting selectedSortingFilter reloads
 * the list after 250 ms, and setting style moves the adapter between views. Both setters touch
 * state that onCreate creates, so they must not run before it.
 */
package com.zenmefen.edergi.ui.activity

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.InstallContext
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.ActivityCategoryBinding
import com.zenmefen.edergi.extensions.applySort
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.toggleLightStatusbar
import com.zenmefen.edergi.extensions.triggerRepoSynced
import com.zenmefen.edergi.ui.activity.auth.SettingsActivity
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import app.grid.decoration.GridSpacingDecoration
import com.zenmefen.edergi.ui.fragment.GenericMagazineSortTypePickerFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCategoryBinding


    @Inject
    lateinit var content:ContentRepository

    @Inject
    lateinit var resource: ResourceRepository

    lateinit var sharedPreferences: SharedPreferences

    private var category: Category? = null


    /**
     * One adapter serves both the grid and the carousel; the style setter attaches it to exactly
     * one of them at a time, so the paper list survives a style switch.
     */
    val contentAdapter = PapersAdapter()

    /**
     * The initializer writes the backing field directly without running the setter, so no fetch
     * happens when the activity is constructed. Any later non-null assignment refetches.
     */
    private var selectedSortingFilter: GenericMagazineSortType? = GenericMagazineSortType.MostRecent
        set(value) {
            field = value
            // Assigning null only stores the value and schedules no fetch.
            value?.let {
                if (it == GenericMagazineSortType.MostRecent) {
                    // The posted block reads category when it runs, 250 ms later, not when the
                    // value is set. During onCreate, setCategory has already assigned category by
                    // then, because onCreate finishes on the main thread before posted work runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        category?.categoryCode?.let { category ->
                            content.getCategoryPapers(
                                categoryId = category,
                            ) { magazineList ->
                                contentAdapter.setPapers(
                                    magazineList?.applySort(
                                        it
                                    )
                                )
                            }
                        }
                    }, 250)

                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        category?.categoryCode?.let { category ->
                            content.getCategoryPapers(
                                categoryId = category,
                            ) { magazineList ->
                                contentAdapter.setPapers(
                                    magazineList?.applySort(
                                        it
                                    )
                                )
                            }
                        }
                    }, 250)

                }
            }
        }

    /**
     * As with the sort filter, the initializer skips the setter. The setter dereferences the
     * lateinit binding, so assigning style before onCreate inflates it would throw.
     */
    var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            if (value == CollectionPresentationStyle.Carousel) {
                binding.scrollview.isNestedScrollingEnabled = false
                binding.contentRecyclerView.visibility = View.GONE
                binding.discreteScroll.visibility = View.VISIBLE
                // Detaching the adapter from the hidden view keeps a single view bound to
                // contentAdapter.
                binding.contentRecyclerView.adapter = null
                binding.discreteScroll.adapter = contentAdapter
                binding.carouselButton.imageTintList =
                    ColorStateList.valueOf(Emag.context.resources.getColor(R.color.white))
                binding.gridButton.imageTintList =
                    ColorStateList.valueOf(Emag.context.resources.getColor(R.color.alpha_white))
            } else {
                binding.scrollview.isNestedScrollingEnabled = true
                binding.discreteScroll.visibility = View.GONE
                binding.contentRecyclerView.visibility = View.VISIBLE
                binding.discreteScroll.adapter = null
                binding.contentRecyclerView.adapter = contentAdapter
                binding.gridButton.imageTintList = ColorStateList.valueOf(Emag.context.resources.getColor(R.color.white))
                binding.carouselButton.imageTintList =
                    ColorStateList.valueOf(Emag.context.resources.getColor(R.color.alpha_white))
            }
            contentAdapter.setStyle(field)

            InstallContext.preferredMagazinesDesign = field
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)


        contentAdapter.setPaperType(PaperType.Magazine)
        // The preferences file and the key inside it share the name "selectedSortType"; the stored
        // value is an enum ordinal.
        sharedPreferences = getSharedPreferences("selectedSortType", MODE_PRIVATE)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // When nothing is saved, MostRecent's ordinal is used. Any stored number must be a valid
        // index into values(), otherwise the lookup below throws.
        val personalizedFilter = sharedPreferences.getInt("selectedSortType", GenericMagazineSortType.MostRecent.ordinal)
        // This assignment runs the setter, which schedules the first delayed load for the saved
        // order.
        selectedSortingFilter = GenericMagazineSortType.values()[personalizedFilter]

        binding.categoryName.text = category?.name

        binding.gridButton.setOnClickListener(this)
        binding.carouselButton.setOnClickListener(this)


        prepareRecyclers()
        // The style is chosen in this order: the saved InstallContext choice, then the
        // configuration's magazinePageDesign, then Carousel. It must come after prepareRecyclers,
        // because the setter then overrides the adapter that prepareContentRecycler attached.
        style = InstallContext.preferredMagazinesDesign ?: resource.getConfigurationsSync()?.magazinePageDesign
                ?: CollectionPresentationStyle.Carousel



        // A missing or non-Category extra gives null, so nothing is loaded and the title stays
        // empty.
        intent.getSerializableExtra("category").let {
            this.setCategory(it as? Category)
        }
        binding.searchButton.setOnClickListener {
            navigateToActivity(Emag.context, SearchActivity::class.java)
        }
        binding.settingButton.setOnClickListener {
            navigateToActivity(Emag.context, SettingsActivity::class.java)
        }
        binding.orderButton.setOnClickListener {
            // The button's screen coordinates position the sort picker popup next to it.
            val loc = IntArray(2)
            binding.orderButton.getLocationOnScreen(loc)
            // These values on GenericMagazineSortType are set before the picker is shown. The
            // selected position falls back to MostRecent's value the first time.
            GenericMagazineSortType.isCategoriesMagazine = true
            val dialog = GenericMagazineSortTypePickerFragment()
            if (GenericMagazineSortType.categoriesSelectedPosition == null) {
                GenericMagazineSortType.categoriesSelectedPosition = GenericMagazineSortType.MostRecent.value
            }
            dialog.positionX=loc[0]
            dialog.positionY=loc[1]

            // Picking an order closes the dialog, reloads through the filter setter, and saves the
            // ordinal that onCreate reads on the next launch.
            dialog.callback = {
                dialog.dismiss()
                selectedSortingFilter = it
                sharedPreferences.edit().putInt("selectedSortType", it.ordinal).apply()
            }

            // The dialog is shown through the foreground activity's fragment manager; if there is
            // none, it is not shown.
            Emag.foregroundActivity?.supportFragmentManager?.let { it1 ->
                dialog.show(it1, "popUp")
            }

        }
        // By now setCategory has run, so the title shows the name from the intent extra.
        binding.categoryName.text = category?.name
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from search or settings
        // repeats both calls.
        binding.root.triggerRepoSynced()
        Emag.foregroundActivity?.let {
            it.toggleLightStatusbar(false)
        }

    }

    /**
     * Stores the category and loads its papers at once, sorted by the current filter. A null
     * category or categoryCode loads nothing and leaves the adapter as it was.
     */
    private fun setCategory(value: Category?) {
        category = value

        category?.categoryCode?.let {
            content.getCategoryPapers(
                categoryId = it,
            ) { magazineList ->
                contentAdapter.setPapers(
                    paperList = magazineList?.applySort(
                        selectedSortingFilter
                    )
                )
            }
        }

    }

    private fun prepareRecyclers() {
        prepareDiscreteScroll()
        prepareContentRecycler()
    }

    private fun prepareContentRecycler() {
        // Nested scrolling is turned off because the list sits inside binding.scrollview, which
        // the style setter switches on for grid mode.
        binding.contentRecyclerView.setHasFixedSize(false)
        binding.contentRecyclerView.isNestedScrollingEnabled = false
        // Tablets get 3 columns with 10 dp spacing; other devices get 2 columns with 20 dp
        // spacing. The decoration is added on every call, so this must run only once.
        if (LayoutSpecs.isTablet()) {
            binding.contentRecyclerView.layoutManager = GridLayoutManager(this, 3)
            binding.contentRecyclerView.addItemDecoration(GridSpacingDecoration(3, LayoutSpecs.dpToPx(10)))
        } else {
            binding.contentRecyclerView.layoutManager = GridLayoutManager(this, 2)
            binding.contentRecyclerView.addItemDecoration(GridSpacingDecoration(2, LayoutSpecs.dpToPx(20)))
        }

        binding.contentRecyclerView.adapter = contentAdapter

    }

    private fun prepareDiscreteScroll() {
        // With a minimum scale of 0.6f, carousel items away from the center shrink to as little as
        // 60% of their size.
        binding.discreteScroll.setItemTransformer(
            ScaleTransformer.Builder()
                    .setMinScale(0.6f)
                    .build()
        )

        // A fling slides to the next item.
        binding.discreteScroll.setSlideOnFling(true)

    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.grid_button -> {
                    // The style is reassigned only when it changes, so repeated taps don't rebind
                    // adapters, retint the buttons or rewrite the saved preference.
                    if (style != CollectionPresentationStyle.Grid) {
                        style = CollectionPresentationStyle.Grid
                    }
                }
                R.id.carousel_button -> {
                    if (style != CollectionPresentationStyle.Carousel) {
                        style = CollectionPresentationStyle.Carousel
                    }
                }
            }
        }
    }
}
