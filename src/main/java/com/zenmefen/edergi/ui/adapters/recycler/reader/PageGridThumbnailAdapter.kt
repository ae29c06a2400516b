/*
 * Feeds a grid of page thumbnails from a list of page indexes, giving each holder the page index
 * stored at its position. Cell heights are fixed when a holder is created, from the screen width.
 * reloadItemWithIndex maps a page index back to its adapter position, so only that one cell is
 * rebound.
 */
package com.zenmefen.edergi.ui.adapters.recycler.reader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.reader.PageGridThumbnailHolder

class PageGridThumbnailAdapter : RecyclerView.Adapter<PageGridThumbnailHolder>() {

    var indexes: List<Int>? = null
        set(value) {
            field = value; notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageGridThumbnailHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_page_grid_thumbnail, parent, false)
        val screenWidth: Double = LayoutSpecs.screenWidth.data?.toDouble() ?: 0.0
        // Takes half of the screen width less 20dp and scales it by 174/142; for example, a width
        // of 1080 and a dpToPx(20) of 60 give 1020 * 174 / 142 / 2 ≈ 624.9, stored as 624.
        val height = (screenWidth - LayoutSpecs.dpToPx(20)) * 174 / 142.0 / 2.0
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
        return PageGridThumbnailHolder(view)
    }

    override fun onBindViewHolder(holder: PageGridThumbnailHolder, position: Int) {
        holder.index = indexes?.get(position)
    }

    override fun getItemCount(): Int = indexes?.size ?: 0

    fun reloadItemWithIndex(index: Int) {
        // This searches by value, so a page index that is absent or a null list leaves every cell
        // untouched.
        val i = indexes?.indexOfFirst { it == index }
        if (i != null && i != -1) notifyItemChanged(i)
    }
}
