/*
 * Defers adding a StoryGroupItem to the host and passes false as addLayerDefault's second
 * argument.
 */
package app.layers

import peltedor.ui.StoryGroupItem

internal class ForcedRefreshAction(
    private val host: ReelsLayerContainerView,
    private val item: StoryGroupItem,
) : Function0<Unit> {
    override fun invoke() {
        host.addLayerDefault(item, false)
    }
}
