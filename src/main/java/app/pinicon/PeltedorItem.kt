package app.pinicon

/**
 * The vertical feed's name for a story of a group.
 */
typealias PeltedorItem = StoryItem
