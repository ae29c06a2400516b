/*
 * Function object that calls updatePlayback on the GroupView when invoked.
 */
package peltedor.group.view

internal class PlaybackUpdateAction(val presenter: GroupView) : () -> Unit {
    override fun invoke() {
        presenter.updatePlayback()
    }
}
