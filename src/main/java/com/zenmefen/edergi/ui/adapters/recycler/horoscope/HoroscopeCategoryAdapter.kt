/*
 * Shows horoscope categories and opens the detail screen when a row is tapped. The Bundle passed
 * on carries the tapped horoscope and the newest matching interpretation. Only horoscopes drives
 * the row count and refreshes. astrologies is only searched on tap, so assigning it redraws
 * nothing. The click also records the tapped position in the shared BundleManager bundle. The
 * callback is passed on to each holder.
 */
package com.zenmefen.edergi.ui.adapters.recycler.horoscope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation
import com.zenmefen.edergi.data.model.enums.GenericHoroscopeSortType
import com.zenmefen.edergi.extensions.applyHoroscopeInterpretationSort
import com.zenmefen.edergi.extensions.filterByHoroscopeInterpretation
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.viewholders.horoscope.HoroscopeCategoryHolder
import com.zenmefen.edergi.utility.BundleManager

class HoroscopeCategoryAdapter : RecyclerView.Adapter<HoroscopeCategoryHolder>() {

    var horoscopes: List<Horoscope>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Lookup data for taps; no notify is called when it changes.
     */
    var astrologies: List<HoroscopeInterpretation>? = null
    var callback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoroscopeCategoryHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.holder_horoscope_category, parent, false)

        val viewHolder = HoroscopeCategoryHolder(view)

        viewHolder.itemView.setOnClickListener {
            // NO_POSITION is returned for a holder that has been removed or is waiting for an
            // update, so such taps are ignored.
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val bundle = Bundle()
            val id = horoscopes?.get(position)?.id

            // For this one id, the newest interpretation by dateRangeStart is passed without the
            // weekly sort. An empty match aborts the tap. A null astrologies list stores null and
            // navigation still runs.
            if (id == "6558ff7a376e8ce353881eda") {
                bundle.putSerializable(
                    "horoscopeInterpretation",
                    astrologies?.filterByHoroscopeInterpretation(id)
                        ?.sortedByDescending { it.dateRangeStart }?.let { if (it.isEmpty()) return@setOnClickListener else it[0] }
                )
            } else {
                // All other ids: filter, newest first, apply the Weekly sort, then re-sort newest
                // first and take the first item. An empty result at either step aborts without
                // navigating.
                val items =
                    astrologies?.filterByHoroscopeInterpretation(id)
                        ?.sortedByDescending { it.dateRangeStart }
                if (items.isNullOrEmpty()) {
                    return@setOnClickListener
                } else {
                    val sortedItems = items.applyHoroscopeInterpretationSort(GenericHoroscopeSortType.Weekly)
                        .sortedByDescending { it.dateRangeStart }

                    if (sortedItems.isEmpty()) {
                        return@setOnClickListener
                    } else {
                        bundle.putSerializable(
                            "horoscopeInterpretation",
                            sortedItems[0]
                        )
                    }
                }
            }

            // Written only on paths that reach navigation, so an aborted tap leaves the stored
            // position unchanged.
            BundleManager.getInstance().bundle.putInt("astrologyPosition", position)
            bundle.putSerializable(
                "horoscope",
                horoscopes?.firstOrNull { it.id == id })
            HomeActivity.navigate(R.id.push_horoscope_detail, bundle)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return horoscopes?.size ?: 0
    }

    override fun onBindViewHolder(holder: HoroscopeCategoryHolder, position: Int) {
        holder.apply {
            horoscope = horoscopes?.get(position)
            // The adapter callback takes a non-null String, so this wrapper drops null ids coming
            // from the holder. With no adapter callback, the holder gets null.
            this.callback = this@HoroscopeCategoryAdapter.callback?.let { cb -> { id: String? -> id?.let(cb) } }
        }
    }
}
