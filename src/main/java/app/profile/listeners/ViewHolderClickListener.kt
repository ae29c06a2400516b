package app.profile.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.library.ScreenshotItemViewHolder

/**
 * Click listener of a list cell; kind 1 is the close button of a list-style screenshot cell, which
 * runs the cell's delete action.
 */
class ViewHolderClickListener(private val holder: RecyclerView.ViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (holder as ScreenshotItemViewHolder).listener?.onCall()
        }
    }
}
