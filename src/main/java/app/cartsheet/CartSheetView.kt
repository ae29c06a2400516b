/*
 * Shows the host's cart as one CartView row per line plus a total, and sends every quantity change
 * through onUpdateCart. Each host answer first frees the row that asked; then, on the main thread,
 * it either rebuilds all rows from the returned cart or shows the host's refusal message. An
 * emptied cart closes the sheet.
 */
package app.cartsheet

import android.content.Context
import android.widget.Button
import app.cart.CartUpdateCallback
import app.cart.CartView
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import layer.PeltedorProductLayerItem

/**
 * The host's cart: a row per line with its quantity, minus and plus change it through the host,
 * and checkout.
 */
class CartSheetView(
    context: Context,
    private val config: PeltedorZentaBexConfig,
    private var cart: STRCart,
    private val productLayer: PeltedorProductLayerItem?,
    onDismiss: () -> Unit,
) : ReelsSheet(context, onDismiss) {
    /**
     * Takes the changed item, its new quantity, a callback for the updated cart and one for a
     * refused change.
     */
    var onUpdateCart: ((STRCartItem?, Int, (STRCart?) -> Unit, (STRCartEventResult) -> Unit) -> Unit)? = null
    var onGoToCheckout: (() -> Unit)? = null

    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val total = TextView(context)
    private val message = TextView(context)

    init {
        content.addView(rows)
        content.addView(total)
        content.addView(message)
        content.addView(Button(context).apply {
            text = productLayer?.checkoutButtonText ?: "Checkout"
            setOnClickListener {
                onGoToCheckout?.invoke()
                dismiss()
            }
        })
        fill()
    }

    private fun fill() {
        rows.removeAllViews()
        for (line in cart.items) {
            rows.addView(CartView(context).apply {
                cartItem = line
                // The row's second argument is dropped; change reads the quantity from the item
                // itself.
                onUpdateCart = { changed, _, callback -> change(changed, callback) }
            })
        }
        // Lines without a total price count as 0, so totals of 10.5 and null give 10.5; the
        // currency comes from the first line, and without a formatter the raw number is shown.
        val sum = cart.items.sumOf { (it.totalPrice ?: 0f).toDouble() }
        total.text = "${productLayer?.totalText ?: "Total"}: ${config.product.priceFormatter?.formatCurrency(cart.items.firstOrNull()?.item?.currency, sum.toFloat()) ?: sum}"
    }

    /**
     * The host answers with the new cart, shown at once, or a message why it refused.
     */
    private fun change(changed: STRCartItem, callback: CartUpdateCallback) {
        onUpdateCart?.invoke(changed, changed.quantity, { newCart ->
            callback(changed)
            post {
                newCart?.let { cart = it }
                message.text = ""
                // A null cart keeps the previous one, which is then redrawn.
                if (cart.items.isEmpty()) dismiss() else fill()
            }
        }, { result ->
            callback(null)
            post { message.text = result.message }
        })
    }
}
