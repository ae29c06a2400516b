/*
 * Wraps an AnimatedLayerView so that a later no-argument call hands it to the host's
 * addLayerDefault.
 */
package app.layers

import peltedor.ui.AnimatedLayerView

internal class AnimatedLayerRefreshAction(
    private val host: ReelsLayerContainerView,
    private val item: AnimatedLayerView,
) : Function0<Unit> {
    override fun invoke() {
        host.addLayerDefault(item)
    }
}
