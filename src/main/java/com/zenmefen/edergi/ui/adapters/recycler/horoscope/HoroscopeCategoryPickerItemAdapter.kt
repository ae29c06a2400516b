/*
 * Single-choice picker of horoscope categories, where horoscopeId holds the id of the chosen row.
 * Binding marks a row selected when its id equals horoscopeId. A tap reports the tapped horoscope
 * to the callback and stores its id, and its position when a callback is set, in the shared
 * BundleManager bundle. It then updates horoscopeId and triggers a rebind of all rows, which moves
 * the highlight.
 */
package com.zenmefen.edergi.ui.adapters.recycler.horoscope

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.ui.viewholders.horoscope.HoroscopeCategoryPickerItemHolder
import com.zenmefen.edergi.utility.BundleManager

class HoroscopeCategoryPickerItemAdapter(private var horoscopeId: String) :
    RecyclerView.Adapter<HoroscopeCategoryPickerItemHolder>() {

    var horoscopes: List<Horoscope>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Its setter rebinds every row, and that recomputes each row's selected flag from horoscopeId.
     */
    private var selectedHoroscope: Horoscope? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    var callback: ((Horoscope?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoroscopeCategoryPickerItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.holder_category_picker_item, parent, false)

        val viewHolder = HoroscopeCategoryPickerItemHolder(view)

        viewHolder.itemView.setOnClickListener {
            if (callback != null) {
                BundleManager.getInstance().bundle.putInt("astrologyPosition", viewHolder.bindingAdapterPosition)
                callback?.invoke(horoscopes?.get(viewHolder.bindingAdapterPosition))
            }

            // The rebinds happen in a later layout pass, after horoscopeId has been changed below,
            // so the rows show the new choice.
            selectedHoroscope = horoscopes?.firstOrNull { it.id == horoscopeId }
            BundleManager.getInstance().bundle.putString("astrologyId", horoscopes?.get(viewHolder.bindingAdapterPosition)?.id)

            // A tapped horoscope without an id falls back to "".
            horoscopeId = horoscopes?.get(viewHolder.bindingAdapterPosition)?.id ?: ""
            // Marks the tapped row at once, without waiting for the rebind.
            viewHolder.selected = viewHolder.horoscope?.id == horoscopeId
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: HoroscopeCategoryPickerItemHolder, position: Int) {
        holder.horoscope = horoscopes?.get(position)
        holder.selected = holder.horoscope?.id == horoscopeId
    }

    override fun getItemCount(): Int {
        return horoscopes?.size ?: 0
    }
}
