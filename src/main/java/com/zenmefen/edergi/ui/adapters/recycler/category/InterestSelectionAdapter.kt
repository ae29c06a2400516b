/*
 * Shows interest categories with their selected state taken from interestCodes, and when
 * interactive lets taps toggle codes in that list. It has no minimum, maximum or callback, so the
 * owner learns the result by reading interestCodes.
 */
package com.zenmefen.edergi.ui.adapters.recycler.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.viewholders.account.InterestSelectionHolder

class InterestSelectionAdapter : RecyclerView.Adapter<InterestSelectionHolder>() {

    // region variables

    var interactive = false

    var categories: List<Category>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Taps edit this list in place, so a list passed in is changed directly, and reassigning it is
     * the only step that redraws everything.
     */
    var interestCodes: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // endregion

    // region life-cycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestSelectionHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_interest_selection, parent, false)
        return InterestSelectionHolder(v).apply {
            if (interactive)
                itemView.setOnClickListener {
                    // getOrNull turns a missing position (-1) into null, so such a tap does
                    // nothing.
                    categories?.getOrNull(adapterPosition)?.categoryCode?.let { code ->
                        if (interestCodes.contains(code)) {
                            selected = false
                            interestCodes.remove(code)
                            notifyItemChanged(adapterPosition)
                        } else {
                            selected = true
                            interestCodes.add(code)
                            notifyItemChanged(adapterPosition)
                        }
                    }
                }
        }
    }

    override fun onBindViewHolder(holder: InterestSelectionHolder, position: Int) {
        categories?.get(position)?.let {
            holder.category = it
            holder.selected = interestCodes.contains(it.categoryCode)
        }
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    // endregion

}
