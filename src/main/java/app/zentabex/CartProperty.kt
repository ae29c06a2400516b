package app.zentabex

import com.fentavio.peltedor.data.managers.product.STRCart
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that passes a new cart on to the dialog's group list.
 */
class CartProperty(
    private val host: ZentaBexDialog
) : ObservableProperty<STRCart?>(null) {
    /**
     * Runs on every assignment, including null, so clearing the cart also clears it on the group
     * list.
     */
    override fun afterChange(property: KProperty<*>, oldValue: STRCart?, newValue: STRCart?) {
        host.peltedorGroupRecyclerView.cart = newValue
    }
}
