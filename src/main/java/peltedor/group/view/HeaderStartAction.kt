/*
 * Starts the header view only if the GroupView is still in the Started state when this is invoked.
 */
package peltedor.group.view

internal class HeaderStartAction(val presenter: GroupView) : () -> Unit {
    override fun invoke() {
        if (presenter.state == GroupView.PresenterState.Started) {
            presenter.header.headerView.start()
        }
    }
}
