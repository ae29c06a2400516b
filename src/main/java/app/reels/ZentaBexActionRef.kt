/*
 * Function object that calls toggleReelsFooter on the held reels view whenever invoked.
 */
package app.reels

internal class ZentaBexActionRef(private val receiver: PeltedorReelsView) : () -> Unit {

    override fun invoke() {
        PeltedorReelsView.toggleReelsFooter(receiver)
    }
}
