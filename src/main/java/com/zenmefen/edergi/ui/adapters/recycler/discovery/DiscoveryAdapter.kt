/*
 * Feeds a RecyclerView from a nullable list of Discovery items, inflating one
 * holder_discovery_item view per row and handing each row's Discovery to the holder's setDiscovery
 * extension. Replacing the list through setDiscoveries redraws every row, and a null list shows an
 * empty list.
 */
package com.zenmefen.edergi.ui.adapters.recycler.discovery

import com.zenmefen.edergi.ui.viewholders.discovery.setDiscovery
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.ui.viewholders.discovery.DiscoveryItemViewHolder

class DiscoveryAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<DiscoveryItemViewHolder>() {

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound; no
     * diffing or item animation is done.
     */
    fun setDiscoveries(list: List<Discovery>?) {
        this.discoveries = list
        notifyDataSetChanged()
    }

    fun getDiscoveries(): List<Discovery>? = discoveries

    private var discoveries: List<Discovery>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoveryItemViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.holder_discovery_item, parent, false)
        return DiscoveryItemViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: DiscoveryItemViewHolder,
        position: Int
    ) {
        holder.setDiscovery(discoveries?.get(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position while
        // discoveries is null.
        return discoveries?.size ?: 0
    }
}
