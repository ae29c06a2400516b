/*
 * Builds the header row of an article or interview list. On construction it loads interest-based
 * categories from the content repository into a horizontal category picker. After a short delay it
 * restores the saved category and scroll position from the shared BundleManager bundle and reports
 * that category through categoryCallback. The grid and list buttons save their tints per content
 * type in the same bundle, and the constructor reads them back. The sort button opens a picker
 * popup whose choice goes to sortCallback, and a touch listener smooth-scrolls the picker to
 * whichever item is touched.
 */
package com.zenmefen.edergi.ui.viewholders.papers

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.databinding.HeaderMagazinesBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.home.CategoryPickerItemAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.fragment.sort.GenericContentSortTypePickerFragment
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints

/**
 * Only ContentType.Article and ContentType.Interview get titles, tints and categories; any other
 * type leaves those views as laid out, though the buttons are still wired.
 */
class ContentsHeaderHolder(itemView: View, private var contentType: ContentType) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: HeaderMagazinesBinding = HeaderMagazinesBinding.bind(itemView)
    /**
     * Created with the same contentType as the holder, so its filtering and callbacks stay tied to
     * this header's type.
     */
    val categoryPickerAdapter: CategoryPickerItemAdapter = CategoryPickerItemAdapter(contentType)

    /**
     * The setter forwards the lambda to the adapter, so picker taps and the delayed restore below
     * report through the same callback.
     */
    var categoryCallback: ((Category?) -> Unit)? = null
        set(value) {
            field = value
            categoryPickerAdapter.callback = value
        }
    var styleCallback: ((CollectionPresentationStyle) -> Unit)? = null
    var sortCallback: ((GenericContentSortType) -> Unit)? = null
    /**
     * Starts at -1 so the first touched item always triggers a scroll in scrollCategoryPicker.
     */
    private var lastScrolledPosition: Int = -1

    init {
        binding.apply {
            // The repositories come from Hilt EntryPoints with the application context rather than
            // through the constructor.
            val entryPoint = EntryPoints.get(
                Emag.getContext(),
                RepositoryModule.RepositoryModuleInterface::class.java
            )
            val repo = entryPoint.accountRepo
            val root = entryPoint.contentRepo

            // The lambda gets the category list, which may be null; every use below handles null,
            // and in that case the adapter is simply given null.
            root.getCategoriesByInterests(repo.getInterestCodes()) { categories ->
                when (contentType) {
                    ContentType.Article -> {
                        listButton.visibility = View.VISIBLE
                        carouselButton.visibility = View.GONE
                        pageTitle.text = "Makaleler"

                        // The bundle holds color resource ids, not color ints, so the values are
                        // resolved through ContextCompat.getColor before tinting; with nothing
                        // saved, grid is white and list is alpha_white.
                        val gridButtonColor =
                            BundleManager.instance.bundle.getInt("articleGridButtonColor", R.color.white)
                        val listButtonColor =
                            BundleManager.instance.bundle.getInt("articleListButtonColor", R.color.alpha_white)

                        gridButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), gridButtonColor))
                        listButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), listButtonColor))

                        // Works on a mutable copy: Category.dummy is put at index 0, then every
                        // category named "Karikatür" is removed, so [A, Karikatür, B] becomes
                        // [dummy, A, B].
                        val mutableCategories = categories?.toMutableList().also {
                            it?.add(0, Category.Companion.dummy)
                        }.also {
                            it?.removeAll { v -> v.name == "Karikatür" }
                        }
                        categoryPickerAdapter.categories = mutableCategories?.toList()

                        // If no id is saved, a fallback id is used, and the lookup below then gets
                        // null for any category whose id differs from it.
                        val previousSelectionId = BundleManager.instance.bundle.getString("articleCategoryId") ?: "-100"

                        // Restore the saved selection once the picker has laid out its items
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Reads the adapter's current list, not the local copy, so it sees
                            // whatever was assigned by the time the post runs.
                            val my = categoryPickerAdapter.categories?.find { category ->
                                category.id == previousSelectionId
                            }

                            categoryPickerAdapter.apply {
                                val savedPosition = BundleManager.instance.bundle
                                    .getInt("articlePosition")
                                binding.categoryRecyclerView.scrollToPosition(savedPosition)
                                // Unlike the interview branch, the selection and callback are only
                                // touched when the found category differs from the current
                                // selection.
                                if (my != selectedCategory) {
                                    selectedCategory = my
                                    categoryCallback?.invoke(my)
                                }
                            }
                        }, 250)
                    }
                    ContentType.Interview -> {
                        listButton.visibility = View.VISIBLE
                        carouselButton.visibility = View.GONE
                        pageTitle.text = "Röportajlar"

                        val gridButtonColor =
                            BundleManager.instance.bundle.getInt("interviewGridButtonColor", R.color.white)
                        val listButtonColor =
                            BundleManager.instance.bundle.getInt("interviewListButtonColor", R.color.alpha_white)

                        gridButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), gridButtonColor))
                        listButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), listButtonColor))

                        // All four arguments are null; only the categoryId of each returned
                        // interview is used, and a null result gives an empty id list.
                        root.getInterviews(null, null ,null, null ) { interviews ->
                            val catIds = interviews?.map { i -> i.categoryId } ?: emptyList()
                            // Keep only the dummy entry and categories that have interviews
                            val mutableCategories = categories?.toMutableList().also {
                                it?.add(0, Category.Companion.dummy)
                            }.also {
                                // With interviews only in category B, [A, B, C] becomes [dummy,
                                // B]; with no interviews, only the dummy entry is left.
                                it?.removeAll { v -> v.id != Category.dummy.id && !catIds.contains(v.id) }
                            }
                            categoryPickerAdapter.categories = mutableCategories?.toList()

                            val previousSelectionId = BundleManager.instance.bundle.getString("interviewCategoryId") ?: "-100"
                            // This branch always sets the selection and invokes the callback, even
                            // when the restored category is already selected or null.
                            Handler(Looper.getMainLooper()).postDelayed({
                                val my = categoryPickerAdapter.categories?.find { category ->
                                    category.id == previousSelectionId
                                }

                                categoryPickerAdapter.apply {
                                    selectedCategory = my
                                    val savedPosition = BundleManager.instance.bundle
                                        .getInt("interviewPosition")
                                    binding.categoryRecyclerView.scrollToPosition(savedPosition)
                                    categoryCallback?.invoke(my)
                                }
                            }, 250)
                        }

                    }
                    else -> {}
                }
            }

            // Sets the layout manager, decoration and adapter; the category callbacks above assign
            // the adapter's data, not the adapter itself.
            prepareCategoryPicker()

            scrollCategoryPicker()

            // Saving the tints lets a later holder of the same content type restore the
            // highlighted button in the constructor.
            gridButton.setOnClickListener {
                contentType.apply {
                    if (this == ContentType.Article) {
                        BundleManager.instance.bundle.putInt("articleGridButtonColor", R.color.white)
                        BundleManager.instance.bundle.putInt("articleListButtonColor", R.color.alpha_white)
                    } else {
                        BundleManager.instance.bundle.putInt("interviewGridButtonColor", R.color.white)
                        BundleManager.instance.bundle.putInt("interviewListButtonColor", R.color.alpha_white)
                    }
                }
                // Reports the style first, then tints this holder's buttons directly instead of
                // reading back from the bundle.
                styleCallback?.invoke(CollectionPresentationStyle.Grid)
                binding.gridButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), R.color.white))
                binding.listButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), R.color.alpha_white))
            }
            listButton.setOnClickListener {
                contentType.apply {
                    if (this == ContentType.Article) {
                        BundleManager.instance.bundle.putInt("articleGridButtonColor", R.color.alpha_white)
                        BundleManager.instance.bundle.putInt("articleListButtonColor", R.color.white)
                    } else {
                        BundleManager.instance.bundle.putInt("interviewGridButtonColor", R.color.alpha_white)
                        BundleManager.instance.bundle.putInt("interviewListButtonColor", R.color.white)
                    }
                }
                styleCallback?.invoke(CollectionPresentationStyle.List)
                binding.listButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), R.color.white))
                binding.gridButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(Emag.getContext(), R.color.alpha_white))
            }

            searchButton.setOnClickListener {
                HomeActivity.navigate(R.id.push_search)
            }
            settingButton.setOnClickListener {
                HomeActivity.navigate(R.id.push_settings)
            }
            orderButton.setOnClickListener {
                // The button's screen coordinates are passed to the dialog as positionX and
                // positionY.
                val paperOrderLocation = IntArray(2)
                orderButton.getLocationOnScreen(paperOrderLocation)
                val dialog = GenericContentSortTypePickerFragment(contentType)
                // Seeds the per-type selected sort with MostRecent when none is set yet, so a
                // first opening has a value.
                if (contentType == ContentType.Interview && GenericContentSortType.interviewSelectedPosition == null) {
                    GenericContentSortType.interviewSelectedPosition = GenericContentSortType.MostRecent.value
                } else if (contentType == ContentType.Article && GenericContentSortType.articleSelectedPosition == null) {
                    GenericContentSortType.articleSelectedPosition = GenericContentSortType.MostRecent.value
                }
                dialog.apply {
                    positionX = paperOrderLocation[0]
                    positionY = paperOrderLocation[1]
                }
                // The dialog is dismissed before the order goes to sortCallback.
                dialog.callback = { order ->
                    dialog.dismiss()
                    sortCallback?.invoke(order)
                }
                // With no foreground activity, the dialog is built but never shown.
                Emag.getForegroundActivity()?.apply {
                    dialog.show(this.supportFragmentManager, "popUp")
                }
            }

            lastScrolledPosition = -1

        }

    }

    /**
     * Each call adds another listener, so it must run once per holder, as the constructor does.
     */
    private fun scrollCategoryPicker() {
        // Scrolls the touched category into view, once per newly touched position
        val itemTouchListener = object : RecyclerView.OnItemTouchListener {
            // Runs for every touch event the list sees, but returns false, so nothing is consumed
            // and taps still reach the items.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (contentType == ContentType.Article || contentType == ContentType.Interview) {
                    rv.findContainingItemView(e)?.let { view ->
                        val childAdapterPosition = rv.getChildAdapterPosition(view)
                        // Repeated events on the same item, such as down, move and up, scroll only
                        // once.
                        if (lastScrolledPosition != childAdapterPosition) {
                            // An out-of-range position falls back to 0: with 5 items, position 5
                            // scrolls to 0, and with no adapter every touch scrolls to 0.
                            val i =
                                if (childAdapterPosition < binding.categoryRecyclerView.adapter?.itemCount ?: 0) childAdapterPosition else 0
                            rv.smoothScrollToPosition(i)
                            // Stores the unclamped position, so a clamped touch compares against
                            // the raw position next time.
                            lastScrolledPosition = childAdapterPosition
                        }
                    }
                }
                return false
            }

            // Left empty because onInterceptTouchEvent never claims a gesture, so RecyclerView
            // never routes events here.
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // no-op
            }
        }

        binding.apply {
            this.categoryRecyclerView.addOnItemTouchListener(itemTouchListener)
        }
    }

    // Returns the item view of the child under the touch point, if any
    fun RecyclerView.findContainingItemView(event: MotionEvent): View? {
        // The touch x and y are relative to the RecyclerView; a child found there is mapped to its
        // ViewHolder's itemView.
        findChildViewUnder(event.x, event.y)?.let { touchedView ->
            return findContainingViewHolder(touchedView)?.itemView
        }
        return null
    }

    /**
     * Horizontal, not reversed; each call adds one more GenericDecoration.
     */
    private fun prepareCategoryPicker() {
        binding.apply {
            this.categoryRecyclerView.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                    itemView.context,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                    false
                )
            this.categoryRecyclerView.addItemDecoration(GenericDecoration(0, 20, 0, 0))
            this.categoryRecyclerView.adapter = categoryPickerAdapter
        }
    }
}
