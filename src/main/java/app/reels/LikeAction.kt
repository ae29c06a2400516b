/*
 * Tracks a Liked analytics event for the reels view's group and the item returned by
 * peltedorItemOf.
 */
package app.reels

import app.peltedor.bar.AnalyticsEvent

internal class LikeAction(private val owner: PeltedorReelsView) : () -> Unit {
    override fun invoke() {
        owner.peltedorTracker.trackEvent(AnalyticsEvent.Liked, owner.peltedorGroupItem, PeltedorReelsView.peltedorItemOf(owner))
    }
}
