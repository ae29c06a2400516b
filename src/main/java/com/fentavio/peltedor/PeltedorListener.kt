/*
 * Callbacks a host implements to follow the story bar: loading, size changes, the player opening,
 * failing and closing, action taps, interactions and tracked events. Every method has an empty
 * body, so a host overrides only the ones it needs.
 */
package com.fentavio.peltedor

import com.fentavio.peltedor.analytics.PeltedorEvent

/**
 * The host's callbacks; every method has an empty default.
 */
interface PeltedorListener {
    /**
     * dataSource tells whether storyGroupList came from local data or the API.
     */
    fun peltedorLoaded(peltedorView: PeltedorView, storyGroupList: List<StoryGroup>, dataSource: PeltedorDataSource) {}
    fun peltedorLoadFailed(peltedorView: PeltedorView, errorMessage: String) {}
    fun peltedorSizeChanged(peltedorView: PeltedorView, pair: Pair<Int, Int>) {}
    fun peltedorActionClicked(peltedorView: PeltedorView, story: Story) {}
    fun peltedorStoryShown(peltedorView: PeltedorView) {}
    /**
     * Called with a message when a requested story group cannot be found or the player cannot be
     * shown.
     */
    fun peltedorStoryShowFailed(peltedorView: PeltedorView, errorMessage: String) {}
    fun peltedorStoryDismissed(peltedorView: PeltedorView) {}
    fun peltedorUserInteracted(peltedorView: PeltedorView, storyGroup: StoryGroup, story: Story, storyComponent: StoryComponent) {}
    /**
     * The group, story and component are nullable, since an event may concern none of them.
     */
    fun peltedorEvent(peltedorView: PeltedorView, peltedorEvent: PeltedorEvent, storyGroup: StoryGroup?, story: Story?, storyComponent: StoryComponent?) {}
}
