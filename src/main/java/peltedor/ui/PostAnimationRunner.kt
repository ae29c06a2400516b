/*
 * Zero-argument function that asks the container view to animate the given tile item.
 */
package peltedor.ui

internal class PostAnimationRunner(
    private val view: StoryLayerContainerView,
    private val target: StoryTileItem,
) : Function0<Unit> {

    override fun invoke() {
        view.animateLayer(target)
    }
}
