/*
 * Restarts the presenter only when it is in the Started state; otherwise nothing happens.
 */
package peltedor.group.view

internal class StartedStateReference(private val receiver: GroupView) : () -> Unit {
    override fun invoke() {
        if (receiver.state == GroupView.PresenterState.Started) {
            receiver.restart()
        }
    }
}
