/*
 * Gives each grid item twice the spacing above and below and the spacing on both sides, dropping
 * the side that touches the list's outer edge.
 */
package app.grid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultGridDecoration(val spanCount: Int = 3, val spacing: Int = 10) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        // With spanCount 3 and spacing 10, position 5 is column 2 and gets left 10, right 0.
        val column: Int = position % spanCount
        outRect.bottom = spacing * 2
        outRect.top = spacing * 2

        outRect.left = spacing
        outRect.right = spacing

        // Edges
        if (column == 0) {
            outRect.left = 0
        }
        if (column == spanCount - 1) {
            outRect.right = 0
        }
    }

}
