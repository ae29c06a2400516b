/*
 * Shows consumed promotions and reports taps through callback as an adapter position, leaving the
 * lookup of the promotion to the caller.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.ui.viewholders.promotion.PromotionItemHolder

class PromotionItemAdapter : RecyclerView.Adapter<PromotionItemHolder>()  {

  var promotions: List<ConsumedPromotion>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  var callback: ((Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionItemHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_promotion_item, parent, false)
    val holder = PromotionItemHolder(view)
    // The listener is attached once per holder and reads adapterPosition at click time, so it
    // stays correct after the holder is rebound. It can be -1 (NO_POSITION) while the holder has
    // no position.
    holder.itemView.setOnClickListener {
      callback?.invoke(holder.adapterPosition)
    }
    return holder
  }

  override fun onBindViewHolder(holder: PromotionItemHolder, position: Int) {
    holder.setPromotion(promotions?.get(position))
  }

  override fun getItemCount() = promotions?.size ?: 0

}
