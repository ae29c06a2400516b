/*
 * Feeds a RecyclerView from a nullable list of categories, inflating one search-category holder
 * per row and handing each row its category object, which the holder then renders.
 */
package com.zenmefen.edergi.ui.adapters.recycler.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.viewholders.search.SearchCategoryHolder

class SearchCategoryAdapter() : RecyclerView.Adapter<SearchCategoryHolder>() {

    /**
     * Assigning a new list redraws every row at once; null shows no rows, since getItemCount then
     * reports zero.
     */
    var categories: List<Category>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_search_category, parent, false)
        return SearchCategoryHolder(view)
    }

    override fun onBindViewHolder(holder: SearchCategoryHolder, position: Int) {
        holder.category = categories?.get(position)
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }
}
