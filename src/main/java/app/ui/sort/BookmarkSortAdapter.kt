/*
 * Shows bookmark sort options as radio-style rows and reports the tapped option to a listener. The
 * caller must assign items before the RecyclerView asks for a count, because getItemCount reads
 * the lateinit list. A click stores the option in selected, rebinds that row and passes the option
 * to listener. onBindViewHolder draws the filled icon where the shared
 * BookmarkSortType.selectedPosition equals the option's value.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.PurchaseCallbackFunction
import app.ui.binding.ImageItemBinding
import app.ui.holder.SortItemViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.BookmarkSortType

class BookmarkSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: PurchaseCallbackFunction? = null
    var selected: BookmarkSortType? = null

    lateinit var items: ArrayList<BookmarkSortType>

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_2_lines_with_right_icon_and_bottom_divider, parent, false)
        val holder = SortItemViewHolder(view)
        holder.binding = ImageItemBinding.bind(view)
        holder.itemView.setOnClickListener {
            selected = items[holder.position]
            // Only the tapped row is rebound here, so other rows keep their current icons until
            // something rebinds them.
            notifyItemChanged(holder.position)
            listener?.invoke(selected ?: BookmarkSortType.ContentDate)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bookmarkViewHolder = holder as SortItemViewHolder
        val item = items[position]
        bookmarkViewHolder.binding.titleView.text = item?.uiName
        if (BookmarkSortType.selectedPosition == item?.value) {
            bookmarkViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
        } else {
            bookmarkViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
        }
        val divider = bookmarkViewHolder.binding.divider
        // The last row hides its divider: with three items, position 2 gets GONE and positions 0
        // and 1 stay VISIBLE.
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
