/*
 * Lists library sort options as radio-style rows and reports the tapped option to listener. items
 * is lateinit and must be set first. The checked row comes from the shared
 * LibrarySortType.selectedPosition rather than from selected. After that value changes elsewhere,
 * calling refresh redraws the icons.
 */
package app.ui.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.newspaper.headlines.HeadlinesCallback
import app.ui.binding.ImageItemBinding
import app.ui.holder.SortItemViewHolder
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.enums.LibrarySortType

class LibrarySortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: HeadlinesCallback? = null
    var selected: LibrarySortType? = null

    lateinit var items: ArrayList<LibrarySortType>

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
            // DownloadDate is the fallback if selected were null. The listener runs before the
            // full rebind below, so any selectedPosition change it makes synchronously is drawn in
            // the same rebind.
            listener?.invoke(selected ?: LibrarySortType.DownloadDate)
            notifyDataSetChanged()
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val libraryViewHolder = holder as SortItemViewHolder
        val item = items[position]
        libraryViewHolder.binding.titleView.text = item?.uiName
        if (LibrarySortType.selectedPosition == item?.value) {
            libraryViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_full)
        } else {
            libraryViewHolder.binding.imageView.setImageResource(R.drawable.radio_button_empty)
        }
        val divider = libraryViewHolder.binding.divider
        // The last row hides its divider, so the list ends without a trailing line.
        divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

}
