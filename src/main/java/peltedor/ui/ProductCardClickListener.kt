/*
 * On a tap on a product card, this first reports a ProductCardClicked event for the layer's item
 * with no component, data or result callback. It then passes that same item to onLayerAction.
 */
package peltedor.ui

import android.view.View
import app.peltedor.bar.AnalyticsEvent

class ProductCardClickListener(
    val layerView: StoryLayerView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        layerView.onUserReaction.invoke(
            AnalyticsEvent.ProductCardClicked,
            layerView.peltedorLayerItem,
            null,
            null,
            null
        )
        // UserActionListener method, remaining parameters left at their defaults
        layerView.onLayerAction(layerView.peltedorLayerItem)
    }
}
