/*
 * Supplies banner items to a RecyclerView and sizes every inflated cell from the parent's measured
 * width, so each banner is a fixed-size card. Assigning a new list through the banners setter
 * redraws the whole list, and each bind hands the banner at that position to its holder.
 */
package com.zenmefen.edergi.ui.adapters.recycler.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Banner
import com.zenmefen.edergi.ui.viewholders.banner.BannerViewHolder

class BannerAdapter  : RecyclerView.Adapter<BannerViewHolder>(){
    var banners: List<Banner>? = null
    set(value) {
        field = value
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_banner, parent, false)
        // 80% of the parent width, 16:9 aspect ratio
        val width:Int = (parent.measuredWidth * 8) / 10
        // For a parent measured at 1000 px, the cell becomes 800 by 450; integer division drops
        // any remainder.
        val height: Int =  (width * 9) / 16
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.width = width
        params.height = height

        view.layoutParams = params
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
       holder.banner = banners?.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return banners?.size ?: 0
    }
}
