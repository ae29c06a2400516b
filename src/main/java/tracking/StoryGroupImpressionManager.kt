package tracking

import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.pinicon.PeltedorGroupItem

/**
 * Sends the bar impression of each cover that is on screen for the first time, then tells
 * [callback].
 */
internal class StoryGroupImpressionManager(private val peltedorTracker: PeltedorTracker) {
    var callback: ((PeltedorGroupItem) -> Unit)? = null
    private val impressed = mutableSetOf<String>()

    fun trackImpressions(items: List<PeltedorGroupItem>) {
        for (item in items) {
            if (impressed.add(item.groupId)) {
                peltedorTracker.track(AnalyticsEvent.BarImpression, item, item.storyItem)
                callback?.invoke(item)
            }
        }
    }
}
