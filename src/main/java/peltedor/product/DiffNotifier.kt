package peltedor.product

/**
 * An adapter whose rows are updated from a diff of its old and new items.
 */
internal interface DiffNotifier
