/*
 * Holds a StoryTileItem and adds it to the host through addLayerDefault each time it is invoked.
 */
package app.layers

import peltedor.ui.StoryTileItem

internal class GroupRefreshAction(
    private val host: ReelsLayerContainerView,
    private val item: StoryTileItem,
) : Function0<Unit> {
    override fun invoke() {
        host.addLayerDefault(item)
    }
}
