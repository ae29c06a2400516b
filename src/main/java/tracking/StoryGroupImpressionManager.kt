package tracking

import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.pinicon.PeltedorGroupItem

/**
 * Sends the bar impression of each cover that is on screen for the first time, while [callback]
 * (asked on each pass) answers that the bar is visible.
 */
internal class StoryGroupImpressionManager(private val peltedorTracker: PeltedorTracker) {
    var callback: (() -> Boolean)? = null
    private val impressed = mutableSetOf<String>()

    fun trackImpressions(items: List<PeltedorGroupItem>) {
        if (callback?.invoke() == false) return
        for (item in items) {
            if (impressed.add(item.groupId)) {
                peltedorTracker.track(AnalyticsEvent.BarImpression, item, item.storyItem)
            }
        }
    }
}
