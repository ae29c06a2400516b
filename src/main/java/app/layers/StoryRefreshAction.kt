/*
 * Keeps a LayerTransitionController and hands it to the host's addLayerDefault each time it is
 * invoked.
 */
package app.layers

import peltedor.ui.LayerTransitionController

internal class StoryRefreshAction(
    private val host: ReelsLayerContainerView,
    private val item: LayerTransitionController,
) : Function0<Unit> {
    override fun invoke() {
        host.addLayerDefault(item)
    }
}
