package com.fentavio.peltedor

/**
 * How far the player goes from the opened group: all groups, the feed group only, or one story.
 */
enum class PlayMode(val value: String) {
    Default("default"),
    StoryGroup("sg"),
    Story("s"),
    Feed("feed"),
    FeedGroup("feed-group");

    companion object {
        fun getFromValue(value: String?): PlayMode = values().firstOrNull { it.value == value } ?: Default
    }
}
