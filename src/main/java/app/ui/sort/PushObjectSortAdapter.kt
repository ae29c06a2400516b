/*
 * Lists push-object sort options as radio-style rows and reports the tapped option to listener.
 * items is lateinit, so it must be assigned before getItemCount is called. Each click stores the
 * option in selected, invokes listener and rebinds all rows. Binding fills the icon only where the
 * option's value equals PushObjectSortType.selectedPosition, and refresh redraws all rows on
 * demand.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.newspaper.headlines.PushObjectSortListener
import app.ui.binding.ImageItemBinding
import app.ui.holder.SortItemViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.PushObjectSortType

class PushObjectSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: PushObjectSortListener? = null
    var selected: PushObjectSortType? = null

    lateinit var items: ArrayList<PushObjectSortType>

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
            notifyItemChanged(holder.position)
            // LatestDate is passed only if selected is null, which cannot happen right after
            // selected is assigned an element of the non-null list above.
            listener?.invoke(selected ?: PushObjectSortType.LatestDate)
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pushObjectViewHolder = holder as SortItemViewHolder
        val item = items[position]
        pushObjectViewHolder.binding.titleView.text = item?.uiName
        if (PushObjectSortType.selectedPosition == item?.value) {
            pushObjectViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
        } else {
            pushObjectViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
        }
        val divider = pushObjectViewHolder.binding.divider
        // The final row hides its divider; every other row keeps it visible.
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
