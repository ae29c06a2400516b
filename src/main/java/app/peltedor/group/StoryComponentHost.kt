package app.peltedor.group

import com.fentavio.peltedor.config.styling.group.StoryGroupView

/**
 * The cover views' name for the view a bar cell shows a group in.
 */
typealias StoryComponentHost = StoryGroupView
