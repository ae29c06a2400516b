/*
 * A RecyclerView header row for a content list, with a title, layout-style buttons, search and
 * settings shortcuts, a sort popup and a horizontal category picker. All wiring happens in the
 * init block, and results leave only through the three callback properties, which the owner
 * assigns after construction. For Magazine content, the button tints, the picker scroll position
 * and the chosen category code are read from the shared BundleManager bundle. This lets a rebuilt
 * header show the same state, and the grid and carousel clicks write the tints back for the next
 * build.
 */
package com.zenmefen.edergi.ui.viewholders.papers

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.databinding.HeaderMagazinesBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.home.CategoryPickerItemAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.fragment.sort.GenericMagazineSortTypePickerFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints

class MagazinesHeaderHolder(itemView: View, @JvmField var contentType: ContentType) :
    RecyclerView.ViewHolder(itemView) {
    @JvmField var binding = HeaderMagazinesBinding.bind(itemView)
    val categoryPickerAdapter = CategoryPickerItemAdapter(contentType)
    var lastScrolledPosition = -1
    init {
        if (contentType == ContentType.Magazine) {
            // The bundle stores color resource IDs, not resolved colors, so each one goes through
            // ContextCompat.getColor. With nothing saved, the grid button starts white and the
            // carousel button starts alpha_white, so grid shows as the active style.
            var magazineGridButtonColor = BundleManager.getInstance().bundle.getInt("magazineGridButtonColor",R.color.white)
            var magazineCarouselButtonColor = BundleManager.getInstance().bundle.getInt("magazineCarouselButtonColor",R.color.alpha_white)
            binding.gridButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), magazineGridButtonColor)
            )
            binding.carouselButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), magazineCarouselButtonColor)
            )
        }
        // Both branches hide the list button and show the carousel button. Only Magazine also sets
        // the title text.
        when (contentType){
            ContentType.Magazine -> {
                binding.pageTitle.text = "Dergiler"
                binding.listButton.visibility = View.GONE
                binding.carouselButton.visibility = View.VISIBLE
            }

            else -> {
                binding.listButton.visibility = View.GONE
                binding.carouselButton.visibility = View.VISIBLE
            }
        }

        // The adapter and layout manager are attached before the touch listener, so the item-count
        // check in the listener sees the real adapter.
        prepareCategoryPicker()
        scrollCategoryPicker()
        binding.carouselButton.setOnClickListener {
            if (contentType == ContentType.Magazine) {
                // These are the reverse of the defaults, so a header built after this click starts
                // with carousel highlighted.
                BundleManager.getInstance().bundle.putInt("magazineGridButtonColor", R.color.alpha_white)
                BundleManager.getInstance().bundle.putInt("magazineCarouselButtonColor", R.color.white)
            }
            // The owner is told first, and then this header's own tints are swapped. styleCallback
            // is null until the owner sets it, and a click before then only changes the tints.
            styleCallback?.invoke(CollectionPresentationStyle.Carousel)
            binding.carouselButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), R.color.white)
            )
            binding.gridButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), R.color.alpha_white)
            )
        }

        binding.gridButton.setOnClickListener {
            if (contentType == ContentType.Magazine) {
                // This writes the same values as the defaults, so after this click a new header
                // starts in grid state again.
                BundleManager.getInstance().bundle.putInt("magazineGridButtonColor", R.color.white)
                BundleManager.getInstance().bundle.putInt("magazineCarouselButtonColor", R.color.alpha_white)
            }
            styleCallback?.invoke(CollectionPresentationStyle.Grid)

            binding.gridButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), R.color.white)
            )
            binding.carouselButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), R.color.alpha_white)
            )
            binding.listButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), R.color.alpha_white)
            )
        }

        binding.listButton.setOnClickListener {
            styleCallback?.invoke(CollectionPresentationStyle.List)
            binding.listButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), R.color.white)
            )
            binding.gridButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(Emag.getContext(), R.color.alpha_white)
            )
        }

        binding.searchButton.setOnClickListener {
            HomeActivity.navigateTo(R.id.push_search, null)
        }

        binding.settingButton.setOnClickListener {
            HomeActivity.navigateTo(R.id.push_settings, null)
        }

        binding.orderButton.setOnClickListener {
            // The button's screen coordinates become the popup's position, so the sort picker
            // opens at the button.
            val location = IntArray(2)
            binding.orderButton.getLocationOnScreen(location)

            GenericMagazineSortType.isCategoriesMagazine = false
            val genericMagazineSortTypePickerFragment =
                GenericMagazineSortTypePickerFragment()
            // For Magazine, a missing selection is seeded with MostRecent before the picker opens.
            // A selection made earlier is kept.
            if (contentType == ContentType.Magazine && GenericMagazineSortType.magazinesSelectedPosition == null) {
                GenericMagazineSortType.magazinesSelectedPosition =
                    GenericMagazineSortType.MostRecent.value
            }
            genericMagazineSortTypePickerFragment.positionX = location[0]
            genericMagazineSortTypePickerFragment.positionY = location[1]
            // The popup closes itself before passing the chosen sort type to the owner's
            // sortCallback.
            genericMagazineSortTypePickerFragment.callback = { sortType ->
                genericMagazineSortTypePickerFragment.dismiss()
                sortCallback?.invoke(sortType)
            }
            // When there is no foreground activity or fragment manager, the popup is built but
            // never shown.
            Emag.getForegroundActivity()
                ?.supportFragmentManager?.let {
                    genericMagazineSortTypePickerFragment.show(
                        it,
                        "popUp"
                    )
                }
        }

        if (contentType == ContentType.Magazine) {
            // Categories are requested for the account's interest codes. A null result leaves the
            // picker's categories null. Otherwise Category.dummy is put at index 0 so it leads the
            // list.
            EntryPoints.get(
                Emag.getContext(),
                RepositoryModule.RepositoryModuleInterface::class.java
            ).contentRepo.getCategoriesByInterests(
                EntryPoints.get(
                    Emag.getContext(),
                    RepositoryModule.RepositoryModuleInterface::class.java
                )
                    .accountRepo.interestCodes
            ) { list ->
                val categories = list?.toMutableList()
                categories?.add(0, Category.dummy)
                categoryPickerAdapter.categories = categories?.toList()
            }
            // Restore the saved scroll position and category once the picker has had time to load
            Handler(Looper.getMainLooper()).postDelayed({
                // The restore runs after a fixed 100 ms. If the category list has not arrived by
                // then, categories is null, the lookup gives null, and a saved code cannot be
                // matched.
                val position = BundleManager.getInstance().bundle.getInt("magazinePosition", 0)
                binding.categoryRecyclerView.scrollToPosition(position)
                val code = BundleManager.getInstance().bundle.getString("magazineCategoryCode", "-100")
                val category = categoryPickerAdapter.categories?.firstOrNull{it.categoryCode == code}

                // Selection, callback and scroll happen only when the stored code resolves to a
                // category other than the current one. For example, an unmatched code gives null,
                // and nothing happens if the selection is already null. indexOf gives -1 for a
                // category not in the list, and ?: gives -1 when the list is null.
                if (categoryPickerAdapter.selectedCategory != category) {
                    categoryPickerAdapter.selectedCategory =
                        categoryPickerAdapter.categories?.firstOrNull { it.categoryCode == code }
                    categoryCallback?.invoke(category)
                    binding.categoryRecyclerView.scrollToPosition(
                        categoryPickerAdapter.categories?.indexOf(
                            category
                        ) ?: -1
                    )
                }
            }, 100)
        }
    }

    var sortCallback: ((GenericMagazineSortType) -> Unit)? = null
    /**
     * The initializer sets the backing field directly. Only a later assignment runs this setter,
     * which hands the same lambda to the adapter so picker taps reach the owner.
     */
    var categoryCallback: ((Category?) -> Unit)? = null
        set(value) {
            field = value
            categoryPickerAdapter.callback = value
        }
    var styleCallback: ((CollectionPresentationStyle) -> Unit)? = null


    private fun scrollCategoryPicker() {
        // Intercepting always returns false, so touches still reach the picker items. The only
        // side effect is a smooth scroll toward the touched item, for Magazine only.
        binding.categoryRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
               if(contentType == ContentType.Magazine) {
                   val view = recyclerView.findContainingItemView(event)
                   if (view != null) {
                       val index = recyclerView.getChildAdapterPosition(view)
                       // Move events on the same item repeat the same index, and this check starts
                       // the scroll once per item.
                       if (lastScrolledPosition != index) {
                           // An index at or past the adapter's item count falls back to 0. With 5
                           // items, index 5 scrolls to position 0.
                           recyclerView.smoothScrollToPosition(
                               if (index < (binding.categoryRecyclerView.adapter?.itemCount ?: 0)) index else 0
                           )
                           lastScrolledPosition = index
                       }
                   }
               }
                return false
            }

            override fun onTouchEvent(p0: RecyclerView, p1: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(p0: Boolean) {

            }

        })
    }

    /**
     * This is a member extension, so it can only be called inside this class. It returns the root
     * view of the item under the touch point, or null when the point falls between items.
     */
    fun RecyclerView.findContainingItemView(event: MotionEvent): View? {
        return findChildViewUnder(event.x, event.y)
            ?.let {
                // This return leaves the whole function with the holder's item view, or null when
                // no holder contains the child.
                return findContainingViewHolder(it)?.itemView
            }
    }

    private fun prepareCategoryPicker() {
        // Horizontal, non-reversed layout, so the categories scroll sideways in one row.
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(
            Emag.getContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The decoration gets 10 dp converted to pixels as its second argument and 0 for the other
        // three.
        binding.categoryRecyclerView.addItemDecoration(
            GenericDecoration(
                0,
                LayoutSpecs.dpToPx(10),
                0,
                0
            )
        )
        binding.categoryRecyclerView.adapter = categoryPickerAdapter
    }
}
