/*
 * Callback that reports a layer's media as loaded to its story container.
 */
package peltedor.ui

class ShowLayerAction(
    private val storyView: StoryLayerContainerView,
    private val layerItem: BaseLayerView
) : () -> Unit {
    override fun invoke() {
        storyView.updateLoadProgress(layerItem, isMedia = true)
    }
}
