/*
 * Lists banners in a RecyclerView, sizing every item from the parent's measured width when the
 * holder is created.
 */
package com.zenmefen.edergi.ui.adapters.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.ui.viewholders.banner.BannerViewHolder

class BannerAdapter : RecyclerView.Adapter<BannerViewHolder>() {

  var banners: List<Banner>? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_banner, parent, false)
    // Items are 80% of the parent width at 16:9, using integer division: a 1080 px parent gives
    // 864 × 486. A parent not yet measured gives a 0 × 0 item.
    val width = parent.measuredWidth * 8 / 10
    val height = width * 9 / 16
    val params = view.layoutParams as RecyclerView.LayoutParams
    params.width = width
    params.height = height
    view.layoutParams = params

    return BannerViewHolder(view)
  }

  override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
    holder.banner = banners?.get(position)
  }

  override fun getItemCount() = banners?.size ?: 0

}
