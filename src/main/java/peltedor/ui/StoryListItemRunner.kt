/*
 * Zero-argument function that asks the container view to animate the given expandable layer.
 */
package peltedor.ui

internal class StoryListItemRunner(
    private val view: StoryLayerContainerView,
    private val target: ExpandableLayer,
) : Function0<Unit> {

    override fun invoke() {
        view.animateLayer(target)
    }
}
