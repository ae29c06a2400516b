/*
 * When invoked, turns horizontal scrolling back on for the reels layer of the given reels view.
 */
package app.reels

import com.fentavio.peltedor.zentabex.layer.setHorizontalScrollActive

internal class HorizontalScrollEnabler(private val reelsView: PeltedorReelsView) : () -> Unit {

    override fun invoke() {
        PeltedorReelsView.reelsLayerOf(reelsView).setHorizontalScrollActive(true)
    }
}
