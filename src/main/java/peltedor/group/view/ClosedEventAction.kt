/*
 * Records a Closed analytics event for the current group and story, then tells the presenter it
 * closed.
 */
package peltedor.group.view

import app.peltedor.bar.AnalyticsEvent

internal class ClosedEventAction(private val presenter: GroupView) : () -> Unit {
    override fun invoke() {
        presenter.peltedorTracker.track(AnalyticsEvent.Closed, presenter.peltedorGroupItem, presenter.currentStoryItem())
        presenter.onClosed()
    }
}
