package app.cart

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.reels.ClickHandler2
import com.fentavio.peltedor.data.managers.product.STRCartItem

enum class CartViewState { Idle, Loading }

/**
 * One line of the cart sheet: the product and its quantity, with minus and plus buttons that ask
 * the host to change the quantity; the buttons wait while the host answers.
 */
class CartView(context: Context) : LinearLayout(context) {
    var onUpdateCart: ((STRCartItem, Int, CartUpdateCallback) -> Unit)? = null

    private val title = TextView(context)
    private val quantityText = TextView(context)
    private val minus = Button(context).apply { text = "-" }
    private val plus = Button(context).apply { text = "+" }
    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    var cartItem: STRCartItem? = null
        set(value) {
            field = value
            title.text = value?.item?.title.orEmpty()
            quantityText.text = value?.quantity?.toString().orEmpty()
        }

    init {
        orientation = HORIZONTAL
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(minus)
        addView(quantityText)
        addView(plus)
        addView(progress)
        minus.setOnClickListener(ClickHandler2(this, 2))
        plus.setOnClickListener {
            val item = cartItem ?: return@setOnClickListener
            updateState(CartViewState.Loading, false)
            onUpdateCart?.invoke(item.copy(quantity = item.quantity + 1), 1, CartUpdateCallback(this))
        }
    }

    fun updateState(state: CartViewState, animate: Boolean) {
        val idle = state == CartViewState.Idle
        minus.isEnabled = idle
        plus.isEnabled = idle
        progress.visibility = if (idle) View.GONE else View.VISIBLE
    }
}

/**
 * The host's answer to a line's change: the line takes the changed item when there is one and is
 * usable again.
 */
class CartUpdateCallback(private val view: CartView) : (STRCartItem?) -> Unit {
    override fun invoke(updated: STRCartItem?) {
        view.post {
            updated?.let { view.cartItem = it }
            view.updateState(CartViewState.Idle, false)
        }
    }
}
