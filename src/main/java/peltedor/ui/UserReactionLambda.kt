/*
 * Relays a layer reaction, with its analytics event, component, data and result callback, to the
 * host's onUserReaction; if the host has none set, nothing runs, including the callback.
 */
package peltedor.ui

import app.component.ComponentData
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent

// UserReaction: forwards reaction to the host
class UserReactionLambda(private val owner: StoryComponentHost) : Function5<AnalyticsEvent, PeltedorLayerItem, StoryComponent, ComponentData, (Boolean) -> Unit, Unit> {
    override fun invoke(event: AnalyticsEvent, layerItem: PeltedorLayerItem, component: StoryComponent, data: ComponentData, callback: (Boolean) -> Unit) {
        owner.onUserReaction?.invoke(event, layerItem, component, data, callback)
    }
}
