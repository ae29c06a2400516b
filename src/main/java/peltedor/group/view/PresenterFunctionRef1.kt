/*
 * Adapts the presenter's finishAction into a no-argument callback.
 */
package peltedor.group.view

internal class PresenterFunctionRef1(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        receiver.finishAction()
    }
}
