/*
 * Builds the header row of the horoscope screen: a title, grid/list toggle, search and settings
 * navigation, a sort popup and a horizontal category picker. User choices leave through three
 * callbacks that the owner assigns after construction; the categoryCallback setter also hands that
 * callback to the picker adapter. During init the holder asks the content repository for the
 * horoscopes, fills the picker with them, and 250 ms later reports the horoscope whose id matches
 * the one stored in the shared BundleManager bundle. It then scrolls the picker to the position
 * stored in that same bundle. A touch listener scrolls each newly touched category into view.
 */
package com.zenmefen.edergi.ui.viewholders.horoscope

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
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.databinding.HeaderHoroscopesBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.horoscope.HoroscopeCategoryPickerItemAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.fragment.sort.GenericHoroscopeSortTypePickerFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints

class HoroscopeHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HeaderHoroscopesBinding.bind(itemView)
    /**
     * Read once at construction from the shared bundle under "astrologyId"; it stays null when the
     * key is absent.
     */
    private var horoscopeId: String? = BundleManager.getInstance().bundle.getString("astrologyId")

    var styleCallback: ((CollectionPresentationStyle) -> Unit)? = null
    var sortCallback: ((GenericHoroscopeSortType) -> Unit)? = null
    var categoryCallback: ((Horoscope?) -> Unit)? = null
        set(value) {
            field = value
            // Runs only when the owner assigns the callback, after the adapter below already
            // exists, so the forward order is safe.
            categoryPickerAdapter.setCallback(categoryCallback)
        }
    var selectedId: String? = null
        set(value) {
            field = value
            // For this one hard-coded id the sort button is hidden; every other id, including
            // null, shows it again.
            if (selectedId == "6558ff7a376e8ce353881eda") {
                binding.orderButton.visibility = View.GONE
            } else {
                binding.orderButton.visibility = View.VISIBLE
            }
        }

    /**
     * Must be declared after horoscopeId and before init, since both depend on property
     * initialisation order; a missing id becomes an empty string.
     */
    private val categoryPickerAdapter = HoroscopeCategoryPickerItemAdapter(
        horoscopeId ?: ""
    )
    /**
     * Starts at -1 so the first touch on any item always triggers a scroll.
     */
    private var lastScrolledPosition = -1

    init {
        // The header starts with grid highlighted, matching the style it assumes until a button is
        // tapped.
        setStyleButtonColor(true)
        binding.listButton.visibility = View.VISIBLE
        binding.pageTitle.text = "Astroloji"
        prepareCategoryPicker()
        scrollCategoryPicker()

        binding.gridButton.setOnClickListener {
            styleCallback?.invoke(CollectionPresentationStyle.Grid)
            setStyleButtonColor(true)
        }
        binding.listButton.setOnClickListener {
            styleCallback?.invoke(CollectionPresentationStyle.List)
            setStyleButtonColor(false)
        }
        binding.searchButton.setOnClickListener {
            HomeActivity.navigate(R.id.push_search)
        }
        binding.settingButton.setOnClickListener {
            HomeActivity.navigate(R.id.push_settings)
        }
        binding.orderButton.setOnClickListener {
            // The button's on-screen coordinates become the popup's position, so it opens at the
            // button.
            val location = IntArray(2)
            binding.orderButton.getLocationOnScreen(location)
            val popup = GenericHoroscopeSortTypePickerFragment().also {
                // With no sort chosen yet, the shared selection defaults to Weekly's value before
                // the popup opens.
                if (GenericHoroscopeSortType.selectedPosition == null) {
                    GenericHoroscopeSortType.selectedPosition = GenericHoroscopeSortType.Weekly.value
                }
                it.positionX = location[0]
                it.positionY = location[1]
                it.setCallback { type ->
                    it.dismiss()
                    sortCallback?.invoke(type)
                }
            }
            // Without a foreground activity the tap does nothing.
            Emag.foregroundActivity?.let {
                popup.show(
                    it.supportFragmentManager,
                    "popUp"
                )
            }
        }

        EntryPoints
            .get(
                Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java
            )
            .contentRepo
            .getHoroscopes { horoscopes ->
                categoryPickerAdapter.setHoroscopes(horoscopes)
                // After the delay the callback gets null when the list is null or no id matches. A
                // missing "astrologyPosition" key reads as 0, scrolling to the first item.
                Handler(Looper.getMainLooper()).postDelayed({
                    categoryCallback?.invoke(horoscopes?.firstOrNull { it.id == horoscopeId })
                    binding.categoryRecyclerView.scrollToPosition(BundleManager.getInstance().bundle.getInt("astrologyPosition"))
                }, 250)
            }
    }

    /**
     * The active style's button is tinted white and the other alpha_white.
     */
    private fun setStyleButtonColor(isGrid: Boolean) {
        if (isGrid) {
            binding.gridButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(Emag.context, R.color.white))
            binding.listButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(Emag.context, R.color.alpha_white))
        } else {
            binding.gridButton.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        Emag.context,
                        R.color.alpha_white
                    )
                )
            binding.listButton.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(Emag.context, R.color.white))
        }
    }

    private fun scrollCategoryPicker() {
        binding.categoryRecyclerView.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            // Returning false never consumes the touch, so item clicks still reach the adapter.
            // Because this runs for every motion event, the lastScrolledPosition check keeps one
            // gesture from restarting the smooth scroll. A position at or beyond itemCount scrolls
            // to 0 instead.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val childView = rv.findContainingItemView(e)
                if (childView != null) {
                    val position = rv.getChildAdapterPosition(childView)
                    if (lastScrolledPosition != position) {
                        rv.smoothScrollToPosition(
                            if (position < (binding.categoryRecyclerView.adapter?.itemCount
                                    ?: 0)
                            ) position else 0
                        )
                        lastScrolledPosition = position
                    }
                }
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }

    /**
     * Returns the item view under the touch point, or null when the point falls between or outside
     * items.
     */
    fun RecyclerView.findContainingItemView(event: MotionEvent): View? {
        return this.findChildViewUnder(event.x, event.y)?.let {
            findContainingViewHolder(it)
        }?.itemView
    }

    private fun prepareCategoryPicker() {
        // Horizontal and not reversed, so the picker scrolls sideways in reading order.
        binding.categoryRecyclerView.layoutManager =
            LinearLayoutManager(Emag.context, RecyclerView.HORIZONTAL, false)
        // The decoration spacing is given in dp and converted to pixels so it matches across
        // screen densities.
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
