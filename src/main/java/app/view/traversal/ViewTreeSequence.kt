package app.view.traversal

import android.view.View
import android.view.ViewGroup

/**
 * A [Sequence] over all descendants of [root] in depth-first pre-order; [root] itself is not included.
 */
class ViewTreeSequence(val root: ViewGroup) : Sequence<View> {

    /**
     * Children of each group are visited before its next sibling.
     */
    override fun iterator(): Iterator<View> =
        ViewTreeIterator(ChildViewIterator(root), ChildrenOfViewFunction)
}
