/*
 * On every scroll of the attached RecyclerView, refreshes the view tree under the held carousel
 * binding's root; the dx and dy offsets are ignored.
 */
package app.library.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.helpers.ViewTreeRefresher
import app.ui.binding.CarouselBindingBase

class BindingScrollListener(
    private val binding: CarouselBindingBase,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentBinding = binding
        val rootView = currentBinding.root
        ViewTreeRefresher.refreshViewTree(rootView)
    }
}
