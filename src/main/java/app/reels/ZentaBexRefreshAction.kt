/*
 * Resumes the held reels view through resume2 each time it is invoked.
 */
package app.reels

internal class ZentaBexRefreshAction(private val receiver: PeltedorReelsView) : () -> Unit {

    override fun invoke() {
        receiver.resume2()
    }
}
