/*
 * Moves the reels view to a new index: it resets the view, stores the index, then shows the item
 * at that index.
 */
package app.reels

internal class ZentaBexIndexHandler(
    private val reelsView: PeltedorReelsView,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
            // The reset runs before the index is stored, so showItem starts from a cleared view.
            reelsView.reset()
            index.also {
                PeltedorReelsView.setIndexOf(reelsView, it)
            }
            reelsView.showItem()
    }
}
