/*
 * Walks a ViewGroup's children by index and reads childCount live. remove deletes the last
 * returned child and steps the index back, so no child is skipped.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(
    val parent: ViewGroup,
) : MutableIterator<View> {

    var index: Int = 0

    override fun hasNext(): Boolean = index < parent.childCount

    override fun next(): View = parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = parent.removeViewAt(--index)
}
