/*
 * Forwards an Int and the ad layer view to the owner's load progress, flagged as media.
 */
package peltedor.ui

internal class ShowLayerForwarder(
    private val owner: StoryLayerContainerView,
    private val layerView: AdLayerView
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        owner.updateLoadProgress(layerView, value, isMedia = true)
    }
}
