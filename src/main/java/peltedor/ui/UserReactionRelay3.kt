/*
 * Forwards a user reaction, with its analytics event, optional layer item, component, component
 * data and result callback, unchanged to the view's reaction handler; nothing happens while that
 * handler is null.
 */
package peltedor.ui

import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import app.pinicon.PeltedorLayerItem
import payload.ComponentData

internal class UserReactionRelay3(private val view: StoryLayerContainerView) :
    Function5<AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Unit)?, Unit> {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        item: PeltedorLayerItem?,
        component: StoryComponent?,
        data: ComponentData?,
        callback: ((Any?) -> Unit)?
    ) {
        view.onUserReaction?.invoke(analyticsEvent, item, component, data, callback)
    }
}
