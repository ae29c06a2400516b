/*
 * Reports the layer to the owner's load progress as media.
 */
package peltedor.ui

internal class SetLayerVisibleAction(
    private val owner: StoryLayerContainerView,
    private val layer: LayerView
) : Function0<Unit> {
    override fun invoke() {
        owner.updateLoadProgress(layer, isMedia = true)
    }
}
