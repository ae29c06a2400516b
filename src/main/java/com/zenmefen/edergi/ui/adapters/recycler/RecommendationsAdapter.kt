/*
 * Binds each recommendation to a row by assigning it to the holder's property; replacing the list
 * rebinds every row.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Recommendation
import com.zenmefen.edergi.ui.viewholders.recommendations.RecommendationViewHolder

class RecommendationsAdapter : RecyclerView.Adapter<RecommendationViewHolder>() {

  var recommendations: List<Recommendation>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_recommendation, parent, false)
    return RecommendationViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
    // The item count and the binding read the same list, so position always indexes inside it.
    holder.recomendation = recommendations?.get(position)
  }

  override fun getItemCount(): Int = recommendations?.size ?: 0

}
