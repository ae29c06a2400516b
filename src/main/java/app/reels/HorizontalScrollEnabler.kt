package app.reels

/**
 * Turns horizontal scrolling back on for the captured view's reels layer.
 */
class HorizontalScrollEnabler(private val reelsView: PeltedorReelsView) : () -> Unit {

    override fun invoke() {
        PeltedorReelsView.reelsLayerOf(reelsView).setHorizontalScrollActive(true)
    }
}
