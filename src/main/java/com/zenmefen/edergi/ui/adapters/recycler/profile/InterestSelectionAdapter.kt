/*
 * Lists categories and marks each one as selected when its categoryCode is in interestCodes.
 * Replacing either list redraws every row. When interactive is true at the moment a holder is
 * created, tapping that row adds or removes its code in interestCodes in place and refreshes only
 * that row. Holders created while interactive is false never get a listener, so the flag has to be
 * set before the RecyclerView starts inflating rows.
 */
package com.zenmefen.edergi.ui.adapters.recycler.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.viewholders.account.InterestSelectionHolder

class InterestSelectionAdapter : RecyclerView.Adapter<InterestSelectionHolder>() {

    var categories: List<Category>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Taps change this list in place rather than through the setter, so a list the caller assigned
     * holds the current selection without any notify.
     */
    var interestCodes: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var interactive = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestSelectionHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_interest_selection, parent, false)
        val holder = InterestSelectionHolder(view)

        if(interactive) {
            holder.itemView.setOnClickListener {
                // Ignores taps on a row that has been removed or is not yet laid out, where the
                // position would be NO_POSITION.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                val category = categories?.get(holder.bindingAdapterPosition)
                val catCode = category?.categoryCode

                if (catCode != null) {
                    // Toggle: if the code is present it is removed and the row is unmarked, and if
                    // it is absent it is added. A second tap on the same row therefore restores
                    // the first state.
                    if (interestCodes.contains(catCode)) {
                        holder.selected = false

                        interestCodes.remove(catCode)
                        notifyItemChanged(holder.bindingAdapterPosition)
                    } else {
                        holder.selected = true

                        interestCodes.add(catCode)
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                }
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: InterestSelectionHolder, position: Int) {
        val ctg = categories?.get(position)
        if(ctg != null) {
            holder.category = ctg
            // Selection is recomputed on every bind, so a recycled holder never shows the mark of
            // the row it held before.
            holder.selected = interestCodes.contains(ctg.categoryCode)
        }
    }

    override fun getItemCount(): Int = categories?.count() ?: 0

}
