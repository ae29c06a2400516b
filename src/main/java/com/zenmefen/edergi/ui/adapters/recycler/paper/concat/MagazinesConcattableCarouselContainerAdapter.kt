/*
 * Wraps a whole horizontal list of papers as a single row of a combined list, whose height is
 * controlled from outside. Setting `papers` or `height`, directly or through `setPapers` and
 * `itemHeight`, triggers a full refresh. On that refresh, bind applies the current height and
 * list. The row appears only while there is at least one paper, and the adapter keeps a reference
 * to the holder it created last.
 */
package com.zenmefen.edergi.ui.adapters.recycler.paper.concat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.ui.viewholders.papers.CategoryCarouselPapersContainerHolder

class MagazinesConcattableCarouselContainerAdapter : RecyclerView.Adapter<CategoryCarouselPapersContainerHolder>() {
    var papers: List<Paper>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Height in pixels handed to the row's layout params. The default of 0 gives a zero-height row
     * until a value is set.
     */
    var height: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var holder: CategoryCarouselPapersContainerHolder? = null

    /** The papers and row height, in the calls the magazines page makes. */
    @JvmName("updatePapers")
    fun setPapers(papers: List<Paper>?) {
        this.papers = papers
    }

    /**
     * This is only another name for `height`. Writing it goes through height's setter, so it also
     * refreshes.
     */
    var itemHeight: Int
        get() = height
        set(value) {
            height = value
        }

    /**
     * This constant type marks the carousel row.
     */
    override fun getItemViewType(position: Int): Int = 301

    /**
     * For example, null or an empty list gives 0 rows and the carousel vanishes, while 12 papers
     * still give 1 row.
     */
    override fun getItemCount(): Int = if ((papers?.size ?: 0) > 0) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryCarouselPapersContainerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.holder_category_papers_carousel, parent, false)

        // The cast works because inflating with the RecyclerView as parent gives
        // RecyclerView.LayoutParams. The height is set when the row is created and again on each bind.
        val layoutParams = root.layoutParams as RecyclerView.LayoutParams
        layoutParams.height = height
        root.layoutParams = layoutParams

        holder = CategoryCarouselPapersContainerHolder(root)
        return holder!!
    }

    override fun onBindViewHolder(holder: CategoryCarouselPapersContainerHolder, position: Int) {
        val params = holder.itemView.layoutParams
        // Reassigning layoutParams asks for a new layout, so it is done only when the height
        // really changed.
        if (params.height != height) {
            params.height = height
            holder.itemView.layoutParams = params
        }
        // The holder gets the whole list, and that single row shows every paper.
        holder.papers = papers
    }
}
