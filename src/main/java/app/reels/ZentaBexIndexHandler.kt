package app.reels

class ZentaBexIndexHandler(
    private val reelsView: PeltedorReelsView,
) : (Int) -> Unit {

    /**
     * Progress resets before the index changes, and the item is shown only after the index is set.
     */
    override fun invoke(index: Int) {
            reelsView.resetProgress()
            index.also {
                PeltedorReelsView.setIndexOf(reelsView, it)
            }
            reelsView.showItem()
    }
}
