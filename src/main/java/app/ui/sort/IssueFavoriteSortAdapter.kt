/*
 * Lists issue-favorite sort options as radio-style rows and hands the tapped option to listener.
 * items is lateinit and must be assigned before the RecyclerView counts or binds rows. The click
 * path sets selected, invokes listener, then rebinds the whole list. The icons then reflect
 * IssueFavoriteSortType.selectedPosition, which onBindViewHolder compares with each option's
 * value.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.ui.IssueActionHandler
import app.ui.binding.ImageItemBinding
import app.ui.holder.SortItemViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.IssueFavoriteSortType

class IssueFavoriteSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: IssueActionHandler? = null
    var selected: IssueFavoriteSortType? = null

    lateinit var items: ArrayList<IssueFavoriteSortType>

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider, parent, false)
        val holder = SortItemViewHolder(view)
        holder.binding = ImageItemBinding.bind(view)
        holder.itemView.setOnClickListener {
            selected = items[holder.position]
            notifyItemChanged(holder.position)
            // FavoriteDate is passed only when selected is null; right after the assignment above,
            // selected holds the tapped item.
            listener?.invoke(selected ?: IssueFavoriteSortType.FavoriteDate)
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val issueFavoriteViewHolder = holder as SortItemViewHolder
        val item = items[position]
        issueFavoriteViewHolder.binding.titleView.text = item?.uiName
        if (IssueFavoriteSortType.selectedPosition == item?.value) {
            issueFavoriteViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
        } else {
            issueFavoriteViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
        }
        val divider = issueFavoriteViewHolder.binding.divider
        // The row at items.size - 1 hides its divider, so with four options only position 3 has
        // none.
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
