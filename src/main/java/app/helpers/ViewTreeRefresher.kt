/*
 * Walks a view hierarchy depth-first, calling refresh on every Bindable view it reaches. For a
 * RecyclerView it visits only holders at visible adapter positions, refreshing Bindable holders
 * and then walking their item views; other view groups recurse into every child.
 */
package app.helpers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.views.Bindable

fun View.refreshViewTree() {
    if (this is Bindable) {
        refresh()
    }

    if (this is ViewGroup) {
        if (this is RecyclerView) {
            var firstVisiblePosition = 0
            var lastVisiblePosition = 0

            // Any other layout manager leaves both positions at 0, so only the holder at position
            // 0 is considered.
            when (val layoutManager = this.layoutManager) {
                is GridLayoutManager -> {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                }
            }

            // Only the holders currently laid out are refreshed
            val visibleHolders = mutableListOf<RecyclerView.ViewHolder>()
            for (i in firstVisiblePosition..lastVisiblePosition) {
                // Positions with no laid-out holder return null and are skipped.
                findViewHolderForAdapterPosition(i)?.let { holder ->
                    visibleHolders.add(holder)
                }
            }

            visibleHolders.forEach { holder ->
                if (holder is Bindable) {
                    holder.refresh()
                }

                val view = holder.itemView
                // Both the holder and its item view can be refreshed, since each is checked for
                // Bindable separately.
                view.refreshViewTree()
            }
        } else if (childCount > 0) {
            for (i in 0 until childCount) {
                getChildAt(i).refreshViewTree()
            }
        }
    }
}

/** refreshViewTree for callers that name this file. */
object ViewTreeRefresher {
    fun refreshViewTree(view: View) = view.refreshViewTree()
}
