/*
 * Passes an analytics event, together with its layer item, component, component data and Boolean
 * callback, straight to the host's onUserReaction. If onUserReaction is null the call is dropped,
 * and this class never calls the Boolean callback itself.
 */
package app.layers

import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import component.ComponentData

internal class UserReactionDispatcher(
    private val host: ReelsLayerContainerView,
) : Function5<AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, Function1<Boolean, Unit>?, Unit> {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        component: StoryComponent?,
        componentData: ComponentData?,
        function1: Function1<Boolean, Unit>?,
    ) {
        host.onUserReaction?.invoke(analyticsEvent, layerItem, component, componentData, function1)
    }
}
