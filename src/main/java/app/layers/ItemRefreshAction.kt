/*
 * Keeps a StoryFrameItem and passes it to the host's addLayerDefault when invoked.
 */
package app.layers

import peltedor.ui.StoryFrameItem

internal class ItemRefreshAction(
    private val host: ReelsLayerContainerView,
    private val item: StoryFrameItem,
) : Function0<Unit> {
    override fun invoke() {
        host.addLayerDefault(item)
    }
}
