/*
 * Forwards an analytics reaction to the container's onUserReaction with all five arguments
 * unchanged, including the nullable completion callback. If onUserReaction is unset, the event is
 * dropped and the callback is never called.
 */
package app.layers

import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import component.ComponentData

class UserReactionForwarder(private val containerView: ReelsLayerContainerView)
    : (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Boolean) -> Unit)?) -> Unit {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        peltedorLayerItem: PeltedorLayerItem?,
        storyComponent: StoryComponent?,
        componentData: ComponentData?,
        callback: ((Boolean) -> Unit)?
    ) {
        containerView.onUserReaction?.invoke(analyticsEvent, peltedorLayerItem, storyComponent, componentData, callback)
    }
}
