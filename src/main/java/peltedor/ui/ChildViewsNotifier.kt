/*
 * Walks the owner's children with ChildViewIterator and calls onChildViewsUpdated on each
 * AnimatedLayerView, skipping every other view.
 */
package peltedor.ui

import app.view.traversal.ChildViewIterator

internal class ChildViewsNotifier(
    private val owner: StoryLayerView
) : Function0<Unit> {
    override fun invoke() {
        val iterator = ChildViewIterator(owner)
        while (iterator.hasNext()) {
            val view = iterator.next()
            if (view is AnimatedLayerView) {
                view.onChildViewsUpdated()
            }
        }
    }
}
