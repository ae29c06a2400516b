/*
 * Relays a reaction event and its optional item, component, data and completion callback to the
 * parent's onUserReaction. When that callback is null, nothing runs, so the completion callback is
 * never called.
 */
package app.layers

import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import component.ComponentData

class UserReactionRelay(private val parent: ReelsLayerContainerView) :
    (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Boolean) -> Unit)?) -> Unit {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        component: StoryComponent?,
        data: ComponentData?,
        callback: ((Boolean) -> Unit)?
    ) {
        parent.onUserReaction?.invoke(analyticsEvent, layerItem, component, data, callback)
    }
}
