package app.raltaria

/**
 * Story index composed of a group and story id.
 */
data class StoryIndex(val groupId: String, val storyId: String)
