/*
 * Refreshes the picker binding's view tree on every scroll callback, whatever the direction or
 * distance.
 */
package app.library.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CarouselPickerBindingBase
import app.helpers.ViewTreeRefresher

class ScrollListener(
    private val binding: CarouselPickerBindingBase,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // dx and dy are ignored, so zero-distance callbacks trigger the refresh too.
        ViewTreeRefresher.refreshViewTree(binding.root)
    }
}
