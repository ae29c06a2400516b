package app.pinicon

/**
 * The feed dialog's name for a story group.
 */
typealias FeedGroupItem = PeltedorGroupItem
