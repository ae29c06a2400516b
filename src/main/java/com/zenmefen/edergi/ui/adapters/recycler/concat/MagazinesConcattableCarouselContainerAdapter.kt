/*
 * Shows one row that holds a carousel of papers, or no row when there are none. Setting papers or
 * height calls notifyDataSetChanged, which makes the list rebind the row. Binding then resizes the
 * row to the current height and hands the paper list to the holder.
 */
package com.zenmefen.edergi.ui.adapters.recycler.concat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.ui.viewholders.papers.CategoryCarouselPapersContainerHolder

/**
 * It is to hold a recycler view for carousel pages
 */
class MagazinesConcattableCarouselContainerAdapter constructor() :
    RecyclerView.Adapter<CategoryCarouselPapersContainerHolder>() {

    var holder: CategoryCarouselPapersContainerHolder? = null

    /**
     * A list of three papers gives one row, while null or an empty list gives none, since
     * getItemCount checks both.
     */
    public var papers: List<Paper>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changing this triggers a rebind, and onBindViewHolder then applies the new height to the
     * existing row.
     */
    public var height = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryCarouselPapersContainerHolder {
        val mainView = LayoutInflater.from(parent.context).inflate(R.layout.holder_category_papers_carousel, parent, false)
        // The cast holds because inflating with the RecyclerView as parent gives the view
        // RecyclerView layout params.
        val params = mainView.layoutParams as RecyclerView.LayoutParams
        // Taken from height when the holder is created and again on each bind. With the default 0, the row has no height.
        params.height = height
        mainView.layoutParams = params
        holder = CategoryCarouselPapersContainerHolder(mainView)
        return holder!!
    }

    override fun getItemCount(): Int {
        return if (papers != null && papers!!.size>0){1} else{0}
    }

    override fun onBindViewHolder(holder: CategoryCarouselPapersContainerHolder, position: Int) {
        val params = holder.itemView.layoutParams
        // Layout params are reassigned only when the height differs, which avoids a layout request
        // on every bind.
        if (params.height != height) {
            params.height = height
            holder.itemView.layoutParams = params
        }
        holder.papers = papers
    }


    override fun getItemViewType(position: Int): Int {
        return 301
    }

}
