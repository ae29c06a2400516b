package peltedor.ui

import app.peltedor.bar.AnalyticsEvent
import android.view.View

/**
 * [View.OnClickListener] for image button layers within [LayerView].
 *
 * Relays the click event to [LayerView.onUserReaction] and then runs the
 * layer's user action.
 */
class ImageClickListener(
    private val layer: LayerView
) : View.OnClickListener {

    /**
     * The click is reported before the action runs. The component, data and completion slots are
     * passed as null.
     */
    override fun onClick(v: View?) {
        layer.onUserReaction.invoke(
            AnalyticsEvent.ImageButtonActionClicked,
            layer.peltedorLayerItem,
            null,
            null,
            null
        )
        layer.performUserAction(
            layer.peltedorLayerItem,
            layer.peltedorLayer.actionUrl
        )
    }
}
