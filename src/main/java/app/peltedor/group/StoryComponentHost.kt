package app.peltedor.group

/**
 * The cover views' name for the view a bar cell shows a group in: the cover base that holds the
 * group item and hears the cover video's size.
 */
internal typealias StoryComponentHost = PeltedorGroupItemView
