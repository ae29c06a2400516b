/*
 * Runnable that calls updatePlayback on the GroupView each time it runs.
 */
package peltedor.group.view

internal class PlaybackUpdateRunnable(val presenter: GroupView) : Runnable {
    override fun run() {
        presenter.updatePlayback()
    }
}
