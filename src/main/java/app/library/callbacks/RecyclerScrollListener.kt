/*
 * Runs ViewTreeRefresher on the paper picker binding's root after every scroll callback, whatever
 * the dx and dy values, zero included.
 */
package app.library.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.helpers.ViewTreeRefresher
import app.ui.binding.PaperPickerBinding

class RecyclerScrollListener(private val binding: PaperPickerBinding) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        ViewTreeRefresher.refreshViewTree(binding.root)
    }
}
