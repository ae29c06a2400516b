/*
 * Gives every item the same fixed insets on all four sides.
 */
package app.grid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration(
    private val left: Int, private val right: Int,
    private val top: Int, private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Rect.set takes left, top, right, bottom, unlike the constructor's left, right, top,
        // bottom order.
        outRect.set(
            left, top, right, bottom
        )
    }

}
