/*
 * Scroll listener that keeps the ArticlesFragment's surrounding views in step with the list. It
 * shows the placeholder only while p1() returns 0, shifts the empty-state view by the scroll
 * offset, and switches the refresh layout on or off.
 */
package app.ui.callbacks

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.ui.fragment.article.ArticlesFragment
import app.ui.binding.RefreshableListBinding

class ArticlesScrollListener(
    val binding: RefreshableListBinding,
    val fragment: ArticlesFragment,
) : RecyclerView.OnScrollListener() {
    /*
       Moves the empty state view along with the scrolled list
    */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val scrollY = recyclerView.computeVerticalScrollOffset()
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val firstVisibleItem = layoutManager.p1()
        binding.placeholder.visibility = if (firstVisibleItem == 0) View.VISIBLE else View.GONE
        val params = binding.emptyState.layoutParams as RelativeLayout.LayoutParams
        // Negating the offset drags the view up with the content: a scroll offset of 120 px gives
        // a top margin of -120.
        params.topMargin = (-scrollY)
        fragment.binding?.emptyState?.layoutParams = params

        /*
         Refreshing is only enabled at the top of the list
        */
        val cond =
            !recyclerView.canScrollVertically(-1) && (fragment as? ArticlesFragment)?.firstLoad ?: false
        binding.refreshLayout.isEnabled = cond
    }
}
