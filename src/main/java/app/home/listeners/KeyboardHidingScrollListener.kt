/*
 * Hides the search fragment's keyboard as soon as the user starts dragging the result list; the
 * settling and idle states do nothing.
 */
package app.home.listeners

import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.ui.fragment.home.SearchFragment

class KeyboardHidingScrollListener(
    private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        if (newState == 1) { // RecyclerView.SCROLL_STATE_DRAGGING
            fragment.hideKeyboard()
        }
    }
}
