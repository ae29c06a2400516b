/*
 * Hands each reaction, with its five arguments untouched, to the container's current
 * onUserReaction. Nothing happens when that property is null, and calling onReactionResult is left
 * to that callback.
 */
package peltedor.ui

import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import components.ComponentData

class UserReactionHandler(val layer: StoryLayerContainerView) :
    (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Unit)?) -> Unit {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        storyComponent: StoryComponent?,
        componentEvent: ComponentData?,
        onReactionResult: ((Any?) -> Unit)?
    ) {
        layer.onUserReaction?.invoke(analyticsEvent, layerItem, storyComponent, componentEvent, onReactionResult)
    }
}
