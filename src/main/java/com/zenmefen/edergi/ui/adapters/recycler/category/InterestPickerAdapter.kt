/*
 * Lets the user toggle interest categories in a three-per-row grid, keeping chosen categoryCode
 * values in interestCodes. Each tap adds or removes the tapped code, redraws that tile and reports
 * to callback whether three or more are chosen.
 */
package com.zenmefen.edergi.ui.adapters.recycler.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.managers.SnackbarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.account.InterestPickerHolder

class InterestPickerAdapter : RecyclerView.Adapter<InterestPickerHolder>() {

    // region variables

    var categories: List<Category>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The given list is stored and then edited in place by taps, so the caller's list changes too,
     * without this setter running.
     */
    var interestCodes: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callback: ((Boolean) -> Unit)? = null

    // endregion

    // region life-cycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestPickerHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_interest_picker, parent, false)
        // Each tile's height is a third of the parent's measured width less 20dp; if that margin
        // is 60px, a 1080px parent gives (1080 - 60) / 3 = 340px.
        val width = (parent.measuredWidth - LayoutSpecs.dpToPx(20)) / 3
        val params = v.layoutParams as RecyclerView.LayoutParams
        params.apply {
            height = width.toInt()
        }
        v.layoutParams = params
        return InterestPickerHolder(v).apply {
            itemView.setOnClickListener {
                // A tap on a holder without a position, or on a category lacking a code, is
                // ignored.
                categories?.getOrNull(adapterPosition)?.categoryCode?.let { code ->
                    if (interestCodes.contains(code)) {
                        selected = false
                        interestCodes.remove(code)
                        notifyItemChanged(adapterPosition)

                        callback?.invoke(interestCodes.size >= 3)
                    } else {
                        // Checked before adding: at size 5 a sixth code is accepted, at size 6 a
                        // seventh is refused with a snackbar.
                        if (interestCodes.size > 5) {
                            SnackbarManager.show(R.color.aqua, "En az 3 en fazla 6 ilgi alanı seçebilirsiniz.")
                            return@setOnClickListener
                        }
                        selected = true
                        interestCodes.add(code)
                        notifyItemChanged(adapterPosition)

                        callback?.invoke(interestCodes.size >= 3)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: InterestPickerHolder, position: Int) {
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
