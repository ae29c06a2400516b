/*
 * Callback that accepts a product list and ignores it; the shared NO_OP instance serves as the
 * default handler.
 */
package app.productlist

import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class NoOpListHandler : (List<STRProductItem>) -> Unit {
    override fun invoke(items: List<STRProductItem>) {
        // Default function doing nothing.
    }

    companion object {
        val NO_OP = NoOpListHandler()
    }
}
