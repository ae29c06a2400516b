/*
 * Passes an analytics event and its optional layer item, story component, component data and
 * callback unchanged to the owner's onUserReaction. When no listener is set, nothing happens. Only
 * the event is non-null.
 */
package peltedor.ui

import app.component.ComponentData
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent

internal class UserReactionForwarder2(
    private val owner: StoryLayerContainerView
) : Function5<AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Nothing) -> Unit)?, Unit> {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        component: StoryComponent?,
        componentData: ComponentData?,
        callback: ((Nothing) -> Unit)?
    ) {
        owner.onUserReaction?.invoke(analyticsEvent, layerItem, component, componentData, callback)
    }
}
