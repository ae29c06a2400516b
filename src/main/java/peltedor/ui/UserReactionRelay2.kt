/*
 * Relays, for a StoryLayerView owner, an analytics event with its optional item, component, data
 * and callback unchanged to onUserReaction, whose callback slot takes any one-argument function; a
 * null listener drops the call.
 */
package peltedor.ui

import app.component.ComponentData
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent

internal class UserReactionRelay2(
    private val owner: StoryLayerView
) : (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, Function1<*, *>?) -> Unit {
    override fun invoke(
        event: AnalyticsEvent,
        item: PeltedorLayerItem?,
        component: StoryComponent?,
        data: ComponentData?,
        callback: Function1<*, *>?
    ) {
        owner.onUserReaction?.invoke(event, item, component, data, callback)
    }
}
