/*
 * Binds a nullable list of Category into CategoryViewHolder rows inflated from holder_category,
 * with no click handling or selection; a null list shows as empty.
 */
package com.zenmefen.edergi.ui.adapters.recycler.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.ui.viewholders.categories.CategoryViewHolder

class CategoriesAdapter : RecyclerView.Adapter<CategoryViewHolder>() {

    // region variables

    var categories: List<Category>? = null
        set(value) {
            // Only reassigning the list redraws the rows; changes inside the same list object are
            // not seen until then.
            field = value
            notifyDataSetChanged()
        }

    // endregion

    // region life-cycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_category, parent, false)
        return CategoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.category = categories?.get(position)
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    // endregion

}
