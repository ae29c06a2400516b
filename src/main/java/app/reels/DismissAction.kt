/*
 * Function object that runs the reels view's onDismissed callback when invoked.
 */
package app.reels

internal class DismissAction(private val owner: PeltedorReelsView) : () -> Unit {
    override fun invoke() {
        owner.onDismissed.invoke()
    }
}
