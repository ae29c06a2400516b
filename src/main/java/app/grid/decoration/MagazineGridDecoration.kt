/*
 * Spaces a grid whose columns are counted from position 1, so the first item stands outside the
 * column count. Ordinary cells get spacing below and on both sides, with half spacing on the inner
 * side of the two edge columns. Items that take two spans, read from the GridLayoutManager's span
 * lookup, get their own insets depending on contentType.
 */
package app.grid.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.ui.utils.LayoutSpecs

class MagazineGridDecoration(
    private val spanCount: Int,
    private val spacingInternal: Int,
    private val contentType: ContentType
) : RecyclerView.ItemDecoration() {
    /**
     * Defaults contentType to ContentType.Magazine.
     */
    constructor(
        spanCount: Int,
        spacing: Int
    ) : this(spanCount, spacing, ContentType.Magazine)

    private val spacing = spacingInternal
    private val spacingPx = LayoutSpecs.dpToPx(20)
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With spanCount 2, position 1 is column 0 and position 2 is column 1; position 0 gives -1
        // and matches neither edge.
        val column = (position - 1) % spanCount
        outRect.bottom = spacing //horizontal
        outRect.left = spacing  //vertical
        outRect.right = spacing //vertical

        // Edges
        if (column == 0) {
            outRect.left = spacing
            outRect.right = spacing / 2
        }
        var spanSize = 1
        if (column == spanCount - 1) {
            outRect.left = spacing / 2
            outRect.right = spacing
        }

        // A null layout manager leaves spanSize at 1, so the column insets stand.
        val gridLayoutManager = parent.layoutManager as GridLayoutManager?
        if (gridLayoutManager != null) {
            val gridLayoutManagerSpanSizeLookup = gridLayoutManager.spanSizeLookup
            gridLayoutManagerSpanSizeLookup?.let {
                spanSize = it.getSpanSize(position)
            }
        }

        // Only a span of exactly 2 is handled. For Magazine every inset is zero; otherwise
        // position 0 gets none and later items get spacing below and at both sides, with no top.
        if (spanSize == 2) {
            if (contentType == ContentType.Magazine) {
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
            } else {
                if (position > 0) {
                    outRect.top = 0
                    outRect.bottom = spacing
                    outRect.left = spacing
                    outRect.right = spacing
                } else {
                    outRect.top = 0
                    outRect.bottom = 0
                    outRect.left = 0
                    outRect.right = 0
                }
            }
        }

    }
}
