/*
 * Hands an analytics event and its optional layer item, component, component data and Boolean
 * callback unchanged to the host's onUserReaction. When that callback is null nothing happens, and
 * the Boolean callback is not called from here.
 */
package app.layers

import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import component.ComponentData

internal class UserReactionForwarder2(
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
