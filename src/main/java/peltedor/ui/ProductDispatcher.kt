package peltedor.ui

import app.productlist.ZentaBexLayer
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class ProductDispatcher(
    private val item: STRProductItem
) : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(view: Map<String, BaseLayerView>) {
        // Only the first ZentaBexLayer in map order is refreshed; without one nothing happens.
        val v = view.values.find { it is ZentaBexLayer }
        if (v is ZentaBexLayer) {
            v.refreshProduct(item)
        }
    }
}
