/*
 * Lists PaperTypeFilter options, with one selected at a time. The holder callback passes an index
 * into selectedTypePosition. That setter unsets isOn on the previous filter, sets it on the new
 * one, redraws the list and hands the new filter to typeFilterPickCallback. Only the old index is
 * cleared, not the whole list.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.ui.viewholders.account.PaperTypeFilterHolder

class PaperTypeFilterAdapter : RecyclerView.Adapter<PaperTypeFilterHolder>() {

    var selectedTypePosition = 0
        set(value) {
            // Picking the current index does nothing and fires no callback. Because field starts
            // at 0, a first selection of 0 also returns here, so index 0 is not marked on until
            // another index has been chosen first.
            if (value == field) return

            /**
             * Filtre listemizin null veya içeriğinin boş olma durumlarını kontrol edecek güvenlik önlemi ekledik.
             */
            val filterList = this.typeFilters
            if (!filterList.isNullOrEmpty()) {
                /* Filtre listemizin index aralığında kalmasını sağlamak için eklendi. */
                val indexRange = filterList.size - 1
                /**
                 * Eğer önceki seçili olan filtre elemanı index aralığı içinde kalmıyorsa
                 * seçimi kaldırılmaz ve dolayısıyla olabilecek bir hata oluşmaz.
                 */
                if (this.selectedTypePosition in 0..indexRange) {
                    // Inside the setter, selectedTypePosition still reads the old field, so this
                    // line unsets the prior choice. The range check skips it when, for example,
                    // the old index is 4 and the list now has 3 items.
                    filterList[this.selectedTypePosition].isOn = false
                }
            }

            // Refresh the old row before field moves to the new value.
            notifyItemChanged(field)
            field = value

            this.typeFilters?.getOrNull(value)?.isOn = true
            notifyDataSetChanged()

            // When no filter exists at value, the elvis return skips the callback, although field
            // has already been updated.
            this.typeFilterPickCallback?.invoke(this.typeFilters?.getOrNull(value) ?: return)
        }

    var typeFilterPickCallback: ((PaperTypeFilter) -> Unit)? = null

    /**
     * Replacing the list keeps selectedTypePosition, so picking that same index next is still
     * ignored.
     */
    var typeFilters: List<PaperTypeFilter>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperTypeFilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_paper_type_filter, parent, false)
        return PaperTypeFilterHolder(view)
    }

    override fun onBindViewHolder(holder: PaperTypeFilterHolder, position: Int) {
        holder.typeFilter = typeFilters?.get(position)
        // The holder supplies the index itself instead of the position captured at bind.
        holder.callback = { selectedTypePosition = it }
    }

    override fun getItemCount(): Int {
        return typeFilters?.size ?: 0
    }

}
