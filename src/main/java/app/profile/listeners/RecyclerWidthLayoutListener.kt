/*
 * Waits for a layout pass to learn the list's measured width. It gives that width to the survey
 * adapter, then attaches the adapter with nested scrolling turned off.
 */
package app.profile.listeners

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.ui.fragment.profile.ProfileFragment

class RecyclerWidthLayoutListener(
    val list: RecyclerView,
    val fragment: ProfileFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first makes this run only once.
        list.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.surveyAdapter.also {
            it.screenWidth = list.width.toDouble()
            it.notifyDataSetChanged()
        }
        list.isNestedScrollingEnabled = false
        list.adapter = fragment.surveyAdapter
    }
}
