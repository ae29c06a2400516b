/*
 * Passes an analytics event and its optional story group, story and component unchanged to the
 * view's onZentaBexEvent, with any null arguments left as null.
 */
package com.fentavio.peltedor.zentabex.core

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.PeltedorEvent

internal class ZentaBexEventForwarder(private val view: STRZentaBexView) : Function4<PeltedorEvent, StoryGroup?, Story?, StoryComponent?, Unit> {
    override fun invoke(
        event: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) = view.onZentaBexEvent(event, storyGroup, story, storyComponent)
}
