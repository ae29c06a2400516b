package com.fentavio.peltedor.zentabex

/**
 * How far the vertical feed plays from the opened group: on through all groups, the feed of the
 * opened item, or that group only.
 */
enum class VFPlayMode(val value: String) {
    Default("default"),
    Feed("feed"),
    FeedGroup("feed-group");

    companion object {
        fun getFromValue(value: String?): VFPlayMode = values().firstOrNull { it.value == value } ?: Default
    }
}
