package app.peltedor.view

import app.productlist.ProductListView

/**
 * The product list's messages: kind 1 shows a message with its icon in the list's toast.
 */
internal class ProductListEventHandler(private val view: ProductListView, private val kind: Int) : (String, Int) -> Unit {
    override fun invoke(message: String, iconRes: Int) {
        if (kind == 1) view.onShowToast?.invoke(message, iconRes)
    }
}
