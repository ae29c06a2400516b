/*
 * Shows PushObjectFilter choices as a single-selection list. Each bound holder gets a callback
 * that writes its position into selectedPosition. That setter moves the on flag to the chosen
 * filter, redraws the rows and reports the filter through filterPickCallback. filters must be set
 * before a selection has any effect.
 */
package com.zenmefen.edergi.ui.adapters.recycler.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter
import com.zenmefen.edergi.ui.viewholders.notification.PushObjectFilterHolder

class PushObjectFilterAdapter : RecyclerView.Adapter<PushObjectFilterHolder>() {

    /**
     * With a null or empty filter list the setter does nothing, not even store the value. There is
     * no equality check, so picking the current row again still resets the flags and fires
     * filterPickCallback. Example: with three filters, setting 2 turns all of them off, turns
     * index 2 on and reports that filter.
     */
    var selectedPosition = 0
        set(value) {
            /**
             * Filtre listemizin null veya içeriğinin boş olma durumlarını kontrol edecek güvenlik önlemi ekledik.
             */
            val filterList = this.filters
            if (!filterList.isNullOrEmpty()) {
                /**
                 * Önceki seçili olan filtre elemanının seçimini kaldıracak döngü ekledik.
                 */
                for (i in filterList) {
                    i.on = false
                }

                // The value is stored and reported only when it is below the list size.
                if (value < filterList.size) {
                    // The old position is refreshed before field changes, so the row that lost its
                    // flag is redrawn.
                    notifyItemChanged(field)
                    field = value
                    filterList[value].on = true
                    notifyDataSetChanged()
                    filterPickCallback?.invoke(filterList[value])
                }
            }
        }

    /**
     * Receives the picked filter after the on flags have been updated.
     */
    var filterPickCallback: ((PushObjectFilter) -> Unit)? = null

    /**
     * Replacing the list does not reset selectedPosition or the on flags carried by the new items.
     */
    var filters: List<PushObjectFilter>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushObjectFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_paper_type_filter, parent, false)
        return PushObjectFilterHolder(view)
    }

    override fun onBindViewHolder(holder: PushObjectFilterHolder, position: Int) {
        holder.filter = filters?.get(position)
        // The position is captured at this bind; notifyDataSetChanged in the setters rebinds the
        // rows, so the captured values follow the current list.
        holder.filterPickCallback = {
            selectedPosition = position
        }
    }

    override fun getItemCount(): Int {
        return filters?.size ?: 0
    }

}
