package app.favorites

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on a bookmark cell opens its issue through the adapter's tap handler, by the cell's position.
 */
class BookmarkClickListener(
    private val adapter: BookmarkAdapter,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClick?.invoke(position)
        }
    }
}

/** The list-style bookmark cells open the same way as the grid cells. */
typealias PlayerListener = BookmarkClickListener
