/*
 * Relays a user reaction, with all five arguments unchanged, to the onUserReaction listener of a
 * layout whose concrete type is chosen by kind.
 */
package app.layers

import android.widget.FrameLayout
import app.component.ComponentData
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import com.fentavio.peltedor.StoryComponent
import peltedor.ui.StoryLayerContainerView

// kind 0 relays to a story group view, other kinds to a story layer view
class ReactionForwarder(
    private val layout: FrameLayout,
    private val kind: Int,
) : (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Any?)?) -> Unit {
    override fun invoke(
        analyticsEvent: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        component: StoryComponent?,
        componentData: ComponentData?,
        callback: ((Any?) -> Any?)?,
    ) {
        // A layout that does not match its kind fails the cast with a ClassCastException; a null
        // listener makes the call do nothing.
        when(kind) {
            0 -> (layout as ReelsLayerContainerView).onUserReaction?.invoke(analyticsEvent, layerItem, component, componentData, callback)
            else -> (layout as StoryLayerContainerView).onUserReaction?.invoke(analyticsEvent, layerItem, component, componentData, callback)
        }
    }
}
