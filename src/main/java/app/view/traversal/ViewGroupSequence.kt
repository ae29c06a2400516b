package app.view.traversal

import android.view.View
import android.view.ViewGroup

/**
 * Returns a [Sequence] that iterates the children of the [ViewGroup]. Children are iterated lazily.
 */
class ViewGroupSequence(val group: ViewGroup) : Sequence<View> {

    /**
     * Each call returns a fresh iterator starting at child index 0.
     */
    override fun iterator(): Iterator<View> = ChildViewIterator(group)
}
