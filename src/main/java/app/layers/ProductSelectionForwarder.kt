package app.layers

import com.fentavio.peltedor.data.managers.product.STRProductItem
import peltedor.ui.BaseLayerView
import app.productlist.ZentaBexLayer

class ProductSelectionForwarder(private val product: STRProductItem) : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(layers: Map<String, BaseLayerView>) {
        // Only the first ZentaBexLayer in map iteration order is refreshed; with none present
        // nothing happens.
        val zentaBexLayers = layers.values
            .asSequence()
            .firstOrNull { it is ZentaBexLayer } as? ZentaBexLayer

        zentaBexLayers?.refreshProduct(product)
    }
}
