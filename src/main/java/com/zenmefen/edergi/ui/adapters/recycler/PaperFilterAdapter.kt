/*
 * Lists paper filters as a single-choice set. Tapping a row reports its position through the
 * holder callback, which assigns selectedPosition. The setter then moves the isOn flag, redraws
 * both rows and hands the picked filter to filterPickCallback.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.ui.viewholders.account.PaperFilterHolder

class PaperFilterAdapter : RecyclerView.Adapter<PaperFilterHolder>() {

  var filters: List<PaperFilter>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  var selectedPosition: Int = 0
    set(value) {
      // Picking the row that is already selected does nothing, so the callback fires only on a
      // change.
      if (value == field) {
        return
      }

      filters?.takeIf { it.isNotEmpty() }?.apply {
        if (field in 0..lastIndex) {
          this[field].isOn = false
        }
      }
      notifyItemChanged(field)
      field = value
      // Moving from 0 to 2 clears filter 0, sets filter 2 and redraws rows 0 and 2.
      filters?.get(value)?.isOn = true
      notifyItemChanged(value)
      filters?.get(value)?.let { filterPickCallback?.invoke(it) }
    }

  var filterPickCallback: ((PaperFilter) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperFilterHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_paper_filter, parent, false)
    return PaperFilterHolder(view)
  }

  override fun onBindViewHolder(holder: PaperFilterHolder, position: Int) {
    holder.setFilter(filters?.get(position))
    holder.setCallback { pickedPosition -> selectedPosition = pickedPosition }
  }

  override fun getItemCount() = filters?.size ?: 0

}
