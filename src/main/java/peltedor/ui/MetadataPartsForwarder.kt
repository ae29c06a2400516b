/*
 * Passes the Int–Float pair list to the owner's onMetadataPartsReady, doing nothing when it is
 * unset.
 */
package peltedor.ui

// Function1<List<Pair<Int,Float>>, Unit> adapter
internal class MetadataPartsForwarder(
    private val owner: StoryLayerContainerView
) : Function1<List<Pair<Int, Float>>, Unit> {
    override fun invoke(list: List<Pair<Int, Float>>) {
        owner.onMetadataPartsReady?.invoke(list)
    }
}
