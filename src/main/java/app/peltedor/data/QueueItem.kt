/*
 * Mutable queue entry with state, update type, start hook, callback and linked follow-up item.
 */
package app.peltedor.data

internal class QueueItem(
    var state: ItemState? = null,
    var type: UpdateType? = null,
    var onStart: (() -> Unit)? = null,
    var callback: Function<*>? = null,
    var next: QueueItem? = null
) {
    /**
     * The step this item runs.
     */
    var step: QueueItemType? = null
}
