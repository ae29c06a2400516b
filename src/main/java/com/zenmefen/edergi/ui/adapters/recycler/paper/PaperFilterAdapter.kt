/*
 * Shows PaperFilter choices, with one at a time marked by isOn. A tap in a holder writes its bound
 * position into selectedPosition. That setter clears every flag, marks the new filter, redraws the
 * list and passes the filter to filterPickCallback.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.ui.viewholders.account.PaperFilterHolder

class PaperFilterAdapter : RecyclerView.Adapter<PaperFilterHolder>() {

    /**
     * Only the flag clearing is skipped when the list is null or empty; the value is stored even
     * when it is out of range. Example: with three filters, setting 5 clears all flags, stores 5,
     * marks nothing and returns before the callback. Selecting the same index again still fires
     * the callback.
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
                    i.isOn = false
                }
            }

            // Redraw the previously selected row before field takes the new value.
            notifyItemChanged(field)
            field = value

            this.filters?.getOrNull(value)?.isOn = true
            notifyDataSetChanged()

            // The elvis return ends the setter without a callback when no filter exists at value.
            this.filterPickCallback?.invoke(this.filters?.getOrNull(value) ?: return)
        }

    var filterPickCallback: ((PaperFilter) -> Unit)? = null

    /**
     * A new list keeps the current selectedPosition, and its flags stay as given until the next
     * selection.
     */
    var filters: List<PaperFilter>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_paper_filter, parent, false)
        return PaperFilterHolder(view)
    }

    override fun onBindViewHolder(holder: PaperFilterHolder, position: Int) {
        holder.filter = filters?.get(position)
        holder.filterPickCallback = { selectedPosition = position }
    }

    override fun getItemCount(): Int {
        return filters?.size ?: 0
    }

}
