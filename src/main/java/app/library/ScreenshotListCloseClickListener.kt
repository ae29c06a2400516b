package app.library

import android.view.View

/**
 * The close button of a grid screenshot cell runs the cell's delete action.
 */
class ScreenshotListCloseClickListener(private val holder: ScreenshotListViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.listener?.onCall()
    }
}
