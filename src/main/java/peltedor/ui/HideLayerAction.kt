/*
 * Reports the ad layer view to the owner's load progress as non-media.
 */
package peltedor.ui

internal class HideLayerAction(
    private val owner: StoryLayerContainerView,
    private val layerView: AdLayerView
) : Function0<Unit> {
    override fun invoke() {
        owner.updateLoadProgress(layerView, isMedia = false)
    }
}
