/*
 * Lists magazine sort options as radio-style rows and reports the tapped option to listener. items
 * is lateinit and must be set before the list is laid out. Binding uses
 * GenericMagazineSortType.isCategoriesMagazine to pick which shared selected position to compare
 * against. The same option list can therefore show a different checked row for categories than for
 * magazines.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sync.DispatchFunction
import app.ui.binding.ImageItemBinding
import app.ui.holder.SortItemViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType

class MagazineSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: DispatchFunction? = null
    var selected: GenericMagazineSortType? = null

    lateinit var items: ArrayList<GenericMagazineSortType>

    /** Redraws every row. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider, parent, false)
        val holder = SortItemViewHolder(view)
        holder.binding = ImageItemBinding.bind(view)
        holder.itemView.setOnClickListener {
            selected = items[holder.position]
            // Only the tapped row is notified here; call refresh to redraw every row after the
            // shared selected position changes.
            notifyItemChanged(holder.position)
            listener?.invoke(selected ?: GenericMagazineSortType.MostRecent)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val magazineViewHolder = holder as SortItemViewHolder
        val item = items[position]
        magazineViewHolder.binding.titleView.text = item?.uiName
        // Any value other than true, including null if the flag is nullable, uses
        // magazinesSelectedPosition.
        if (GenericMagazineSortType.isCategoriesMagazine == true) {
            if (GenericMagazineSortType.categoriesSelectedPosition == item?.value) {
                magazineViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
            } else {
                magazineViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
            }
        } else {
            if (GenericMagazineSortType.magazinesSelectedPosition == item?.value) {
                magazineViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
            } else {
                magazineViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
            }
        }
        val divider = magazineViewHolder.binding.divider
        // The last position hides its divider; with five options, that is position 4.
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
