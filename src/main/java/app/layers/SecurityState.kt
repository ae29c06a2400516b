package app.layers

import android.view.View
import app.component.ComponentData
import app.peltedor.bar.AnalyticsEvent

/**
 * A tap on the feed's action button: the reaction is reported, then the button's link opens.
 */
internal class SecurityState(private val owner: ZentaBexLayerView) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = owner.peltedorLayerItem
        item.toStoryComponent()?.let { owner.onUserReaction(AnalyticsEvent.ButtonActionClicked, item, it, ComponentData(), {}) }
        owner.onLayerAction(item, null)
    }
}
