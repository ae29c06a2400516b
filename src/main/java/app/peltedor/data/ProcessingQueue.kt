/*
 * Holds waiting queue items and the one being processed; dequeue marks the head Processing and
 * records it as current but leaves it in the list, so repeated calls return it again.
 */
package app.peltedor.data

internal class ProcessingQueue {
    var current: QueueItem? = null
    val queue: ArrayList<QueueItem> = ArrayList()

    fun dequeue(): QueueItem? {
        val nextQueueItem = queue.firstOrNull()
        nextQueueItem?.also {
            it.state = ItemState.Processing
            it.onStart?.invoke()
        }
        current = nextQueueItem

        return nextQueueItem
    }

    /**
     * Recursively removes each item linked through next, but not the given item itself.
     */
    fun removeChain(item: QueueItem?) {
        val next = item?.next
        if (next != null) {
            queue.remove(next)
            removeChain(next)
        }
    }

    /**
     * Null removes every waiting item; Processing items are never removed here.
     */
    fun removeInQueue(updateType: UpdateType?) {
        if (updateType == null) {
            queue.removeAll { it.state == ItemState.InQueue }
        } else {
            queue.removeAll { it.type == updateType && it.state == ItemState.InQueue }
        }
    }
}
