/*
 * Stores a StoryCardItem and adds it to the host through addLayerDefault on each invocation.
 */
package app.layers

import peltedor.ui.StoryCardItem

internal class ViewRefreshAction(
    private val host: ReelsLayerContainerView,
    private val item: StoryCardItem,
) : Function0<Unit> {
    override fun invoke() {
        host.addLayerDefault(item)
    }
}
