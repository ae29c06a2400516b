package app.favorites

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on a screenshot cell opens it through the adapter's open action, by the cell's position.
 */
class ScreenshotListItemClickListener(
    private val adapter: ScreenshotAdapter,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.paperCallback?.invoke(position)
        }
    }
}

/** The list-style cells open the same way as the grid cells. */
typealias ScreenshotItemClickListener = ScreenshotListItemClickListener
