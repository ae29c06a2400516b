/*
 * Keeps the gaps between columns and at both outer edges equal to spacing, and puts spacing above
 * and below each item.
 */
package app.grid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        val column: Int = position % spanCount
        outRect.top = spacing //horizontal
        outRect.bottom = spacing //horizontal
        // Inner sides take half each so that neighbours add up to spacing: with spanCount 3 and
        // spacing 10, columns 0, 1 and 2 get left/right 10/5, 5/5 and 5/10.
        outRect.right = spacing / 2 //vertical
        outRect.left = spacing / 2 //vertical

        // Edges
        if (column == 0) {
            outRect.left = spacing
        }
        if (column == spanCount - 1) {
            outRect.right = spacing
        }
    }

}
