/*
 * Shows categories as text rows and marks a row active when its categoryCode is in selectedCodes.
 * A row gets a click handler only if selectable is true when its holder is created. That handler
 * toggles the code in selectedCodes and refreshes the row.
 */
package app.magazine

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.library.LibraryTabViewHolder
import app.ui.binding.TextRowBinding
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.content.Category
import views.ViewInflater

// selectable caseinde sadece onClick ekleniyor

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When null, getItemCount returns 0 and no rows are shown.
     */
    var categories: List<Category>? = null
    var selectedCodes = ArrayList<String>()
    /**
     * Only read in onCreateViewHolder, so changing it does not affect holders that already exist.
     */
    var selectable = false

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewInflater.inflate(viewGroup, R.layout.text_row_view, viewGroup, false)
            .let { view ->
                LibraryTabViewHolder(view).apply {
                    this.binding = TextRowBinding.bind(view)
                    if (selectable) {
                        view.setOnClickListener(MultiClickListener(0, this, this@CategoryAdapter))
                    }
                }
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as LibraryTabViewHolder)
        categories?.get(position)?.let { category ->
            holder.binding.rowText.text = category.name
            // The active state is recomputed from selectedCodes on every bind, so a recycled row
            // does not carry over the previous row's highlight.
            val isInc = selectedCodes.contains(category.categoryCode)
            holder.setActive(isInc)
        }
    }

    /** Redraws every row after categories or selectedCodes changed. */
    fun refresh() = notifyDataSetChanged()
}
