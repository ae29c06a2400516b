/*
 * Adapts the presenter's triggerAction into a no-argument callback.
 */
package peltedor.group.view

internal class PresenterFunctionRef0(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        receiver.triggerAction()
    }
}
