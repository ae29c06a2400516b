/*
 * Forwards a reaction, with its layer item, component, data and result callback, unchanged to the
 * story view's onUserReaction. When that hook is null, nothing happens.
 */
package peltedor.ui

import app.peltedor.bar.AnalyticsEvent
import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.StoryComponent
import component.ComponentData

class UserReactionHandler3(
    private val storyView: StoryLayerContainerView
) : (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Boolean) -> Unit)?) -> Unit {
    override fun invoke(
        event: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        storyComponent: StoryComponent?,
        componentData: ComponentData?,
        onResult: ((Boolean) -> Unit)?
    ) {
        storyView.onUserReaction?.invoke(event, layerItem, storyComponent, componentData, onResult)
    }
}
