/*
 * Forwards each user reaction unchanged to the story's onUserReaction listener, as wired for story
 * tile layers.
 */
package app.layers

import app.component.ComponentData
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent

class UserReactionRelayOne(
    private val story: ReelsLayerContainerView,
) : (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Any?)?) -> Unit {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        component: StoryComponent?,
        componentData: ComponentData?,
        callback: ((Any?) -> Any?)?,
    ) {
        // When the story has no listener set, the reaction is dropped without error.
        story.onUserReaction?.invoke(analyticsEvent, layerItem, component, componentData, callback)
    }
}
