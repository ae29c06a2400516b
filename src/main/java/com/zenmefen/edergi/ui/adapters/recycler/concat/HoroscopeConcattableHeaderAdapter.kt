/*
 * Supplies a single header row for horoscope lists from the header_horoscopes layout, and forwards
 * style, sort and horoscope-pick callbacks to its holder through the holder's setter methods.
 * Callbacks are stored in fields so onCreateViewHolder can hand them to a holder created later,
 * while each setter also updates the current holder when one exists. Binding here is not empty:
 * every bind reads the selected identifier from the shared BundleManager instance and passes it to
 * the holder.
 */
package com.zenmefen.edergi.ui.adapters.recycler.concat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.ui.viewholders.horoscope.HoroscopeHeaderHolder
import com.zenmefen.edergi.utility.BundleManager

/**
 * It is to show top part of the collection view. It is top title and buttons.
 */
class HoroscopeConcattableHeaderAdapter constructor() :
    RecyclerView.Adapter<HoroscopeHeaderHolder>() {

    private var styleCallback: ((style: CollectionPresentationStyle) -> Unit)? = null

    fun getStyleCallback(): ((style: CollectionPresentationStyle) -> Unit)? {
        return styleCallback
    }

    fun setStyleCallback(value: ((style: CollectionPresentationStyle) -> Unit)?) {
        styleCallback = value
        holder?.setStyleCallback(value)
    }

    private var sortCallback: ((sort: GenericHoroscopeSortType) -> Unit)? = null

    fun getSortCallback(): ((sort: GenericHoroscopeSortType) -> Unit)? {
        return sortCallback
    }

    fun setSortCallback(value: ((sort: GenericHoroscopeSortType) -> Unit)?) {
        sortCallback = value
        holder?.setSortCallback(value)
    }

    /**
     * Despite the name, this callback receives a non-null Horoscope, not a category.
     */
    private var categoryPickCallback: ((category: Horoscope) -> Unit)? = null

    fun getCategoryPickCallback(): ((category: Horoscope) -> Unit)? {
        return categoryPickCallback
    }

    fun setCategoryPickCallback(value: ((category: Horoscope) -> Unit)?) {
        categoryPickCallback = value
        holder?.setCategoryCallback(value)
    }

    /**
     * Null until the first onCreateViewHolder call; afterwards it holds the latest created holder,
     * which the setters update.
     */
    var holder: HoroscopeHeaderHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoroscopeHeaderHolder {
        val mainView = LayoutInflater.from(parent.context)
            .inflate(R.layout.header_horoscopes, parent, false)
        holder = HoroscopeHeaderHolder(mainView)
        holder!!.setStyleCallback(styleCallback)
        holder!!.setCategoryCallback(categoryPickCallback)
        holder!!.setSortCallback(sortCallback)
        return holder!!
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: HoroscopeHeaderHolder, position: Int) {
        // The value is read on every bind, so a rebind shows the current entry. Bundle.getString
        // returns null when the key is absent, and that null is passed on unchanged.
        holder.setSelectedId(BundleManager.getInstance().bundle.getString("astrologyId"))
    }

    /**
     * Returns the same constant for any position; the count is fixed at 1.
     */
    override fun getItemViewType(position: Int): Int {
        return 101
    }

}
