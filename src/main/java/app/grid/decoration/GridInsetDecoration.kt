/*
 * Gives every grid item the same top, bottom, left and right insets, taken from the constructor.
 */
package app.grid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridInsetDecoration(
    private val spanCount: Int,
    private val top: Int,
    private val bottom: Int,
    private val left: Int, private val right: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        val column: Int = position % spanCount
        // Top and bottom set the gap between rows, and left and right the gap between columns; two
        // neighbouring items together leave right plus left between them.
        outRect.top = top //horizontal
        outRect.bottom = bottom //horizontal
        outRect.left = left  //vertical
        outRect.right = right //vertical

        // Edges
        if (column == 0) {
            outRect.left = left
        }
        if (column == spanCount - 1) {
            outRect.right = right
        }
    }

}
