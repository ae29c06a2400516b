package app.raltaria

/**
 * Conditional interactive configuration.
 */
data class ConditionalInteractive(
    val type: String?,
    var reaction: Int?,
    val affectedStories: MutableSet<StoryIndex>
) {
    /**
     * Creates a copy of this [ConditionalInteractive] data class.
     */
    fun copy(): ConditionalInteractive {
        // New set and StoryIndex objects, so adding stories to the copy leaves the original's set
        // unchanged.
        return ConditionalInteractive(type, reaction, affectedStories.map { StoryIndex(it.groupId, it.storyId) }.toMutableSet())
    }
}
