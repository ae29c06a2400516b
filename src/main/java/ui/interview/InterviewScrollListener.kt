/*
 * On each scroll of the interviews grid, shows the fragment's imageView only while item 0 is the
 * first visible item. It also moves leftPanel up by the list's total scroll offset so the panel
 * follows the content.
 */
package ui.interview

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.ui.fragment.interview.InterviewsFragment

class InterviewScrollListener(
    val interviewsFragment: InterviewsFragment,
    val mLayoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // This is the absolute offset from the top, not the per-event dy, so the margin is
        // recomputed on every event rather than added up.
        val scrollY = recyclerView.computeVerticalScrollOffset()

        // An empty list gives NO_POSITION (-1), which hides the image.
        interviewsFragment.binding?.imageView?.visibility = if (
            mLayoutManager.findFirstVisibleItemPosition() == 0
        ) View.VISIBLE else View.GONE

        val leftPanel = interviewsFragment.binding?.leftPanel
        if (leftPanel != null) {
            val layoutParams = leftPanel.layoutParams as RelativeLayout.LayoutParams
            // For example, an offset of 120 px sets topMargin to -120.
            layoutParams.topMargin = -1 * scrollY
            // Assigning layoutParams again makes the view request a new layout, so the changed
            // margin takes effect.
            interviewsFragment.binding?.leftPanel?.layoutParams = layoutParams
        }

    }
}
