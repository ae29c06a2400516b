package peltedor.ui.list

/**
 * The adapter whose list the diff callback compares.
 */
internal interface ItemListHost
