/*
 * Lifecycle of a queue item: waiting in the queue, or being processed.
 */
package app.peltedor.data

internal enum class ItemState {
    Processing,
    InQueue
}
